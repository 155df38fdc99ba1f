/*
 * Exposes the views and the four binding variables of one works list item, built from the
 * works_item_layout resource, to callers that inflate or bind it. Callers get an instance through
 * the static inflate or bind methods. They then supply the item's view model, index, fragment view
 * model and click handler through the setters. The setters are abstract, so a subclass stores each
 * value in the protected fields that the getters return and decides how the views refresh.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.fragment.MyWorksFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksFragmentViewModel;
import com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel;

public abstract class WorksItemLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned; the constructor
   * receives the views already resolved from the inflated layout.
   */
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnReRecord;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDisplayReRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCurrent;

  /**
   * Binding variables written by the subclass setters and read back by the getters; mIndex is a
   * primitive, so it reads 0 until setIndex is called.
   */
  @Bindable
  protected MyWorksViewModel mVm;

  @Bindable
  protected MyWorksFragmentViewModel mMfvm;

  @Bindable
  protected int mIndex;

  @Bindable
  protected MyWorksFragment mHandler;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable values the subclass may register for change tracking.
   */
  protected WorksItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPlay, ImageButton btnReRecord, ImageButton btnShare, ImageView imgBg,
      LinearLayout llTime, TextView tvDisplayReRecord, TextView tvName, TextView tvReRecord,
      TextView tvStatus, TextView tvTime, TextView tvTimeCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnReRecord = btnReRecord;
    this.btnShare = btnShare;
    this.imgBg = imgBg;
    this.llTime = llTime;
    this.tvDisplayReRecord = tvDisplayReRecord;
    this.tvName = tvName;
    this.tvReRecord = tvReRecord;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeCurrent = tvTimeCurrent;
  }

  public abstract void setVm(@Nullable MyWorksViewModel vm);

  @Nullable
  public MyWorksViewModel getVm() {
    return mVm;
  }

  public abstract void setMfvm(@Nullable MyWorksFragmentViewModel mfvm);

  @Nullable
  public MyWorksFragmentViewModel getMfvm() {
    return mMfvm;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setHandler(@Nullable MyWorksFragment handler);

  @Nullable
  public MyWorksFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static WorksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so the result matches calling the
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root ViewGroup only supplies layout parameters; with true the
    // item view is also added to it.
    return ViewDataBinding.<WorksItemLayoutBinding>inflateInternal(inflater, R.layout.works_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorksItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<WorksItemLayoutBinding>inflateInternal(inflater, R.layout.works_item_layout, null, false, component);
  }

  public static WorksItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorksItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from works_item_layout instead of inflating a new one; the
    // cast assumes the library returns a binding of this type for that layout.
    return (WorksItemLayoutBinding)bind(component, view, R.layout.works_item_layout);
  }
}
