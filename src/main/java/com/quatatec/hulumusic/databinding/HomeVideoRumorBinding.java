/*
 * Declares the binding type for the home_video_rumor layout. It holds two ImageView references and
 * the view model and fragment variables, which a subclass stores through the abstract setters.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.home_video_rumor,
 * and every bind overload ends in ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The getters return the protected fields as they
 * stand, so they give null until a setter has run.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.home.HomeFragment;
import com.quatatec.hulumusic.ui.home.HomeViewModel;

/**
 * Binding for home_video_rumor: the two home entries, videos and rumors.
 */
public abstract class HomeVideoRumorBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree and final afterwards, so it always refers
   * to the same view for the life of the binding.
   */
  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView knowRumour;

  /**
   * Only a subclass setter writes this; the getter below returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Holds the fragment that click handling forwards to; null until setCallback is called.
   */
  @Bindable
  protected HomeFragment mCallback;

  /**
   * The subclass passes views it has already located in the inflated layout; _localFieldCount is
   * forwarded to ViewDataBinding as the number of observed fields.
   */
  protected HomeVideoRumorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSecond, ImageView knowRumour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSecond = imgSecond;
    this.knowRumour = knowRumour;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setCallback(@Nullable HomeFragment callback);

  @Nullable
  public HomeFragment getCallback() {
    return mCallback;
  }

  /**
   * Adds the inflated view to root when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static HomeVideoRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_rumor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVideoRumorBinding>inflateInternal(inflater, R.layout.home_video_rumor, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoRumorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_rumor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoRumorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeVideoRumorBinding>inflateInternal(inflater, R.layout.home_video_rumor, null, false, component);
  }

  /**
   * view must be the root of home_video_rumor, because the cast in the overload below assumes a
   * binding of this type.
   */
  public static HomeVideoRumorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoRumorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeVideoRumorBinding)bind(component, view, R.layout.home_video_rumor);
  }
}
