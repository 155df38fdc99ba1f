/*
 * Declares the binding type for publish_song_item_layout and exposes fourteen of its views as
 * public final fields. These are seven TextViews, two LinearLayouts, a RelativeLayout, an
 * ImageButton, an ImageView, a LottieAnimationView and a plain View. Subclasses supply the views
 * through the protected constructor, which stores each one once. The static inflate overloads
 * create the layout through inflateInternal, and the bind overloads attach to an existing view.
 * Any overload without a component falls back to DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("ALL")
public abstract class PublishSongItemLayoutBinding extends ViewDataBinding {


@NonNull
public final android.widget.RelativeLayout btnDel;

@NonNull
public final android.widget.ImageButton btnPlay;

/**
 * Typed as plain View, so only View methods are available on it without a cast.
 */
@NonNull
public final View dividerBottom;

@NonNull
public final android.widget.ImageView ivPlayStop;

@NonNull
public final android.widget.LinearLayout linearLayout;

@NonNull
public final android.widget.LinearLayout llBottom;

/**
 * The type comes from the Lottie library, so that library must be present for this layout to
 * inflate.
 */
@NonNull
public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

@NonNull
public final android.widget.TextView songUploadUser;

@NonNull
public final android.widget.TextView tvLike;

@NonNull
public final android.widget.TextView tvNum;

@NonNull
public final android.widget.TextView tvSingerName;

@NonNull
public final android.widget.TextView tvSongName;

@NonNull
public final android.widget.TextView tvTime;

@NonNull
public final android.widget.TextView tvUploadTime;


/**
 * The argument order must match the order in which the subclass reads its binding slots. Swapping
 * two TextView arguments would still compile but bind each field to the wrong view.
 */
protected PublishSongItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount
      , @NonNull android.widget.RelativeLayout btnDel
      , @NonNull android.widget.ImageButton btnPlay
      , @NonNull View dividerBottom
      , @NonNull android.widget.ImageView ivPlayStop
      , @NonNull android.widget.LinearLayout linearLayout
      , @NonNull android.widget.LinearLayout llBottom
      , @NonNull com.airbnb.lottie.LottieAnimationView lottieAnimationView
      , @NonNull android.widget.TextView songUploadUser
      , @NonNull android.widget.TextView tvLike
      , @NonNull android.widget.TextView tvNum
      , @NonNull android.widget.TextView tvSingerName
      , @NonNull android.widget.TextView tvSongName
      , @NonNull android.widget.TextView tvTime
      , @NonNull android.widget.TextView tvUploadTime
      ) {
    // The subclass supplies the local field count, and it passes 0 for this layout because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
  this.btnDel = btnDel;
  this.btnPlay = btnPlay;
  this.dividerBottom = dividerBottom;
  this.ivPlayStop = ivPlayStop;
  this.linearLayout = linearLayout;
  this.llBottom = llBottom;
  this.lottieAnimationView = lottieAnimationView;
  this.songUploadUser = songUploadUser;
  this.tvLike = tvLike;
  this.tvNum = tvNum;
  this.tvSingerName = tvSingerName;
  this.tvSongName = tvSongName;
  this.tvTime = tvTime;
  this.tvUploadTime = tvUploadTime;
}


  @NonNull
  public static PublishSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

@NonNull
  @Deprecated
  public static PublishSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the inflated row is added to root; when used in a list, callers
    // usually pass false and let the list attach it.
    return ViewDataBinding.<PublishSongItemLayoutBinding>inflateInternal(inflater, R.layout.publish_song_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PublishSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout params that depend on a parent are not applied to the
    // root.
    return ViewDataBinding.<PublishSongItemLayoutBinding>inflateInternal(inflater,R.layout.publish_song_item_layout, null, false, bindingComponent);
  }

public static PublishSongItemLayoutBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
  public static PublishSongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this layout, and the cast relies on
    // that.
    return (PublishSongItemLayoutBinding)bind(component, view, R.layout.publish_song_item_layout);
  }

}
