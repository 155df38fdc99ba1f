/*
 * Exposes four views of the activity_soundtrack layout as final fields filled by the subclass
 * constructor: an error container, a tab strip, a ViewPager and a right-hand ImageButton. The
 * layout declares no variables. The static inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.activity_soundtrack, substituting the default DataBindingComponent when the caller
 * gives none.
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

public abstract class ActivitySoundtrackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clError;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager tabLayoutViewPager;

  /**
   * Despite the tv prefix, this view is an ImageButton.
   */
  @NonNull
  public final android.widget.ImageButton tvRight;

  protected ActivitySoundtrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clError,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager tabLayoutViewPager,
      android.widget.ImageButton tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.tabLayout = tabLayout;
    this.tabLayoutViewPager = tabLayoutViewPager;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivitySoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundtrackBinding>inflateInternal(inflater, R.layout.activity_soundtrack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundtrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundtrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back detached.
    return ViewDataBinding.<ActivitySoundtrackBinding>inflateInternal(inflater, R.layout.activity_soundtrack, null, false, component);
  }

  public static ActivitySoundtrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundtrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_soundtrack tree.
    return (ActivitySoundtrackBinding)bind(component, view, R.layout.activity_soundtrack);
  }
}
