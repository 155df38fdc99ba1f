/*
 * Typed handle for the rumor layout, exposing an error container, the rumor RecyclerView and one
 * bindable variable that holds a RumorsViewModel. The static factories inflate
 * R.layout.fragment_rumor or wrap a view already inflated from it, defaulting to DataBindingUtil's
 * default component. Setting the view model is left to a subclass.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.rumor.RumorsViewModel;

public abstract class FragmentRumorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final RecyclerView rumorRecycler;

  /**
   * Returned by getRumorViewModel and set through setRumorViewModel; the subclass version of that
   * setter only stores the value.
   */
  @Bindable
  protected RumorsViewModel mRumorViewModel;

  protected FragmentRumorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, RecyclerView rumorRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.rumorRecycler = rumorRecycler;
  }

  @Nullable
  public RumorsViewModel getRumorViewModel() {
    return mRumorViewModel;
  }

  /**
   * Accepts null, after which the getter returns null.
   */
  public abstract void setRumorViewModel(@Nullable RumorsViewModel rumorViewModel);

  @NonNull
  public static FragmentRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rumor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRumorBinding>inflateInternal(inflater, R.layout.fragment_rumor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRumorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_rumor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRumorBinding>inflateInternal(inflater, R.layout.fragment_rumor, null, false, component);
  }

  @NonNull
  public static FragmentRumorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRumorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_rumor rather than inflating a new one.
    return (FragmentRumorBinding)bind(component, view, R.layout.fragment_rumor);
  }
}
