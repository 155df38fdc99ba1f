/*
 * Holds typed references to the four text views of one local song row and offers static ways to
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand
 * R.layout.local_song_item_layout to ViewDataBinding so it returns the concrete subclass for this
 * layout. No bindable variables are declared, so nothing here writes to the views.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

/**
 * Binding for local_song_item_layout: one local song with name, singer, duration and check box.
 */
public abstract class LocalSongItemLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass constructor sets it from the mapped views, so it stays valid
   * for the binding's lifetime, like the three fields below.
   */
  @NonNull
  public final TextView ck;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  /**
   * Only subclasses call this, passing the views found in the inflated tree; the local field count
   * goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected LocalSongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ck, TextView songTime, TextView tvSingerName, TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ck = ck;
    this.songTime = songTime;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static LocalSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root the view
    // gets no parent layout params.
    return ViewDataBinding.<LocalSongItemLayoutBinding>inflateInternal(inflater, R.layout.local_song_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocalSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalSongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attach, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LocalSongItemLayoutBinding>inflateInternal(inflater, R.layout.local_song_item_layout, null, false, component);
  }

  public static LocalSongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalSongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view; the result is then cast to this
    // type.
    return (LocalSongItemLayoutBinding)bind(component, view, R.layout.local_song_item_layout);
  }
}
