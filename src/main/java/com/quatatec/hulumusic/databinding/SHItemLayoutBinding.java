/*
 * Declares the bound view and bindable variables of the s_h_item_layout row: one TextView plus
 * three protected fields. The getters are defined here and the setters are left to the
 * implementing class. Every static inflate and bind overload ends in inflateInternal or the base
 * bind call with that layout id. They differ only in parent, attach flag and binding component,
 * and the overloads without a component pass DataBindingUtil's default one.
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
import com.quatatec.hulumusic.ui.search.SearchViewModel;
import com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity;

public abstract class SHItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected SearchViewModel mSvm;

  @Bindable
  protected int mIndex;

  @Bindable
  protected SearchWordsActivity mSaw;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the implementing
   * class passes 1.
   */
  protected SHItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setSvm(@Nullable SearchViewModel Svm);

  @Nullable
  public SearchViewModel getSvm() {
    return mSvm;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setSaw(@Nullable SearchWordsActivity Saw);

  @Nullable
  public SearchWordsActivity getSaw() {
    return mSaw;
  }

  @NonNull
  public static SHItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SHItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<SHItemLayoutBinding>inflateInternal(inflater, R.layout.s_h_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SHItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SHItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SHItemLayoutBinding>inflateInternal(inflater, R.layout.s_h_item_layout, null, false, component);
  }

  public static SHItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SHItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an s_h_item_layout inflation.
    return (SHItemLayoutBinding)bind(component, view, R.layout.s_h_item_layout);
  }
}
