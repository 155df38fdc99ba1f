/*
 * Declares the binding for a list item layout. It holds a public tvName TextView and three
 * bindable values: a RecommendViewModel, an int index and a PopularSingersFragment handler, stored
 * through abstract setters that a subclass implements. The getters return the stored fields
 * directly. Every inflate and bind overload resolves to R.layout.recommend_ps_item_layout, and
 * passes DataBindingUtil's default component when the caller gives none.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.hot.PopularSingersFragment;
import com.quatatec.hulumusic.ui.hot.RecommendViewModel;

public abstract class RecommendPsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected RecommendViewModel mVm;

  /**
   * Reads 0 until setIndex runs, since int fields start at zero.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PopularSingersFragment mHandler;

  /**
   * _localFieldCount comes from the subclass, and tvName is the view already found in the inflated
   * layout.
   */
  protected RecommendPsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable RecommendViewModel vm);

  @Nullable
  public RecommendViewModel getVm() {
    return mVm;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setHandler(@Nullable PopularSingersFragment handler);

  @Nullable
  public PopularSingersFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static RecommendPsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendPsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attachToRoot as passed. The overloads without a parent pass null
    // and false instead.
    return ViewDataBinding.<RecommendPsItemLayoutBinding>inflateInternal(inflater, R.layout.recommend_ps_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendPsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendPsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendPsItemLayoutBinding>inflateInternal(inflater, R.layout.recommend_ps_item_layout, null, false, component);
  }

  public static RecommendPsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendPsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so view must come from a recommend_ps_item_layout
    // inflation.
    return (RecommendPsItemLayoutBinding)bind(component, view, R.layout.recommend_ps_item_layout);
  }
}
