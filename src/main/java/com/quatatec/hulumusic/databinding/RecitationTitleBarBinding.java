/*
 * Holds a title bar's three views as public final fields for callers to set directly: a left
 * ImageButton, a right TextView and a title TextView. The layout has no bindable variables. The
 * static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.recitation_title_bar, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class RecitationTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order btnLeft, tvRight, tvTitle, and a subclass must keep that order
   * when passing the mapped views.
   */
  protected RecitationTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecitationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecitationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecitationTitleBarBinding>inflateInternal(inflater, R.layout.recitation_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RecitationTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecitationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<RecitationTitleBarBinding>inflateInternal(inflater, R.layout.recitation_title_bar, null, false, component);
  }

  public static RecitationTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecitationTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, so view must be the root of a recitation_title_bar inflation.
    return (RecitationTitleBarBinding)bind(component, view, R.layout.recitation_title_bar);
  }
}
