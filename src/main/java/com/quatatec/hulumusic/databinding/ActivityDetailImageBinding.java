/*
 * Exposes the delete button and image button of the detail-image layout as public final fields,
 * and offers static factories that either inflate that layout or bind an already inflated root of
 * it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id, so the concrete binding registered for that layout looks up the
 * views and fills the fields.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageButton img;

  /**
   * Receives views the subclass has already looked up; the superclass keeps the component, the
   * root and the local field count.
   */
  protected ActivityDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDel, ImageButton img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.img = img;
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailImageBinding>inflateInternal(inflater, R.layout.activity_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityDetailImageBinding>inflateInternal(inflater, R.layout.activity_detail_image, null, false, component);
  }

  public static ActivityDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailImageBinding)bind(component, view, R.layout.activity_detail_image);
  }
}
