/*
 * Holds typed references to the views of the activity_withdraw_suite layout, namely its buttons,
 * progress bar, containers, list, scroll view and text views, together with the
 * CurrentCoinsViewModel bound to it. Static factories either inflate that layout or wrap a view
 * already inflated from it: the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies setVm and
 * the view lookup; callers read the public view fields directly and set the view model through
 * setVm.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.coins.CurrentCoinsViewModel;

public abstract class ActivityWithdrawSuiteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmWithdraw;

  @NonNull
  public final Button btnWithdrawBalance;

  @NonNull
  public final ProgressBar cashCouponProgress;

  @NonNull
  public final LinearLayout clComfirm;

  @NonNull
  public final CardView feedbackCardView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutCashCouponProgress;

  @NonNull
  public final ConstraintLayout layoutTitleTips;

  @NonNull
  public final FrameLayout layoutTvCouponProgress;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout mTaskContainer;

  @NonNull
  public final LinearLayout mTaskListLayout;

  @NonNull
  public final RecyclerView rvSuites;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCashCouponProgress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCouponProgress;

  @NonNull
  public final TextView tvOverdueConfig;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView withdrawLimitTextView;

  /**
   * Written only through the subclass's setVm; getVm returns it as stored, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected CurrentCoinsViewModel mVm;

  /**
   * Arguments arrive in the same order as the fields and each final field is assigned exactly
   * once, so a subclass must pass its located views in this order.
   */
  protected ActivityWithdrawSuiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmWithdraw, Button btnWithdrawBalance,
      ProgressBar cashCouponProgress, LinearLayout clComfirm, CardView feedbackCardView,
      ImageView ivAvatar, FrameLayout layoutCashCouponProgress, ConstraintLayout layoutTitleTips,
      FrameLayout layoutTvCouponProgress, LinearLayout llWechat, LinearLayout mTaskContainer,
      LinearLayout mTaskListLayout, RecyclerView rvSuites, NestedScrollView scrollView,
      TextView tvCashCouponProgress, TextView tvCenter, TextView tvCouponProgress,
      TextView tvOverdueConfig, TextView tvTitleTips, TextView tvWechatAccount,
      TextView withdrawLimitTextView) {
    // The superclass receives the binding component, the root and the number of observed fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.btnWithdrawBalance = btnWithdrawBalance;
    this.cashCouponProgress = cashCouponProgress;
    this.clComfirm = clComfirm;
    this.feedbackCardView = feedbackCardView;
    this.ivAvatar = ivAvatar;
    this.layoutCashCouponProgress = layoutCashCouponProgress;
    this.layoutTitleTips = layoutTitleTips;
    this.layoutTvCouponProgress = layoutTvCouponProgress;
    this.llWechat = llWechat;
    this.mTaskContainer = mTaskContainer;
    this.mTaskListLayout = mTaskListLayout;
    this.rvSuites = rvSuites;
    this.scrollView = scrollView;
    this.tvCashCouponProgress = tvCashCouponProgress;
    this.tvCenter = tvCenter;
    this.tvCouponProgress = tvCouponProgress;
    this.tvOverdueConfig = tvOverdueConfig;
    this.tvTitleTips = tvTitleTips;
    this.tvWechatAccount = tvWechatAccount;
    this.withdrawLimitTextView = withdrawLimitTextView;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; passing null
   * clears the bound view model.
   */
  public abstract void setVm(@Nullable CurrentCoinsViewModel vm);

  @Nullable
  public CurrentCoinsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWithdrawSuiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it only adds the default binding component and keeps the
    // caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSuiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters for the
    // inflated views and does not add them to it.
    return ViewDataBinding.<ActivityWithdrawSuiteBinding>inflateInternal(inflater, R.layout.activity_withdraw_suite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSuiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers such as an activity that set the resulting root view
    // as their content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSuiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no layout parameters are taken from a container.
    return ViewDataBinding.<ActivityWithdrawSuiteBinding>inflateInternal(inflater, R.layout.activity_withdraw_suite, null, false, component);
  }

  public static ActivityWithdrawSuiteBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSuiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_withdraw_suite for the cast to hold.
    return (ActivityWithdrawSuiteBinding)bind(component, view, R.layout.activity_withdraw_suite);
  }
}
