/*
 * Gives typed access to the three views of activity_local_song_home that have ids, and binds no
 * variables. The fields are set once by the constructor from views already located and cast by the
 * subclass, so they stay non-null and fixed for the binding's life. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_local_song_home. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.R;

/**
 * Binding for activity_local_song_home: back button, tabs and pager of the local song screen.
 */
public abstract class ActivityLocalSongHomeBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapped views; tabLayout and viewPager come from slots 2 and 3.
   */
  @NonNull
  public final ImageButton actionButtonLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the button, tabs and pager already cast; 0 is passed for _localFieldCount because no
   * observable fields are watched.
   */
  protected ActivityLocalSongHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButtonLeft, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLeft = actionButtonLeft;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLocalSongHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalSongHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root still supplies
    // LayoutParams for the layout's layout_ attributes.
    return ViewDataBinding.<ActivityLocalSongHomeBinding>inflateInternal(inflater, R.layout.activity_local_song_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalSongHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalSongHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return ViewDataBinding.<ActivityLocalSongHomeBinding>inflateInternal(inflater, R.layout.activity_local_song_home, null, false, component);
  }

  public static ActivityLocalSongHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalSongHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view was
    // inflated from activity_local_song_home.
    return (ActivityLocalSongHomeBinding)bind(component, view, R.layout.activity_local_song_home);
  }
}
