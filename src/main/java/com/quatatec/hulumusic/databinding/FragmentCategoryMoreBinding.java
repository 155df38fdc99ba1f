/*
 * Declares the single mapped view of fragment_category_more, the RecyclerView field recyclerview,
 * set once through the constructor. The static inflate and bind overloads resolve the concrete
 * subclass through R.layout.fragment_category_more. The overloads without a component fill in
 * DataBindingUtil's default component before delegating to the deprecated forms.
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
 * Binding for fragment_category_more: the category grid.
 */
public abstract class FragmentCategoryMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  protected FragmentCategoryMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryMoreBinding>inflateInternal(inflater, R.layout.fragment_category_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, via the two-argument form, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryMoreBinding>inflateInternal(inflater, R.layout.fragment_category_more, null, false, component);
  }

  public static FragmentCategoryMoreBinding bind(@NonNull View view) {
    // view must be the root of a fragment_category_more layout, or the cast in the two-argument
    // form gets a binding of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCategoryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the inherited bind creates for view; the result is then
    // cast to this class.
    return (FragmentCategoryMoreBinding)bind(component, view, R.layout.fragment_category_more);
  }
}
