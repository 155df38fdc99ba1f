/*
 * Declares the view holder for the fragment_home_recitation layout. It exposes the tab frames, tab
 * labels, underline views, pager and error frame as final fields, and holds two bindable
 * variables: a RecitationHomeFragment used as the click callback and a RecitationViewModel. The
 * static inflate and bind overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those end in ViewDataBinding's inflateInternal or bind
 * with this layout's id. FragmentHomeRecitationBindingImpl supplies the located views to the
 * constructor and implements both setters, which also schedule a rebind.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;

public abstract class FragmentHomeRecitationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final FrameLayout flTabCategory;

  @NonNull
  public final FrameLayout flTabHot;

  @NonNull
  public final FrameLayout flTabNew;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tabCategoryLine;

  @NonNull
  public final TextView tabHotLine;

  @NonNull
  public final TextView tabNewLine;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final View tpb;

  @NonNull
  public final TextView tvTabCategory;

  @NonNull
  public final TextView tvTabHot;

  @NonNull
  public final TextView tvTabNew;

  /**
   * Read again each time a tab is tapped, so a replacement takes effect on the next tap; while it
   * is null, taps do nothing.
   */
  @Bindable
  protected RecitationHomeFragment mCallback;

  /**
   * Source of the selected tab index; the subclass observes its mIndex LiveData to choose
   * underline visibility and label text sizes.
   */
  @Bindable
  protected RecitationViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1 for the mIndex LiveData. The views arrive already found in the inflated tree, so this
   * constructor only stores them.
   */
  protected FragmentHomeRecitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, FrameLayout flTabCategory, FrameLayout flTabHot, FrameLayout flTabNew,
      RelativeLayout layout, TextView tabCategoryLine, TextView tabHotLine, TextView tabNewLine,
      ViewPager tabPager, View tpb, TextView tvTabCategory, TextView tvTabHot, TextView tvTabNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.flTabCategory = flTabCategory;
    this.flTabHot = flTabHot;
    this.flTabNew = flTabNew;
    this.layout = layout;
    this.tabCategoryLine = tabCategoryLine;
    this.tabHotLine = tabHotLine;
    this.tabNewLine = tabNewLine;
    this.tabPager = tabPager;
    this.tpb = tpb;
    this.tvTabCategory = tvTabCategory;
    this.tvTabHot = tvTabHot;
    this.tvTabNew = tvTabNew;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; passing null clears it.
   */
  public abstract void setCallback(@Nullable RecitationHomeFragment callback);

  @Nullable
  public RecitationHomeFragment getCallback() {
    return mCallback;
  }

  public abstract void setHomeViewModel(@Nullable RecitationViewModel homeViewModel);

  @Nullable
  public RecitationViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * container; use the three-argument overload when a parent exists.
   */
  @NonNull
  public static FragmentHomeRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecitationBinding>inflateInternal(inflater, R.layout.fragment_home_recitation, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new view and is not changed.
   */
  @NonNull
  public static FragmentHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecitationBinding>inflateInternal(inflater, R.layout.fragment_home_recitation, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_recitation; the layout id passed on lets the
   * base class match the view to this binding.
   */
  @NonNull
  public static FragmentHomeRecitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use bind(View)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeRecitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRecitationBinding)bind(component, view, R.layout.fragment_home_recitation);
  }
}
