/*
 * Declares the views and bindable variables of the song_action_fragment layout: a close button,
 * two divider views, a RecyclerView field and a song-name text. It also declares an event handler,
 * a SongViewModel and an IServicePlayer. The setters are abstract and left to the implementing
 * class, while the getters return the protected fields that class fills. Every static inflate and
 * bind overload reaches inflateInternal or the base bind call with the song_action_fragment layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.commponent_play.callback.IServicePlayer;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.dialog.SongActionFragment;
import com.quatatec.hulumusic.ui.song.SongViewModel;

public abstract class SongActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSongName;

  /**
   * These fields are written only through the subclass setters, so each getter returns null until
   * its setter has run.
   */
  @Bindable
  protected SongActionFragment.SongActionFragmentEventHandler mHandler;

  @Bindable
  protected SongViewModel mSongViewModel;

  @Bindable
  protected IServicePlayer mPlayer;

  protected SongActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, View dividerBottom, View dividerTop, RecyclerView rv, TextView tvSongName) {
    // _localFieldCount is the number of observable fields the implementing class can register for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.rv = rv;
    this.tvSongName = tvSongName;
  }

  public abstract void setHandler(@Nullable SongActionFragment.SongActionFragmentEventHandler Handler);

  @Nullable
  public SongActionFragment.SongActionFragmentEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setSongViewModel(@Nullable SongViewModel SongViewModel);

  @Nullable
  public SongViewModel getSongViewModel() {
    return mSongViewModel;
  }

  public abstract void setPlayer(@Nullable IServicePlayer Player);

  @Nullable
  public IServicePlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static SongActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation and receives the inflated view only when attachToRoot
    // is true.
    return ViewDataBinding.<SongActionFragmentBinding>inflateInternal(inflater, R.layout.song_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SongActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached and the caller must place it.
    return ViewDataBinding.<SongActionFragmentBinding>inflateInternal(inflater, R.layout.song_action_fragment, null, false, component);
  }

  public static SongActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a song_action_fragment inflation.
    return (SongActionFragmentBinding)bind(component, view, R.layout.song_action_fragment);
  }
}
