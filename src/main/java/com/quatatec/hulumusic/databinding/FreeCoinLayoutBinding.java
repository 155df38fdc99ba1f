/*
 * Holds the typed views of free_coin_layout and the FreeGainViewModel it displays. The six view
 * fields are fixed at construction from the subclass's mapped array. The view model is the only
 * variable: the subclass setter stores it in mViewModel, marks it dirty and schedules a rebind, so
 * the displayed text follows the model's time data. Inflate and bind overloads pass
 * R.layout.free_coin_layout to the runtime, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.v2_task.view_model.FreeGainViewModel;

/**
 * Binding for free_coin_layout: the floating free-coins button with its countdown.
 */
public abstract class FreeCoinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Animation view from the Lottie library, mapped from R.id.lav. This binding never sets its
   * animation.
   */
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Write this only through setViewModel. Assigning the field directly skips the dirty flag, so
   * the views stay stale until another change forces a pass.
   */
  @Bindable
  protected FreeGainViewModel mViewModel;

  /**
   * The view arguments are not checked here. The subclass supplies them from fixed slots 2 to 7 of
   * its bindings array.
   */
  protected FreeCoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTitle, ImageView ivCoin, LottieAnimationView lav, LinearLayout llCoin,
      TextView tvCoin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTitle = cvTitle;
    this.ivCoin = ivCoin;
    this.lav = lav;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, flags it as changed and requests a rebind. Null is accepted and
   * results in null being passed as the text.
   */
  public abstract void setViewModel(@Nullable FreeGainViewModel viewModel);

  @Nullable
  public FreeGainViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FreeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.free_coin_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FreeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding. With attachToRoot false, the caller must add the returned
    // root to its parent.
    return ViewDataBinding.<FreeCoinLayoutBinding>inflateInternal(inflater, R.layout.free_coin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.free_coin_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FreeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return ViewDataBinding.<FreeCoinLayoutBinding>inflateInternal(inflater, R.layout.free_coin_layout, null, false, component);
  }

  public static FreeCoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FreeCoinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to
    // FreeCoinLayoutBinding.
    return (FreeCoinLayoutBinding)bind(component, view, R.layout.free_coin_layout);
  }
}
