/*
 * Exposes the two FrameLayouts of fragment_mine, one for the default page and one for the task
 * page, and a MineFragment callback slot that the concrete subclass fills. The frames arrive
 * through the constructor and never change. The callback is the only mutable state, written by
 * setCallback and read by getCallback. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine, and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.mine.MineFragment;

/**
 * Binding for fragment_mine: the two frames of the default page and the task page.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootDefault;

  @NonNull
  public final FrameLayout rootTask;

  /**
   * Null until setCallback assigns it. This is the value getCallback returns.
   */
  @Bindable
  protected MineFragment mCallback;

  /**
   * rootDefault must come before rootTask. Swapping them would put each page into the other's
   * field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootDefault, FrameLayout rootTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootDefault = rootDefault;
    this.rootTask = rootTask;
  }

  /**
   * The subclass decides whether storing the callback also schedules a rebind.
   */
  public abstract void setCallback(@Nullable MineFragment callback);

  @Nullable
  public MineFragment getCallback() {
    // Returns the last value set, or null. It does not touch the views.
    return mCallback;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type follows the fixed layout id, so this works only for fragment_mine.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view came from a different layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
