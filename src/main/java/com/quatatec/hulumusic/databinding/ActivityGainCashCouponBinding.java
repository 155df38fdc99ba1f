/*
 * Declares the views of the cash-coupon layout, including action and close buttons, a coins text,
 * an ad container and a Lottie animation. It also declares two bindable variables, a
 * GainCashCouponViewModel and a GainCashCouponActivity.Callback. A caller inflates or binds the
 * layout through the static factories and then supplies both variables through the abstract
 * setters, which the concrete binding for this layout implements. The getters return the fields as
 * they stand. All factories end in ViewDataBinding's inflateInternal or bind with the same layout
 * id, and the component-less forms pass DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.coins.GainCashCouponActivity;
import com.quatatec.hulumusic.ui.coins.viewmodel.GainCashCouponViewModel;

public abstract class ActivityGainCashCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View actionButtonPadding;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView coinsTextView;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever this field holds.
   */
  @Bindable
  protected GainCashCouponViewModel mViewModel;

  /**
   * The second bindable variable, set separately from the view model; it stays null until
   * setCallback runs.
   */
  @Bindable
  protected GainCashCouponActivity.Callback mCallback;

  /**
   * Receives nine views already looked up by the concrete binding; the parameter order must match
   * the order of the casts there.
   */
  protected ActivityGainCashCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, View actionButtonPadding,
      FrameLayout adContainer, ImageButton closeButton, TextView coinsTextView,
      ConstraintLayout layoutCoupon, LottieAnimationView lottieAnimationView,
      ConstraintLayout popupLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonPadding = actionButtonPadding;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.coinsTextView = coinsTextView;
    this.layoutCoupon = layoutCoupon;
    this.lottieAnimationView = lottieAnimationView;
    this.popupLayout = popupLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract: the concrete binding supplies what storing the value does, and getViewModel only
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable GainCashCouponViewModel ViewModel);

  @Nullable
  public GainCashCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding as well; getCallback only reads mCallback.
   */
  public abstract void setCallback(@Nullable GainCashCouponActivity.Callback Callback);

  @Nullable
  public GainCashCouponActivity.Callback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityGainCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the root is attached, and the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGainCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGainCashCouponBinding>inflateInternal(inflater, R.layout.activity_gain_cash_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGainCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGainCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ActivityGainCashCouponBinding>inflateInternal(inflater, R.layout.activity_gain_cash_coupon, null, false, component);
  }

  public static ActivityGainCashCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGainCashCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being a root of this layout, so that bind produces this binding
    // type.
    return (ActivityGainCashCouponBinding)bind(component, view, R.layout.activity_gain_cash_coupon);
  }
}
