/*
 * Creates or attaches the binding for activity_hot_liked, a layout with no views or variables
 * exposed to code. The convenience inflate and bind methods add
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take a component. Those
 * pass R.layout.activity_hot_liked so that the matching concrete binding is returned.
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
 * Binding for activity_hot_liked, the popular singers screen holding its fragment.
 */
public abstract class ActivityHotLikedBinding extends ViewDataBinding {
  protected ActivityHotLikedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHotLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityHotLikedBinding>inflateInternal(inflater, R.layout.activity_hot_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached.
    return ViewDataBinding.<ActivityHotLikedBinding>inflateInternal(inflater, R.layout.activity_hot_liked, null, false, component);
  }

  public static ActivityHotLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the given view is wrapped in.
    return (ActivityHotLikedBinding)bind(component, view, R.layout.activity_hot_liked);
  }
}
