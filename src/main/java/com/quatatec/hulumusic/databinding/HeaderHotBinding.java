/*
 * Gives typed access to header_hot's three views, a WrapRecyclerView and two TextViews, which the
 * subclass fixes at construction from its mapped array. No variables are declared, so callers
 * drive these views directly through the fields. The inflate and bind overloads all route
 * R.layout.header_hot to the data binding runtime, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView;

/**
 * Binding for header_hot: the recent singers grid and the two empty hints.
 */
public abstract class HeaderHotBinding extends ViewDataBinding {
  /**
   * Typed as the app's own WrapRecyclerView, so the layout must declare that class for this view
   * or the subclass's cast fails.
   */
  @NonNull
  public final WrapRecyclerView songsRecyclerview;

  @NonNull
  public final TextView tvHotEmpty;

  @NonNull
  public final TextView tvShEmpty;

  /**
   * The arguments come from slots 2, 1 and 3 of the subclass's bindings array. This constructor
   * only stores them.
   */
  protected HeaderHotBinding(Object _bindingComponent, View _root, int _localFieldCount, WrapRecyclerView songsRecyclerview, TextView tvHotEmpty, TextView tvShEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songsRecyclerview = songsRecyclerview;
    this.tvHotEmpty = tvHotEmpty;
    this.tvShEmpty = tvShEmpty;
  }

  @NonNull
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding from the layout id. With attachToRoot false, the
    // caller adds the returned root itself.
    return ViewDataBinding.<HeaderHotBinding>inflateInternal(inflater, R.layout.header_hot, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller supplies layout params.
    return ViewDataBinding.<HeaderHotBinding>inflateInternal(inflater, R.layout.header_hot, null, false, component);
  }

  public static HeaderHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the result is cast
    // to HeaderHotBinding.
    return (HeaderHotBinding)bind(component, view, R.layout.header_hot);
  }
}
