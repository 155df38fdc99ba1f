/*
 * Gives typed access to the activity_category_more layout, without any view fields or variables.
 * The convenience overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which inflate or bind with R.layout.activity_category_more fixed.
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
 * Binding for activity_category_more: its root view only; the category fragment is declared in the layout.
 */
public abstract class ActivityCategoryMoreBinding extends ViewDataBinding {
  protected ActivityCategoryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the field count straight to ViewDataBinding; this class adds no state.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attaching follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds the view to root only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<ActivityCategoryMoreBinding>inflateInternal(inflater, R.layout.activity_category_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_category_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityCategoryMoreBinding>inflateInternal(inflater, R.layout.activity_category_more, null, false, component);
  }

  public static ActivityCategoryMoreBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCategoryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivityCategoryMoreBinding)bind(component, view, R.layout.activity_category_more);
  }
}
