/*
 * Declares the typed view holder for the free-gold layout. It holds seven view references fixed at
 * construction, plus two bindable inputs: a welfare view model and a time line formatter, whose
 * setters a concrete binding must supply. The static inflate and bind methods create or attach an
 * instance for that layout. The overloads without a component argument pass the default binding
 * component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.TimeLineFormatter;
import com.quatatec.hulumusic.viewmodel.WelfareViewModel;

public abstract class ActivityGainFreeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout dialogGain;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView mTaskGoldLabel;

  @NonNull
  public final TextView mTaskNameLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the concrete binding when it rebinds; changed only through setViewModel.
   */
  @Bindable
  protected WelfareViewModel mViewModel;

  @Bindable
  protected TimeLineFormatter mTimeLineFormatter;

  protected ActivityGainFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnOk, @NonNull LinearLayout dialogGain, @NonNull LinearLayout llContainer,
      @NonNull TextView mTaskGoldLabel, @NonNull TextView mTaskNameLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.dialogGain = dialogGain;
    this.llContainer = llContainer;
    this.mTaskGoldLabel = mTaskGoldLabel;
    this.mTaskNameLabel = mTaskNameLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the model and schedules a rebind of the texts that depend on it.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

  @Nullable
  public WelfareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTimeLineFormatter(@Nullable TimeLineFormatter timeLineFormatter);

  @Nullable
  public TimeLineFormatter getTimeLineFormatter() {
    return mTimeLineFormatter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityGainFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gain_free,
   *                  root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGainFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGainFreeBinding>inflateInternal(inflater, R.layout.activity_gain_free, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the binding's root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityGainFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gain_free,
   *                  null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGainFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGainFreeBinding>inflateInternal(inflater, R.layout.activity_gain_free, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_gain_free instead of creating a new one; the cast
   * relies on the view coming from that layout.
   */
  public static ActivityGainFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGainFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGainFreeBinding)bind(component, view, R.layout.activity_gain_free);
  }
}
