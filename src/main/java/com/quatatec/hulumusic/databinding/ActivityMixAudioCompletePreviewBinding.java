/*
 * Declares the binding for the completed-mix preview layout: typed references to fifteen views
 * plus two bindable variables, a Song whose name fills tvAudioName and the
 * MixAudioCompletePreviewActivity that receives clicks. The static inflate and bind overloads that
 * take no component forward to versions that take DataBindingUtil's default component, and those
 * hand off to ViewDataBinding for activity_mix_audio_complete_preview. A subclass supplies the
 * views through the constructor in parameter order and implements both setters, so that each
 * change schedules a rebind.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavevex.bean.song.Song;
import com.wenhaiz.lyricview.LyricView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity;
import com.youth.banner.Banner;

public abstract class ActivityMixAudioCompletePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAudioDelete;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLayoutPlayPlay;

  @NonNull
  public final LyricView customLyricView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Banner imgBg;

  /**
   * Here layout is a FrameLayout, unlike the ConstraintLayout of the same name in the mix-audio
   * binding, so code shared between the two screens cannot treat these fields alike.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView verifyStatus;

  /**
   * Read by the subclass's executeBindings to fill the audio name; it may be null, in which case a
   * null name is bound.
   */
  @Bindable
  protected Song mSong;

  /**
   * Read by the subclass's click handlers at click time, so it can change without re-attaching
   * listeners.
   */
  @Bindable
  protected MixAudioCompletePreviewActivity mActivity;

  /**
   * Parameter order decides which view lands in which field; the subclass casts its mapped slots
   * in this same order.
   */
  protected ActivityMixAudioCompletePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAudioDelete, ImageView btnBack, ImageView btnLayoutPlayPlay,
      LyricView customLyricView, FrameLayout flFragment, Banner imgBg, FrameLayout layout,
      LinearLayout layoutPlay, ConstraintLayout layoutTitle, SeekBar seekBarPlayProgress,
      TextView tvAudioName, TextView tvChange, TextView tvCurrentDuration,
      TextView tvTotalDuration, TextView verifyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioDelete = btnAudioDelete;
    this.btnBack = btnBack;
    this.btnLayoutPlayPlay = btnLayoutPlayPlay;
    this.customLyricView = customLyricView;
    this.flFragment = flFragment;
    this.imgBg = imgBg;
    this.layout = layout;
    this.layoutPlay = layoutPlay;
    this.layoutTitle = layoutTitle;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.tvAudioName = tvAudioName;
    this.tvChange = tvChange;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTotalDuration = tvTotalDuration;
    this.verifyStatus = verifyStatus;
  }

  /**
   * The implementation stores the song, marks it dirty and requests a rebind, so tvAudioName
   * updates on the next pass.
   */
  public abstract void setSong(@Nullable Song song);

  @Nullable
  public Song getSong() {
    return mSong;
  }

  /**
   * The implementation stores the activity and requests a rebind; clicks made while it is null do
   * nothing.
   */
  public abstract void setActivity(@Nullable MixAudioCompletePreviewActivity activity);

  @Nullable
  public MixAudioCompletePreviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMixAudioCompletePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMixAudioCompletePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixAudioCompletePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms that take a component end in inflateInternal, which inflates the preview
    // layout and returns the binding built for it.
    return ViewDataBinding.<ActivityMixAudioCompletePreviewBinding>inflateInternal(inflater, R.layout.activity_mix_audio_complete_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMixAudioCompletePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMixAudioCompletePreviewBinding>inflateInternal(inflater, R.layout.activity_mix_audio_complete_preview, null, false, component);
  }

  /**
   * The cast in the overload below expects a view inflated from
   * activity_mix_audio_complete_preview.
   */
  public static ActivityMixAudioCompletePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMixAudioCompletePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMixAudioCompletePreviewBinding)bind(component, view, R.layout.activity_mix_audio_complete_preview);
  }
}
