/*
 * Gives typed access to the activity_settings layout's version icon, exit row and login row, and
 * holds the SettingsViewModel that the layout's expressions read. setVm is left to the concrete
 * class, which records the change and schedules a rebind; getVm only returns the stored value. The
 * static inflate and bind overloads pass R.layout.activity_settings to ViewDataBinding, using the
 * default component when none is given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckVersion;

  @NonNull
  public final TableRow rowExit;

  @NonNull
  public final TableRow rowLogin;

  @Bindable
  protected SettingsViewModel mVm;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckVersion, TableRow rowExit, TableRow rowLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckVersion = ivCheckVersion;
    this.rowExit = rowExit;
    this.rowLogin = rowLogin;
  }

  /**
   * The implementation stores vm in mVm and requests a rebind so the views pick up its LiveData; a
   * null vm makes every bound expression fall back to its null default.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached and the caller must add it to a window
    // or container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_settings tree.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
