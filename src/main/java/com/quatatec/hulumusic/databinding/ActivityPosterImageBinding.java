/*
 * Exposes the poster-image layout's close button, background container and share text view as
 * fields. It also supplies static ways to inflate that layout or bind an existing view, each
 * routed through ViewDataBinding with R.layout.activity_poster_image. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityPosterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView shareToContacts;

  /**
   * The local field count is passed to the base class, which uses it to size its observer
   * registrations.
   */
  protected ActivityPosterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, LinearLayout llBg, TextView shareToContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.llBg = llBg;
    this.shareToContacts = shareToContacts;
  }

  @NonNull
  public static ActivityPosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into the given parent, and attachToRoot decides whether it is added
    // there.
    return ViewDataBinding.<ActivityPosterImageBinding>inflateInternal(inflater, R.layout.activity_poster_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root receives no layout params from a container.
    return ViewDataBinding.<ActivityPosterImageBinding>inflateInternal(inflater, R.layout.activity_poster_image, null, false, component);
  }

  public static ActivityPosterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding registered for this layout and view is cast to this type.
    return (ActivityPosterImageBinding)bind(component, view, R.layout.activity_poster_image);
  }
}
