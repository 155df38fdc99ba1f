/*
 * Exposes the single cash_out button of mine_coins_layout and provides static ways to inflate that
 * layout or bind an already inflated view. Every overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins pass
 * R.layout.mine_coins_layout to ViewDataBinding, which chooses the concrete subclass that maps the
 * button.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

import com.quatatec.hulumusic.R;

/**
 * Abstract so that only the subclass built for this layout can construct it and fill in the
 * button.
 */
public abstract class MineCoinsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cashOut;

  /**
   * cashOut is set once here and never reassigned, so callers can attach listeners to it right
   * after inflating.
   */
  protected MineCoinsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cashOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOut = cashOut;
  }

  @NonNull
  public static MineCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_coins_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // adds the view later.
    return ViewDataBinding.<MineCoinsLayoutBinding>inflateInternal(inflater, R.layout.mine_coins_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mine_coins_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineCoinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the returned root has no parent and no parent layout params.
    return ViewDataBinding.<MineCoinsLayoutBinding>inflateInternal(inflater, R.layout.mine_coins_layout, null, false, component);
  }

  public static MineCoinsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineCoinsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view; the result is cast to this type.
    return (MineCoinsLayoutBinding)bind(component, view, R.layout.mine_coins_layout);
  }
}
