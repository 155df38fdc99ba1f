/*
 * Declares the home_shortcuts layout binding. It exposes no view fields and holds two variables:
 * the home view model, whose count LiveData feed the labels, and the fragment that receives
 * shortcut clicks. The setters are abstract so the subclass can flag the change and rebind, while
 * the getters return the stored fields. The static inflate and bind overloads resolve
 * R.layout.home_shortcuts with DataBindingUtil's default component unless a component is given.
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
import com.quatatec.hulumusic.ui.home.HomeFragment;
import com.quatatec.hulumusic.ui.home.HomeViewModel;

public abstract class HomeShortcutsBinding extends ViewDataBinding {
  /**
   * Read by the subclass for its mMyDownloadsCount, mRecentsCount and mLikedCount LiveData.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * May be null; the subclass then ignores shortcut clicks.
   */
  @Bindable
  protected HomeFragment mCallback;

  /**
   * No views are passed up, because the subclass holds the layout's views in private fields.
   */
  protected HomeShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setCallback(@Nullable HomeFragment callback);

  @Nullable
  public HomeFragment getCallback() {
    return mCallback;
  }

  @NonNull
  public static HomeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeShortcutsBinding>inflateInternal(inflater, R.layout.home_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached to one.
    return ViewDataBinding.<HomeShortcutsBinding>inflateInternal(inflater, R.layout.home_shortcuts, null, false, component);
  }

  public static HomeShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeShortcutsBinding)bind(component, view, R.layout.home_shortcuts);
  }
}
