/*
 * Gives typed access to the header_select_image layout, whose one exposed view is a
 * WrapRecyclerView. Every inflate overload ends in inflateInternal with that layout id, and the
 * bind overloads wrap a view that is already inflated. The forms that take no component pass
 * DataBindingUtil's default one. The concrete subclass fills the recyclerview field through the
 * protected constructor.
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
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView;

public abstract class HeaderSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final WrapRecyclerView recyclerview;

  protected HeaderSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static HeaderSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSelectImageBinding>inflateInternal(inflater, R.layout.header_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and the caller must add it to a view tree
    // itself.
    return ViewDataBinding.<HeaderSelectImageBinding>inflateInternal(inflater, R.layout.header_select_image, null, false, component);
  }

  public static HeaderSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSelectImageBinding)bind(component, view, R.layout.header_select_image);
  }
}
