/*
 * Holds typed references to five views of activity_my_downloads (two frame containers, a divider,
 * a TabLayout and a ViewPager) with no bindable variables, and provides static factories that
 * inflate that layout or bind an existing view. Overloads without a component forward to ones that
 * pass DataBindingUtil's default component, and those end in ViewDataBinding's inflateInternal or
 * bind.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.R;

public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final FrameLayout deleteFragment;

  @NonNull
  public final View divider1;

  /**
   * The TabLayout and ViewPager are held as separate fields and nothing here links them, so any
   * syncing between tabs and pages is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayoutCategorySongs;

  @NonNull
  public final ViewPager tabLayoutViewPager;

  /**
   * With no variables, a concrete subclass only maps views, which are assigned by parameter
   * position.
   */
  protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, FrameLayout deleteFragment, View divider1,
      TabLayout tabLayoutCategorySongs, ViewPager tabLayoutViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.deleteFragment = deleteFragment;
    this.divider1 = divider1;
    this.tabLayoutCategorySongs = tabLayoutCategorySongs;
    this.tabLayoutViewPager = tabLayoutViewPager;
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_downloads and returns the binding built for it; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadsBinding>inflateInternal(inflater, R.layout.activity_my_downloads, null, false, component);
  }

  /**
   * The cast in the overload below expects a view inflated from activity_my_downloads.
   */
  public static ActivityMyDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDownloadsBinding)bind(component, view, R.layout.activity_my_downloads);
  }
}
