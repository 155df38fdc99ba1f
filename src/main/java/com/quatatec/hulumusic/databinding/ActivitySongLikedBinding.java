/*
 * Gives typed access to the activity_song_liked layout: an error container, a tab strip and a
 * ViewPager. The layout declares no variables, so the class only holds views that are set once in
 * the constructor. All inflate and bind overloads pass R.layout.activity_song_liked to
 * ViewDataBinding, using the default DataBindingComponent when none is given.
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

public abstract class ActivitySongLikedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final TabLayout tabLayoutCategorySongs;

  @NonNull
  public final ViewPager tabLayoutViewPager;

  /**
   * The TabLayout and ViewPager are separate views here; pairing them is left to the caller.
   */
  protected ActivitySongLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, TabLayout tabLayoutCategorySongs, ViewPager tabLayoutViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.tabLayoutCategorySongs = tabLayoutCategorySongs;
    this.tabLayoutViewPager = tabLayoutViewPager;
  }

  @NonNull
  public static ActivitySongLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivitySongLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongLikedBinding>inflateInternal(inflater, R.layout.activity_song_liked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivitySongLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params applied.
    return ViewDataBinding.<ActivitySongLikedBinding>inflateInternal(inflater, R.layout.activity_song_liked, null, false, component);
  }

  public static ActivitySongLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use bind(View)
   */
  @Deprecated
  public static ActivitySongLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_song_liked tree for the cast to hold.
    return (ActivitySongLikedBinding)bind(component, view, R.layout.activity_song_liked);
  }
}
