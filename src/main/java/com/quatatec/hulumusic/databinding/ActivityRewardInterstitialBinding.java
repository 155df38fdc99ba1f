/*
 * Exposes five views of the activity_reward_interstitial layout as final typed fields and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those deprecated overloads are the only ones that hand
 * R.layout.activity_reward_interstitial to ViewDataBinding. The constructor assigns the fields
 * once, so a subclass must have located all five views before calling it.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityRewardInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton hintCloseButton;

  @NonNull
  public final ImageView hintImageView;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final FrameLayout rewardInterstitialAdContainer;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout.
   */
  protected ActivityRewardInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton hintCloseButton, ImageView hintImageView,
      LinearLayout hintLayout, TextView hintTextView, FrameLayout rewardInterstitialAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintCloseButton = hintCloseButton;
    this.hintImageView = hintImageView;
    this.hintLayout = hintLayout;
    this.hintTextView = hintTextView;
    this.rewardInterstitialAdContainer = rewardInterstitialAdContainer;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reward_interstitial, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardInterstitialBinding>inflateInternal(inflater, R.layout.activity_reward_interstitial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reward_interstitial, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardInterstitialBinding>inflateInternal(inflater, R.layout.activity_reward_interstitial, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_reward_interstitial instead of inflating a new
   * one.
   */
  public static ActivityRewardInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRewardInterstitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns.
    return (ActivityRewardInterstitialBinding)bind(component, view, R.layout.activity_reward_interstitial);
  }
}
