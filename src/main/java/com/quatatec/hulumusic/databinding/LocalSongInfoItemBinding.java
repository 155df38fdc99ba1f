/*
 * Holds typed references for a local song info item with three TextViews: the song time, the
 * singer name and the song name. It has no bindable variables. Static inflate and bind factories
 * create it from the local_song_info_item layout, and the short overloads fill in the default
 * binding component before delegating.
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

public abstract class LocalSongInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSongName;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it. The
   * three view fields are fixed here and never reassigned.
   */
  protected LocalSongInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView songTime, TextView tvSingerName, TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songTime = songTime;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  @NonNull
  public static LocalSongInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static LocalSongInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates local_song_info_item under root; attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<LocalSongInfoItemBinding>inflateInternal(inflater, R.layout.local_song_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalSongInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static LocalSongInfoItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<LocalSongInfoItemBinding>inflateInternal(inflater, R.layout.local_song_info_item, null, false, component);
  }

  public static LocalSongInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @Deprecated
  public static LocalSongInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from local_song_info_item.
    return (LocalSongInfoItemBinding)bind(component, view, R.layout.local_song_info_item);
  }
}
