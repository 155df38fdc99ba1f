/*
 * Declares the variables of home_title_layout: a HomeFragment callback, an int index and a
 * HomeViewModel. The subclass implements the setters, and the getters read back the stored fields.
 * The subclass uses vm and index to choose which entry's text appears, so both should be set for a
 * meaningful row; callback is stored but does not trigger a rebind. Inflate and bind overloads
 * send R.layout.home_title_layout to the runtime, using the default component when none is passed.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.home.HomeFragment;
import com.quatatec.hulumusic.ui.home.HomeViewModel;

/**
 * Binding for home_title_layout: the title row of one home category.
 */
public abstract class HomeTitleLayoutBinding extends ViewDataBinding {
  /**
   * Never read by the text expression in the subclass, so its value does not affect what is shown.
   */
  @Bindable
  protected HomeFragment mCallback;

  /**
   * Stays 0 until setIndex runs, so an unset index shows the first category whenever the list is
   * non-empty.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected HomeViewModel mVm;

  protected HomeTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the callback without marking anything dirty, so setting it alone never
   * refreshes the views.
   */
  public abstract void setCallback(@Nullable HomeFragment callback);

  @Nullable
  public HomeFragment getCallback() {
    return mCallback;
  }

  /**
   * The subclass marks the index flag and schedules a rebind.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Null is allowed. The subclass then stops observing categories, and for any non-negative index
   * the text becomes empty.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_title_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding. With attachToRoot false, the caller must add the returned
    // root.
    return ViewDataBinding.<HomeTitleLayoutBinding>inflateInternal(inflater, R.layout.home_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_title_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeTitleLayoutBinding>inflateInternal(inflater, R.layout.home_title_layout, null, false, component);
  }

  public static HomeTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, and the result is cast to
    // HomeTitleLayoutBinding.
    return (HomeTitleLayoutBinding)bind(component, view, R.layout.home_title_layout);
  }
}
