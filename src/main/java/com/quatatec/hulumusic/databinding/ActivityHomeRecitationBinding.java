/*
 * Declares the typed view holder for the recitation home layout. It holds thirteen view
 * references, among them three tab frames with their text and line views and a ViewPager, plus two
 * bindable inputs: a recitation view model and the home activity as callback. Both setters are
 * abstract, so a concrete subclass decides what happens when they change. The static inflate and
 * bind methods create or attach an instance for that layout, and the overloads without a component
 * argument pass the default binding component.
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
import com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;

public abstract class ActivityHomeRecitationBinding extends ViewDataBinding {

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
   * The getters return whatever a concrete subclass's setter last stored, or null before any set.
   */
  @Bindable
  protected RecitationViewModel mHomeViewModel;

  @Bindable
  protected RecitationHomeActivity mCallback;

  protected ActivityHomeRecitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout clError, @NonNull FrameLayout flTabCategory,
      @NonNull FrameLayout flTabHot, @NonNull FrameLayout flTabNew, @NonNull RelativeLayout layout,
      @NonNull TextView tabCategoryLine, @NonNull TextView tabHotLine,
      @NonNull TextView tabNewLine, @NonNull ViewPager tabPager, @NonNull View tpb,
      @NonNull TextView tvTabCategory, @NonNull TextView tvTabHot, @NonNull TextView tvTabNew) {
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
   * A concrete subclass must implement this to store the model in mHomeViewModel.
   */
  public abstract void setHomeViewModel(@Nullable RecitationViewModel homeViewModel);

  @Nullable
  public RecitationViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * A concrete subclass must implement this to store the activity in mCallback.
   */
  public abstract void setCallback(@Nullable RecitationHomeActivity callback);

  @Nullable
  public RecitationHomeActivity getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_recitation,
   *                  root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRecitationBinding>inflateInternal(inflater, R.layout.activity_home_recitation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the binding's root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityHomeRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_recitation,
   *                  null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRecitationBinding>inflateInternal(inflater, R.layout.activity_home_recitation, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home_recitation instead of creating a new one; the
   * cast relies on the view coming from that layout.
   */
  public static ActivityHomeRecitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeRecitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeRecitationBinding)bind(component, view, R.layout.activity_home_recitation);
  }
}
