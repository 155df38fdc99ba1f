/*
 * Gives typed access to the activity_category_double_more layout and its RecyclerView field, set
 * once by the constructor and never reassigned. The convenience inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent(). They then defer to their deprecated forms, which inflate
 * or bind with the layout id fixed.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for activity_category_double_more: the grid of child categories.
 */
public abstract class ActivityCategoryDoubleMoreBinding extends ViewDataBinding {
  /**
   * Non-null and final; the implementing class passes in the view it found by R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityCategoryDoubleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityCategoryDoubleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_double_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDoubleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding with recyclerview filled.
    return ViewDataBinding.<ActivityCategoryDoubleMoreBinding>inflateInternal(inflater, R.layout.activity_category_double_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDoubleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_double_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryDoubleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCategoryDoubleMoreBinding>inflateInternal(inflater, R.layout.activity_category_double_more, null, false, component);
  }

  public static ActivityCategoryDoubleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCategoryDoubleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout; the layout id picks the binding class that is built.
    return (ActivityCategoryDoubleMoreBinding)bind(component, view, R.layout.activity_category_double_more);
  }
}
