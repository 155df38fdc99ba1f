/*
 * Declares the binding type for hot_info_item, which has no view references or variables and only
 * offers the inflate and bind entry points. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.hot_info_item. Where no component is passed, they
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binding for hot_info_item.
 */
public abstract class HotInfoItemBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, because this layout exposes no views to store.
   */
  protected HotInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotInfoItemBinding>inflateInternal(inflater, R.layout.hot_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<HotInfoItemBinding>inflateInternal(inflater, R.layout.hot_info_item, null, false, component);
  }

  public static HotInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of hot_info_item and so carries a binding of this type.
    return (HotInfoItemBinding)bind(component, view, R.layout.hot_info_item);
  }
}
