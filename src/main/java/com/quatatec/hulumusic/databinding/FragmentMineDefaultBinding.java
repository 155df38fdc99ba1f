/*
 * Exposes the user header, the coin card with its count and cash-out button, the share button, the
 * settings row and the version icon of fragment_mine_default as final fields, plus a
 * MineDefaultFragment callback slot. The views are set once in the constructor. The callback is
 * the only mutable state, written through the subclass's setCallback and read by getCallback. The
 * static factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine_default. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.mine.MineDefaultFragment;

/**
 * Binding for fragment_mine_default: the user header, the coin card and the about and feedback rows.
 */
public abstract class FragmentMineDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Button cashOut;

  @NonNull
  public final TextView currentCoinsTextView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final FrameLayout includeCoin;

  @NonNull
  public final ImageView ivCheckVersion;

  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The target for the page's click handlers. Null until setCallback runs; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected MineDefaultFragment mCallback;

  /**
   * Eight views in field-name order. A subclass must pass them in exactly this order, since
   * several share a type and a swap would compile but put views in the wrong fields.
   */
  protected FragmentMineDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cashOut, TextView currentCoinsTextView, ImageView imgHead, FrameLayout includeCoin,
      ImageView ivCheckVersion, LinearLayout rlSetting, ImageButton shareButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOut = cashOut;
    this.currentCoinsTextView = currentCoinsTextView;
    this.imgHead = imgHead;
    this.includeCoin = includeCoin;
    this.ivCheckVersion = ivCheckVersion;
    this.rlSetting = rlSetting;
    this.shareButton = shareButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies property
   * observers.
   */
  public abstract void setCallback(@Nullable MineDefaultFragment callback);

  @Nullable
  public MineDefaultFragment getCallback() {
    // Returns the last callback set, or null.
    return mCallback;
  }

  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means there is no parent, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_default, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_mine_default.
    return ViewDataBinding.<FragmentMineDefaultBinding>inflateInternal(inflater, R.layout.fragment_mine_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_default, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMineDefaultBinding>inflateInternal(inflater, R.layout.fragment_mine_default, null, false, component);
  }

  public static FragmentMineDefaultBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine_default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout produces a different binding type, and the cast then fails.
    return (FragmentMineDefaultBinding)bind(component, view, R.layout.fragment_mine_default);
  }
}
