/*
 * Typed handle for the recitations layout, exposing only an error container and the songs
 * RecyclerView. It has no bindable variables, so callers fill the list and toggle the error view
 * themselves. The static factories either inflate R.layout.fragment_recitations or wrap a view
 * already inflated from it. They route through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentRecitationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final RecyclerView songsRecyclerview;

  /**
   * The subclass passes 0 as _localFieldCount because nothing observable is bound in this layout.
   */
  protected FragmentRecitationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, RecyclerView songsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.songsRecyclerview = songsRecyclerview;
  }

  @NonNull
  public static FragmentRecitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recitations, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecitationsBinding>inflateInternal(inflater, R.layout.fragment_recitations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recitations, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentRecitationsBinding>inflateInternal(inflater, R.layout.fragment_recitations, null, false, component);
  }

  @NonNull
  public static FragmentRecitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecitationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from fragment_recitations instead of inflating a new one.
    return (FragmentRecitationsBinding)bind(component, view, R.layout.fragment_recitations);
  }
}
