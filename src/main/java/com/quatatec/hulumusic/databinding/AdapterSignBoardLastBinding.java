/*
 * Holds references to the background image and coin text of the adapter_sign_board_last cell and
 * provides static entry points that inflate that layout or bind a view already inflated from it.
 * All paths end in ViewDataBinding with R.layout.adapter_sign_board_last, which builds the
 * concrete subclass and fills both fields in its constructor. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). Unlike AdapterSignBoardBinding, it has no dateTv field.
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
 * Binding for adapter_sign_board_last: the seventh, double-width cell of the sign-in board.
 */
public abstract class AdapterSignBoardLastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView goldTv;

  /**
   * Both fields are final and assigned once here. _localFieldCount is passed through to the base
   * class unchanged.
   */
  protected AdapterSignBoardLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView goldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.goldTv = goldTv;
  }

  @NonNull
  public static AdapterSignBoardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_sign_board_last, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSignBoardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignBoardLastBinding>inflateInternal(inflater, R.layout.adapter_sign_board_last, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignBoardLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-element layout parameters that need a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_sign_board_last, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSignBoardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignBoardLastBinding>inflateInternal(inflater, R.layout.adapter_sign_board_last, null, false, component);
  }

  public static AdapterSignBoardLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterSignBoardLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding attached to view for this layout, cast to this type.
    return (AdapterSignBoardLastBinding)bind(component, view, R.layout.adapter_sign_board_last);
  }
}
