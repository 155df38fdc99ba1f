/*
 * Declares the fullscreen layout's button, content text and controls container, plus static
 * factories that inflate that layout or bind an existing root of it. The component-less forms pass
 * DataBindingUtil's default component to their deprecated twins. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, so the concrete binding for
 * that layout supplies the views to the constructor.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final Button dummyButton;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  /**
   * Stores the views the subclass has looked up; the superclass keeps the component, the root and
   * the local field count, which the subclass passes as zero.
   */
  protected ActivityFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dummyButton, TextView fullscreenContent, LinearLayout fullscreenContentControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the root is attached to it, and the default
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityFullscreenBinding>inflateInternal(inflater, R.layout.activity_fullscreen, null, false, component);
  }

  public static ActivityFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullscreenBinding)bind(component, view, R.layout.activity_fullscreen);
  }
}
