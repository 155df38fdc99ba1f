/*
 * Exposes two views of fragment_soundtrack, clError and recyclerView, as final fields set by the
 * protected constructor. Instances come only from the static factories, which pass
 * R.layout.fragment_soundtrack to ViewDataBinding and receive the concrete subclass for that
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class FragmentSoundtrackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The views are passed in alphabetical order of field name, so the subclass must supply the
   * FrameLayout first and the RecyclerView second.
   */
  protected FragmentSoundtrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clError,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount lets the base class size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_soundtrack through the given component,
    // which may be null.
    return ViewDataBinding.<FragmentSoundtrackBinding>inflateInternal(inflater, R.layout.fragment_soundtrack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundtrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container and no attach, the root is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentSoundtrackBinding>inflateInternal(inflater, R.layout.fragment_soundtrack, null, false, component);
  }

  public static FragmentSoundtrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundtrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_soundtrack layout; bind chooses
    // the binding class from this layout id.
    return (FragmentSoundtrackBinding)bind(component, view, R.layout.fragment_soundtrack);
  }
}
