/*
 * Exposes the fragment_works layout as two typed views: a RecyclerView and a FrameLayout. Both are
 * final and are set once by the subclass constructor from its mapped view array. Callers then
 * reach the views through these public fields, with no lookup by id. The static inflate and bind
 * overloads all hand R.layout.fragment_works to the data binding runtime, which creates the
 * concrete binding. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for fragment_works: the works grid and the error frame over it.
 */
public abstract class FragmentWorksBinding extends ViewDataBinding {
  /**
   * Holds the view found for R.id.cl_works_error and is never reassigned after construction.
   */
  @NonNull
  public final FrameLayout clWorksError;

  /**
   * Holds the view found for R.id.recycler_view. Adapters and layout managers are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores what the subclass passes in, which it takes from fixed slots of its bindings
   * array.
   */
  protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout clWorksError, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWorksError = clWorksError;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_works, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent still supplies layout params, but
    // the caller adds the view itself.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_works, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must give the root its layout
    // params.
    return ViewDataBinding.<FragmentWorksBinding>inflateInternal(inflater, R.layout.fragment_works, null, false, component);
  }

  public static FragmentWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_works. The runtime picks the binding by layout
    // id, and the result is cast to this type.
    return (FragmentWorksBinding)bind(component, view, R.layout.fragment_works);
  }
}
