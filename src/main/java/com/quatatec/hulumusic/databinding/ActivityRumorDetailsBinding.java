/*
 * Supplies static factories for the activity_rumor_details layout, which exposes no view fields,
 * so the binding only carries the root view it was built from. The short inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass R.layout.activity_rumor_details to ViewDataBinding.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityRumorDetailsBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach ViewDataBinding, since there are no named
   * views to store.
   */
  protected ActivityRumorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root, if not null, only supplies layout parameters, and the caller
   * attaches the returned root.
   */
  @NonNull
  public static ActivityRumorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rumor_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRumorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRumorDetailsBinding>inflateInternal(inflater, R.layout.activity_rumor_details, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRumorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rumor_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRumorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRumorDetailsBinding>inflateInternal(inflater, R.layout.activity_rumor_details, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_rumor_details; nothing is inflated here.
   */
  public static ActivityRumorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRumorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRumorDetailsBinding)bind(component, view, R.layout.activity_rumor_details);
  }
}
