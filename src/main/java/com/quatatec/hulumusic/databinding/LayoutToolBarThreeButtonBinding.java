/*
 * Holds typed references for the three-button toolbar layout: a left ImageView, a right ImageView
 * and a centre TextView, all exposed as final fields. Static inflate and bind factories turn a
 * LayoutInflater, or a view that is already inflated, into a binding for that layout. The
 * overloads without a component argument fill in the default binding component and delegate to the
 * deprecated overloads that take one.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class LayoutToolBarThreeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionButtonLeft;

  @NonNull
  public final ImageView actionButtonRight;

  @NonNull
  public final TextView actionTextCenter;

  /**
   * The subclass finds the views and passes them in here; they cannot change afterwards.
   * _localFieldCount goes straight to the base class, which uses it to size its slots for observed
   * fields.
   */
  protected LayoutToolBarThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButtonLeft, ImageView actionButtonRight, TextView actionTextCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLeft = actionButtonLeft;
    this.actionButtonRight = actionButtonRight;
    this.actionTextCenter = actionTextCenter;
  }

  @NonNull
  public static LayoutToolBarThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static LayoutToolBarThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tool_bar_three_button under root. Whether the new view is attached to root
    // depends on attachToRoot.
    return ViewDataBinding.<LayoutToolBarThreeButtonBinding>inflateInternal(inflater, R.layout.layout_tool_bar_three_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolBarThreeButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static LayoutToolBarThreeButtonBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view comes back unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutToolBarThreeButtonBinding>inflateInternal(inflater, R.layout.layout_tool_bar_three_button, null, false, component);
  }

  public static LayoutToolBarThreeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  public static LayoutToolBarThreeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_tool_bar_three_button.
    return (LayoutToolBarThreeButtonBinding)bind(component, view, R.layout.layout_tool_bar_three_button);
  }
}
