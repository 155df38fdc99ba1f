/*
 * Declares the binding for the fragment_identify_rumors layout, exposing the error frame and a
 * right-hand TextView as final fields. The static inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id. No variables are held, so the
 * binding gives direct view access only.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class FragmentIdentifyRumorsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clError;

  @NonNull
  public final TextView tvRight;

  /**
   * Receives views already located by FragmentIdentifyRumorsBindingImpl, which passes 0 observable
   * slots.
   */
  protected FragmentIdentifyRumorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clError, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clError = clError;
    this.tvRight = tvRight;
  }

  /**
   * Inflates with no parent, so the new root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyRumorsBinding>inflateInternal(inflater, R.layout.fragment_identify_rumors, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new view and is not changed.
   */
  @NonNull
  public static FragmentIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyRumorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdentifyRumorsBinding>inflateInternal(inflater, R.layout.fragment_identify_rumors, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_identify_rumors; the layout id passed on lets the base
   * class match it.
   */
  @NonNull
  public static FragmentIdentifyRumorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and use bind(View)
   */
  @NonNull
  @Deprecated
  public static FragmentIdentifyRumorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdentifyRumorsBinding)bind(component, view, R.layout.fragment_identify_rumors);
  }
}
