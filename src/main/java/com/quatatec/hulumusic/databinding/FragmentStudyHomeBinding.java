/*
 * Holds twelve views of fragment_study_home as final fields, plus one bindable variable,
 * mHomeViewModel, of type RumorsHomeViewModel. The protected constructor takes the views from the
 * concrete subclass in alphabetical field order. setHomeViewModel is abstract, so the subclass
 * decides what storing the model involves, while getHomeViewModel just returns the stored
 * reference. The static inflate and bind factories all pass R.layout.fragment_study_home to
 * ViewDataBinding, and the short forms add DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.rumor.RumorsHomeViewModel;

/**
 * Binding for fragment_study_home: the two top tabs, the category pager and the news frame.
 */
public abstract class FragmentStudyHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final FrameLayout flTabKxw;

  @NonNull
  public final FrameLayout flTabXzs;

  @NonNull
  public final FrameLayout newsFragment;

  @NonNull
  public final LottieAnimationView shEmpty;

  @NonNull
  public final TextView tabKxwLine;

  @NonNull
  public final TabLayout tabLayoutCategorySongs;

  @NonNull
  public final ViewPager tabLayoutViewPager;

  @NonNull
  public final TextView tabXzsLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTabKxw;

  @NonNull
  public final TextView tvTabXzs;

  @Bindable
  protected RumorsHomeViewModel mHomeViewModel;

  /**
   * The twelve views arrive in alphabetical order of field name: FrameLayouts clError, flTabKxw,
   * flTabXzs and newsFragment, then shEmpty, tabKxwLine, the TabLayout, the ViewPager and the
   * remaining TextViews. Several share a type, so passing two of them in the wrong order would
   * compile and silently swap the views.
   */
  protected FragmentStudyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, FrameLayout flTabKxw, FrameLayout flTabXzs, FrameLayout newsFragment,
      LottieAnimationView shEmpty, TextView tabKxwLine, TabLayout tabLayoutCategorySongs,
      ViewPager tabLayoutViewPager, TextView tabXzsLine, TextView tvRight, TextView tvTabKxw,
      TextView tvTabXzs) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.flTabKxw = flTabKxw;
    this.flTabXzs = flTabXzs;
    this.newsFragment = newsFragment;
    this.shEmpty = shEmpty;
    this.tabKxwLine = tabKxwLine;
    this.tabLayoutCategorySongs = tabLayoutCategorySongs;
    this.tabLayoutViewPager = tabLayoutViewPager;
    this.tabXzsLine = tabXzsLine;
    this.tvRight = tvRight;
    this.tvTabKxw = tvTabKxw;
    this.tvTabXzs = tvTabXzs;
  }

  /**
   * Implemented by the subclass, which stores the value in mHomeViewModel for getHomeViewModel to
   * read.
   */
  public abstract void setHomeViewModel(@Nullable RumorsHomeViewModel homeViewModel);

  @Nullable
  public RumorsHomeViewModel getHomeViewModel() {
    // Returns the last value set, or null before any call.
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_study_home through the given component.
    return ViewDataBinding.<FragmentStudyHomeBinding>inflateInternal(inflater, R.layout.fragment_study_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no container and is not attached.
    return ViewDataBinding.<FragmentStudyHomeBinding>inflateInternal(inflater, R.layout.fragment_study_home, null, false, component);
  }

  public static FragmentStudyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStudyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_study_home layout.
    return (FragmentStudyHomeBinding)bind(component, view, R.layout.fragment_study_home);
  }
}
