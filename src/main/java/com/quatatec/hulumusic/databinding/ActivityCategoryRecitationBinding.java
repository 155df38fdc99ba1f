/*
 * Creates or attaches the binding for activity_category_recitation. Each inflate overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload passes R.layout.activity_category_recitation to inflateInternal,
 * which inflates the layout and returns the matching concrete binding. The bind methods wrap an
 * already inflated view the same way.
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
 * Binding for activity_category_recitation: its root view only.
 */
public abstract class ActivityCategoryRecitationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches;
   * ActivityCategoryRecitationBindingImpl passes 0.
   */
  protected ActivityCategoryRecitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCategoryRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_recitation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityCategoryRecitationBinding>inflateInternal(inflater, R.layout.activity_category_recitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_recitation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout parameters and comes back
    // detached.
    return ViewDataBinding.<ActivityCategoryRecitationBinding>inflateInternal(inflater, R.layout.activity_category_recitation, null, false, component);
  }

  public static ActivityCategoryRecitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCategoryRecitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for this existing view.
    return (ActivityCategoryRecitationBinding)bind(component, view, R.layout.activity_category_recitation);
  }
}
