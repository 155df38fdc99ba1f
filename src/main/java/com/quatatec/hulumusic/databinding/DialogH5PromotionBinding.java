/*
 * Exposes the content image and close button of dialog_h5_promotion, with factory methods that
 * inflate the layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding with R.layout.dialog_h5_promotion, which returns the concrete subclass; that
 * subclass fills ivClose and ivContent from the views it finds by id. No image loading or click
 * handling is set here, so the caller loads the picture and wires the close action.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binding for dialog_h5_promotion: the promotion picture and its close button.
 */
public abstract class DialogH5PromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  /**
   * The close button comes before the content image. Both are ImageViews, so passing them in the
   * wrong order would still cast and go unnoticed until a click lands on the picture.
   */
  protected DialogH5PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @NonNull
  public static DialogH5PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root provides layout parameters, and attachToRoot controls
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_h5_promotion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogH5PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogH5PromotionBinding>inflateInternal(inflater, R.layout.dialog_h5_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogH5PromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_h5_promotion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogH5PromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogH5PromotionBinding>inflateInternal(inflater, R.layout.dialog_h5_promotion, null, false, component);
  }

  public static DialogH5PromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogH5PromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view for this layout, cast to this type.
    return (DialogH5PromotionBinding)bind(component, view, R.layout.dialog_h5_promotion);
  }
}
