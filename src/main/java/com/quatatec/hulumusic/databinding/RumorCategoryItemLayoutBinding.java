/*
 * Binds one rumor row of a category list: it exposes the source info and title texts and the
 * rumorUrl ImageView, and carries two bindable values, a RumorsViewModel and a
 * CategoryRumorFragment named callback. Callers inflate or bind the layout through the static
 * methods, then pass the row's model to setVm and the fragment to setCallback. Both setters are
 * abstract, so the concrete subclass decides how they mark bindings dirty and request a rebind.
 * The getters return the last values stored in mVm and mCallback.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.rumor.CategoryRumorFragment;
import com.quatatec.hulumusic.ui.rumor.RumorsViewModel;

/**
 * Binding for rumor_category_item_layout: one rumor row of a category list.
 */
public abstract class RumorCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's slot array, like the two views below.
   */
  @NonNull
  public final TextView rumorSourceInfo;

  @NonNull
  public final TextView rumorTitle;

  /**
   * Despite the name, rumorUrl is an ImageView, not a string.
   */
  @NonNull
  public final ImageView rumorUrl;

  @Bindable
  protected RumorsViewModel mVm;

  /**
   * Holds the fragment that setCallback stored; null until then.
   */
  @Bindable
  protected CategoryRumorFragment mCallback;

  /**
   * The three views are stored once and never reassigned.
   */
  protected RumorCategoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rumorSourceInfo, TextView rumorTitle, ImageView rumorUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rumorSourceInfo = rumorSourceInfo;
    this.rumorTitle = rumorTitle;
    this.rumorUrl = rumorUrl;
  }

  /**
   * Abstract: storing the model and scheduling the rebind are left to the subclass; null is
   * allowed.
   */
  public abstract void setVm(@Nullable RumorsViewModel vm);

  @Nullable
  public RumorsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the fragment passed here is what getCallback later returns.
   */
  public abstract void setCallback(@Nullable CategoryRumorFragment callback);

  @Nullable
  public CategoryRumorFragment getCallback() {
    return mCallback;
  }

  @NonNull
  public static RumorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rumor_category_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RumorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only supplies layout params for the row.
    return ViewDataBinding.<RumorCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.rumor_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RumorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rumor_category_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RumorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned row view itself.
    return ViewDataBinding.<RumorCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.rumor_category_item_layout, null, false, component);
  }

  public static RumorCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RumorCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for view; the cast assumes view is the root of
    // rumor_category_item_layout.
    return (RumorCategoryItemLayoutBinding)bind(component, view, R.layout.rumor_category_item_layout);
  }
}
