/*
 * Declares the typed handle for the playing-bar layout. It holds eight view fields (the avatar,
 * the play controls, the seek bar and two text lines) and two bindable variables, an event handler
 * and a playback view model, whose setters a subclass must supply to push their values into the
 * views. All the static inflate and bind factories end in ViewDataBinding, either inflating
 * R.layout.fragment_playing_bar or wrapping a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.playback.PlaybackViewModel;
import com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment;

public abstract class FragmentPlayingBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton avatar;

  @NonNull
  public final View avatarCircle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llPlayActions;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Read back by getHandler and written by the subclass's setHandler, which also schedules a
   * rebind.
   */
  @Bindable
  protected PlayingBarFragment.PlayingBarFragmentEventHandler mHandler;

  /**
   * Read back by getPlaybackViewModel and written by the subclass's setPlaybackViewModel, which
   * also re-registers the LiveData observers on the next pass.
   */
  @Bindable
  protected PlaybackViewModel mPlaybackViewModel;

  /**
   * Receives views that have already been found in the inflated layout. _localFieldCount is the
   * number of observable fields the subclass watches, which is three for the playing bar.
   */
  protected FragmentPlayingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton avatar, View avatarCircle, LinearLayout linearLayout2, LinearLayout llPlayActions,
      ImageButton playButton, SeekBar seekBar, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarCircle = avatarCircle;
    this.linearLayout2 = linearLayout2;
    this.llPlayActions = llPlayActions;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Nullable
  public PlaybackViewModel getPlaybackViewModel() {
    return mPlaybackViewModel;
  }

  @Nullable
  public PlayingBarFragment.PlayingBarFragmentEventHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation stores the handler and marks it dirty. With a null handler, every click on
   * the bar does nothing.
   */
  public abstract void setHandler(
      @Nullable PlayingBarFragment.PlayingBarFragmentEventHandler handler);

  public abstract void setPlaybackViewModel(@Nullable PlaybackViewModel playbackViewModel);

  @NonNull
  public static FragmentPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playing_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingBarBinding>inflateInternal(inflater, R.layout.fragment_playing_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached (null root, attachToRoot false), and the
    // caller must add it to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playing_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingBarBinding>inflateInternal(inflater, R.layout.fragment_playing_bar, null, false, component);
  }

  @NonNull
  public static FragmentPlayingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_playing_bar instead of inflating a new one.
    return (FragmentPlayingBarBinding)bind(component, view, R.layout.fragment_playing_bar);
  }
}
