/*
 * Declares the binding type for the song_info_item layout: it holds the hot-tag text, the Lottie
 * hot-tag animation and the song-name text, plus a bindable SongViewModel that a subclass applies
 * through setVm. Every static inflate and bind overload ends in the ViewDataBinding helpers for
 * R.layout.song_info_item, and those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.song.SongViewModel;

public abstract class SongInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotTagText;

  @NonNull
  public final LottieAnimationView ivSongHotTag;

  @NonNull
  public final TextView tvSongName;

  /**
   * Read back by getVm; it stays null until something assigns it.
   */
  @Bindable
  protected SongViewModel mVm;

  protected SongInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotTagText, LottieAnimationView ivSongHotTag, TextView tvSongName) {
    // _localFieldCount is the number of observable slots the subclass can register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTagText = hotTagText;
    this.ivSongHotTag = ivSongHotTag;
    this.tvSongName = tvSongName;
  }

  public abstract void setVm(@Nullable SongViewModel vm);

  @Nullable
  public SongViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongInfoItemBinding>inflateInternal(inflater, R.layout.song_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<SongInfoItemBinding>inflateInternal(inflater, R.layout.song_info_item, null, false, component);
  }

  @NonNull
  public static SongInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (SongInfoItemBinding)bind(component, view, R.layout.song_info_item);
  }
}
