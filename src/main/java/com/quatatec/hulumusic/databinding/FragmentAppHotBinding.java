/*
 * Exposes the two views of fragment_app_hot, the FrameLayout clError and the WrapRecyclerView
 * recommendRecyclerview, as final fields set once in the constructor. Every static inflate and
 * bind overload passes R.layout.fragment_app_hot to ViewDataBinding, using DataBindingUtil's
 * default component when none is given. Each returns the concrete subclass registered for that
 * layout, and callers then reach the views through these fields.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView;

/**
 * Binding for fragment_app_hot: the popular singers list and the error container.
 */
public abstract class FragmentAppHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final WrapRecyclerView recommendRecyclerview;

  /**
   * The subclass hands in views already cast from the mapped bindings array. Since the fields are
   * never reassigned, they stay the same views for the binding's whole life.
   */
  protected FragmentAppHotBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clError, WrapRecyclerView recommendRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.recommendRecyclerview = recommendRecyclerview;
  }

  @NonNull
  public static FragmentAppHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppHotBinding>inflateInternal(inflater, R.layout.fragment_app_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must place the returned root into a
    // container itself.
    return ViewDataBinding.<FragmentAppHotBinding>inflateInternal(inflater, R.layout.fragment_app_hot, null, false, component);
  }

  public static FragmentAppHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppHotBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_app_hot layout. The layout id chooses the
    // binding that the result is cast to.
    return (FragmentAppHotBinding)bind(component, view, R.layout.fragment_app_hot);
  }
}
