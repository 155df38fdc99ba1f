/*
 * Declares the view fields and bindable variables of the home_category_layout layout: a button, a
 * tag label, a rounded background image, three FrameLayouts and the content RelativeLayout. The
 * vm, index and callback values live in protected fields, and the concrete subclass reads them
 * when it binds. The setters are abstract so that the subclass can mark the matching dirty bits
 * and request a rebind. The static inflate and bind overloads resolve
 * R.layout.home_category_layout and use DataBindingUtil's default component unless one is passed.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.home.HomeFragment;
import com.quatatec.hulumusic.ui.home.HomeViewModel;

public abstract class HomeCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tag;

  /**
   * Source of the category list. The subclass reads its mCategoeries LiveData and picks the entry
   * at mIndex.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Position in that list. It selects the entry whose text goes on the button and tag label, and
   * it is the argument passed to onCategoryClick.
   */
  @Bindable
  protected int mIndex;

  /**
   * Receives the button's clicks. It may be null, and the click is then ignored.
   */
  @Bindable
  protected HomeFragment mCallback;

  protected HomeCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout flCenter, FrameLayout flLeft, FrameLayout flRight,
      RoundedImageView ivBg, RelativeLayout llContent, TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.flCenter = flCenter;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tag = tag;
  }

  /**
   * Changes must go through this setter so the change is flagged and rebound. Writing mVm directly
   * would leave the views showing old data until some other change forces a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCallback(@Nullable HomeFragment callback);

  @Nullable
  public HomeFragment getCallback() {
    return mCallback;
  }

  @NonNull
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.home_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCategoryLayoutBinding>inflateInternal(inflater, R.layout.home_category_layout, null, false, component);
  }

  public static HomeCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCategoryLayoutBinding)bind(component, view, R.layout.home_category_layout);
  }
}
