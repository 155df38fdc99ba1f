/*
 * Declares the one mapped view of fragment_edit_background, the RecyclerView field recyclerview,
 * set once through the constructor. Every static inflate and bind overload passes
 * R.layout.fragment_edit_background to ViewDataBinding, using DataBindingUtil's default component
 * when the caller gives none. Each returns the concrete subclass chosen for that layout.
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

public abstract class FragmentEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * The subclass passes in the RecyclerView already cast from its mapped slot. The field is final
   * and keeps that view for the binding's life.
   */
  protected FragmentEditBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the two-argument form, so the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBackgroundBinding>inflateInternal(inflater, R.layout.fragment_edit_background, null, false, component);
  }

  public static FragmentEditBackgroundBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_edit_background layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the inherited bind builds for view; the result is cast
    // to this class.
    return (FragmentEditBackgroundBinding)bind(component, view, R.layout.fragment_edit_background);
  }
}
