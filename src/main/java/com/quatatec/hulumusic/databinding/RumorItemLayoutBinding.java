/*
 * Declares the views and bindable variables of a rumor row that has a share button, and the
 * factory methods that inflate or bind rumor_item_layout into this type. The public final view
 * fields are filled once in the constructor. A subclass writes the protected index, vm and
 * callback fields through the abstract setters, and the getters read them back. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the rumor_item_layout
 * resource; the short forms supply DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.rumor.RumorFragment;
import com.quatatec.hulumusic.ui.rumor.RumorsViewModel;

/**
 * Binding for rumor_item_layout: one rumor row with its share button.
 */
public abstract class RumorItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton rumorShare;

  @NonNull
  public final TextView rumorSourceInfo;

  @NonNull
  public final TextView rumorTitle;

  @NonNull
  public final ImageView rumorImage;

  /**
   * Row position; as a plain int it reads 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected RumorsViewModel mVm;

  @Bindable
  protected RumorFragment mCallback;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, passed
   * straight to ViewDataBinding.
   */
  protected RumorItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton rumorShare, TextView rumorSourceInfo, TextView rumorTitle, ImageView rumorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rumorShare = rumorShare;
    this.rumorSourceInfo = rumorSourceInfo;
    this.rumorTitle = rumorTitle;
    this.rumorImage = rumorImage;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setVm(@Nullable RumorsViewModel vm);

  @Nullable
  public RumorsViewModel getVm() {
    return mVm;
  }

  public abstract void setCallback(@Nullable RumorFragment callback);

  @Nullable
  public RumorFragment getCallback() {
    return mCallback;
  }

  @NonNull
  public static RumorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set as DataBindingUtil's default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rumor_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RumorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RumorItemLayoutBinding>inflateInternal(inflater, R.layout.rumor_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RumorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rumor_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RumorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to no view group.
    return ViewDataBinding.<RumorItemLayoutBinding>inflateInternal(inflater, R.layout.rumor_item_layout, null, false, component);
  }

  public static RumorItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RumorItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a rumor_item_layout, because bind picks the
    // binding class from that layout id.
    return (RumorItemLayoutBinding)bind(component, view, R.layout.rumor_item_layout);
  }
}
