/*
 * Typed handle for the share poster layout, holding a container and three text views, with no
 * bindable variables. The static factories inflate R.layout.fragment_share_poster or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one.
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

public abstract class FragmentSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView shareToContacts;

  @NonNull
  public final TextView shareToPoster;

  @NonNull
  public final TextView shareToTimeLine;

  /**
   * Only stores the four views. No listeners are attached here, so click handling is left to
   * whoever holds the binding.
   */
  protected FragmentSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, TextView shareToContacts, TextView shareToPoster, TextView shareToTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.shareToContacts = shareToContacts;
    this.shareToPoster = shareToPoster;
    this.shareToTimeLine = shareToTimeLine;
  }

  @NonNull
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_poster, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePosterBinding>inflateInternal(inflater, R.layout.fragment_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_poster, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentSharePosterBinding>inflateInternal(inflater, R.layout.fragment_share_poster, null, false, component);
  }

  @NonNull
  public static FragmentSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_share_poster rather than inflating a new
    // one.
    return (FragmentSharePosterBinding)bind(component, view, R.layout.fragment_share_poster);
  }
}
