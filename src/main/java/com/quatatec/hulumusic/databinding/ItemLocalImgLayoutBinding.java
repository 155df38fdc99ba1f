/*
 * Declares the binding type for one row of item_local_img_layout: final references to the delete
 * button, image button, checkbox, selection background and status text, and three bindable values,
 * a SelectImageViewModel, an int index and a SelectImageActivity callback. Callers create it with
 * the static inflate methods, or attach it to an already inflated row with bind, and then set vm,
 * index and callback. ItemLocalImgLayoutBindingImpl implements those setters, marks the matching
 * dirty bits and rebinds the views from the list item at index.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.SelectImageActivity;
import com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel;

public abstract class ItemLocalImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FrameLayout selBg;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through setVm, so each change is flagged for a rebind.
   */
  @Bindable
  protected SelectImageViewModel mVm;

  /**
   * Position of this row in the list held by vm; ItemLocalImgLayoutBindingImpl uses it both to
   * pick the list item and as the argument of every click callback.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected SelectImageActivity mCallback;

  /**
   * The views arrive in the order btnDel, button, cb, selBg, tvStatus, and each is stored without
   * a null check.
   */
  protected ItemLocalImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, ImageButton button, CheckBox cb, FrameLayout selBg, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.button = button;
    this.cb = cb;
    this.selBg = selBg;
    this.tvStatus = tvStatus;
  }

  public abstract void setVm(@Nullable SelectImageViewModel vm);

  public abstract void setIndex(int index);

  public abstract void setCallback(@Nullable SelectImageActivity callback);

  @Nullable
  public SelectImageViewModel getVm() {
    return mVm;
  }

  public int getIndex() {
    return mIndex;
  }

  @Nullable
  public SelectImageActivity getCallback() {
    return mCallback;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overload does the actual inflation
   * from item_local_img_layout.
   */
  @NonNull
  public static ItemLocalImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalImgLayoutBinding>inflateInternal(inflater, R.layout.item_local_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalImgLayoutBinding>inflateInternal(inflater, R.layout.item_local_img_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_local_img_layout instead of inflating a new one.
   */
  public static ItemLocalImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocalImgLayoutBinding)bind(component, view, R.layout.item_local_img_layout);
  }
}
