/*
 * Exposes the activity_identify_rumors layout as a binding with no view fields and no variables,
 * so a caller gets only the root view through it. Every inflate and bind entry point ends in
 * ViewDataBinding with R.layout.activity_identify_rumors. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass does the view lookup;
 * this type only fixes the layout id and the return type.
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

public abstract class ActivityIdentifyRumorsBinding extends ViewDataBinding {
  /**
   * Only the component and root reach the base class; the subclass passes 0 for _localFieldCount
   * because it watches no observable fields.
   */
  protected ActivityIdentifyRumorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_identify_rumors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyRumorsBinding>inflateInternal(inflater, R.layout.activity_identify_rumors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
    // the caller adds it where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_identify_rumors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyRumorsBinding>inflateInternal(inflater, R.layout.activity_identify_rumors, null, false, component);
  }

  public static ActivityIdentifyRumorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityIdentifyRumorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds, and the cast assumes the view
    // came from activity_identify_rumors.
    return (ActivityIdentifyRumorsBinding)bind(component, view, R.layout.activity_identify_rumors);
  }
}
