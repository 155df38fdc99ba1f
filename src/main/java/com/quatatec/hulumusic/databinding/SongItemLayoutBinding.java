/*
 * Declares the binding type for song_item_layout: five view references set once by the
 * constructor, plus two bindable variables, a SongViewModel and a SongsFragment handler. Setting
 * those variables is left to a subclass, while the getters here return the stored fields. The
 * static inflate and bind methods all pass R.layout.song_item_layout to ViewDataBinding, which
 * creates the matching binding; the overloads without a component use DataBindingUtil's default
 * one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.song.SongViewModel;
import com.quatatec.hulumusic.ui.song.SongsFragment;

public abstract class SongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final TextView btnRecitationMic;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected SongViewModel mVm;

  @Bindable
  protected SongsFragment mHandler;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the view arguments become
   * the public final fields.
   */
  protected SongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, TextView btnRecitationMic, View dividerBottom,
      ImageButton likeButton, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.btnRecitationMic = btnRecitationMic;
    this.dividerBottom = dividerBottom;
    this.likeButton = likeButton;
    this.linearLayout = linearLayout;
  }

  public abstract void setVm(@Nullable SongViewModel vm);

  @Nullable
  public SongViewModel getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable SongsFragment handler);

  @Nullable
  public SongsFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a parent itself.
   */
  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from song_item_layout; the layout id passed on
   * tells ViewDataBinding which binding to create.
   */
  public static SongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongItemLayoutBinding)bind(component, view, R.layout.song_item_layout);
  }
}
