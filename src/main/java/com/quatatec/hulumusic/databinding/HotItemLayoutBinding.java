/*
 * Declares the binding type for the popular singer row, with its picture and name views and three
 * bindable inputs: the PopularSingersViewModel, a row index and the PopularSingersFragment
 * handler. A subclass implements the setters and decides how the inputs reach the views. The
 * getters return the protected fields unchanged. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.hot_item_layout, and use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.hot.PopularSingersFragment;
import com.quatatec.hulumusic.ui.hot.PopularSingersViewModel;

/**
 * Popular singer row: its picture and name, with vm, index and handler for the implementation to
 * bind.
 */
public abstract class HotItemLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; nothing in this type writes to the image itself.
   */
  @NonNull
  public final ImageView imgAv;

  /**
   * The name text is filled by the implementing class from the view model.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Null until setVm runs; only the subclass setter writes it.
   */
  @Bindable
  protected PopularSingersViewModel mVm;

  /**
   * Stays 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  /**
   * Stays null until setHandler is called.
   */
  @Bindable
  protected PopularSingersFragment mHandler;

  /**
   * The views are located by the subclass and passed in; _localFieldCount is the number of
   * observed fields it will track.
   */
  protected HotItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAv = imgAv;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind.
   */
  public abstract void setVm(@Nullable PopularSingersViewModel vm);

  @Nullable
  public PopularSingersViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the index, which click handling reads later.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setHandler(@Nullable PopularSingersFragment handler);

  @Nullable
  public PopularSingersFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static HotItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; component may be null.
    return ViewDataBinding.<HotItemLayoutBinding>inflateInternal(inflater, R.layout.hot_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HotItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<HotItemLayoutBinding>inflateInternal(inflater, R.layout.hot_item_layout, null, false, component);
  }

  /**
   * view must already be the root of hot_item_layout.
   */
  public static HotItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of hot_item_layout; the cast assumes its binding is of this
    // type.
    return (HotItemLayoutBinding)bind(component, view, R.layout.hot_item_layout);
  }
}
