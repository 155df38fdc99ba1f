/*
 * Gives typed access to the activity_cash_out layout, with no variables and no view fields beyond
 * the root. The three-argument inflate, the one-argument inflate and bind(view) fill in
 * DataBindingUtil.getDefaultComponent(). They then defer to their deprecated forms, which do the
 * work with the layout id fixed.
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

/**
 * Binding for activity_cash_out: its root view only.
 */
public abstract class ActivityCashOutBinding extends ViewDataBinding {
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count to ViewDataBinding; the implementing class gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cash_out, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_cash_out, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityCashOutBinding>inflateInternal(inflater, R.layout.activity_cash_out, null, false, component);
  }

  public static ActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from activity_cash_out, passing its layout id so the matching binding
    // class is built.
    return (ActivityCashOutBinding)bind(component, view, R.layout.activity_cash_out);
  }
}
