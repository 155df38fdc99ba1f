/*
 * Holds direct references to the three views of the adapter_sign_board cell and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding with R.layout.adapter_sign_board, which returns the concrete subclass
 * for that layout and fills the view fields once in its constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), so callers get the app-wide component
 * unless they name one.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binding for adapter_sign_board: one day cell of the sign-in board.
 */
public abstract class AdapterSignBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goldTv;

  /**
   * The fields are final and set only here, so a binding always points at the views of the one
   * layout instance it was created for. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected AdapterSignBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView dateTv, TextView goldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.dateTv = dateTv;
    this.goldTv = goldTv;
  }

  @NonNull
  public static AdapterSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_sign_board, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignBoardBinding>inflateInternal(inflater, R.layout.adapter_sign_board, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_sign_board, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignBoardBinding>inflateInternal(inflater, R.layout.adapter_sign_board, null, false, component);
  }

  public static AdapterSignBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterSignBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AdapterSignBoardBinding)bind(component, view, R.layout.adapter_sign_board);
  }
}
