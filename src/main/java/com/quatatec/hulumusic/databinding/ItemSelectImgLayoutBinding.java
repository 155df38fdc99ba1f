/*
 * Declares the binding type for one row of item_select_img_layout: references to an image button,
 * a checkbox and a selection background, plus bindable vm, index and callback values typed as
 * SelectImageViewModel, int and SelectImageActivity. It takes the same variables as
 * ItemLocalImgLayoutBinding but has fewer views, so this row has no delete button or status text.
 * The static inflate methods build the row from its layout resource and bind wraps an existing
 * one; the abstract setters leave the rebinding to a subclass.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity;
import com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel;

public abstract class ItemSelectImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout selBg;

  @Bindable
  protected SelectImageViewModel mVm;

  @Bindable
  protected int mIndex;

  @Bindable
  protected SelectImageActivity mCallback;

  /**
   * Unlike ItemLocalImgLayoutBinding, this takes only three views, in the order button, cb, selBg.
   */
  protected ItemSelectImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, CheckBox cb, FrameLayout selBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cb = cb;
    this.selBg = selBg;
  }

  public abstract void setVm(@Nullable SelectImageViewModel vm);

  public abstract void setIndex(int index);

  public abstract void setCallback(@Nullable SelectImageActivity callback);

  @Nullable
  public SelectImageViewModel getVm() {
    return mVm;
  }

  /**
   * Returns the last value stored in mIndex, which is 0 until an index is set.
   */
  public int getIndex() {
    return mIndex;
  }

  @Nullable
  public SelectImageActivity getCallback() {
    return mCallback;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the deprecated four-argument
   * overload.
   */
  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImgLayoutBinding>inflateInternal(inflater, R.layout.item_select_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any view group.
   */
  @Deprecated
  @NonNull
  public static ItemSelectImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImgLayoutBinding>inflateInternal(inflater, R.layout.item_select_img_layout, null, false, component);
  }

  public static ItemSelectImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding's bind is cast to this type, so the view passed in must come
   * from item_select_img_layout.
   */
  @Deprecated
  public static ItemSelectImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectImgLayoutBinding)bind(component, view, R.layout.item_select_img_layout);
  }
}
