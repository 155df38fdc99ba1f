/*
 * Base binding for activity_category_songs. It holds the tab strip and the ViewPager found in the
 * layout, plus a bindable CategorySongsViewModel reference. The static inflate and bind overloads
 * fill in the default component when none is given. They then hand
 * R.layout.activity_category_songs to inflateInternal or bind, which produce the concrete
 * subclass. The view fields are final and are set once, by that subclass's constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsViewModel;

public abstract class ActivityCategorySongsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutCategorySongs;

  @NonNull
  public final ViewPager tabLayoutViewPager;

  /**
   * Written only through setCategoryViewModel in the subclass. It stays null until a model is set,
   * and getCategoryViewModel returns it as is.
   */
  @Bindable
  protected CategorySongsViewModel mCategoryViewModel;

  protected ActivityCategorySongsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayoutCategorySongs, ViewPager tabLayoutViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutCategorySongs = tabLayoutCategorySongs;
    this.tabLayoutViewPager = tabLayoutViewPager;
  }

  /**
   * Left abstract so the concrete class decides what a new model triggers; the shown
   * implementation only stores it.
   */
  public abstract void setCategoryViewModel(@Nullable CategorySongsViewModel categoryViewModel);

  @Nullable
  public CategorySongsViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static ActivityCategorySongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityCategorySongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategorySongsBinding>inflateInternal(inflater, R.layout.activity_category_songs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategorySongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityCategorySongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCategorySongsBinding>inflateInternal(inflater, R.layout.activity_category_songs, null, false, component);
  }

  public static ActivityCategorySongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use bind(View)
   */
  @Deprecated
  public static ActivityCategorySongsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already exists; the layout id selects the binding class.
    return (ActivityCategorySongsBinding)bind(component, view, R.layout.activity_category_songs);
  }
}
