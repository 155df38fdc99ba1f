/*
 * Declares the typed view handles and two bindable variables for the recitation example screen: an
 * activity that receives clicks, and a song. A subclass passes every view through the constructor,
 * where each field is assigned once and stays final. The subclass also implements the two setters,
 * which store the value and schedule a rebind, while the getters here just return what was stored.
 * The static inflate and bind overloads pick a data binding component, DataBindingUtil's default
 * if none is given, and delegate to the base class with the activity_recitation_example layout.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class ActivityRecitationExampleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnLayoutPlayPlay;

  @NonNull
  public final android.widget.ImageView btnRecordMic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  @NonNull
  public final com.wenhaiz.lyricview.LyricView customLyricView;

  @NonNull
  public final android.widget.ImageView ivMusicName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieExampleDownload;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieExamplePlay;

  @NonNull
  public final android.widget.TextView tvAudioName;

  @NonNull
  public final android.widget.TextView tvBgMusicName;

  @NonNull
  public final android.widget.TextView tvDialog;

  @NonNull
  public final android.widget.TextView tvDownloadProgress;

  @NonNull
  public final android.widget.TextView tvRedordStatusBottom;

  /**
   * The subclass's click handlers read this field at the moment of each click, so it may be null
   * until setActivity runs, and clicks made before that do nothing.
   */
  @Bindable
  protected com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity mActivity;

  /**
   * Written only through setSong, so getSong returns the last value set, or null if none was set.
   */
  @Bindable
  protected com.quavevex.bean.song.Song mSong;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown passes 0. The views must come in this exact order, because the subclass fills them
   * positionally from its bindings array.
   */
  protected ActivityRecitationExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.ImageView btnLayoutPlayPlay,
      android.widget.ImageView btnRecordMic,
      androidx.constraintlayout.widget.ConstraintLayout clLayout,
      com.wenhaiz.lyricview.LyricView customLyricView,
      android.widget.ImageView ivMusicName,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      com.airbnb.lottie.LottieAnimationView lottieExampleDownload,
      com.airbnb.lottie.LottieAnimationView lottieExamplePlay,
      android.widget.TextView tvAudioName,
      android.widget.TextView tvBgMusicName,
      android.widget.TextView tvDialog,
      android.widget.TextView tvDownloadProgress,
      android.widget.TextView tvRedordStatusBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLayoutPlayPlay = btnLayoutPlayPlay;
    this.btnRecordMic = btnRecordMic;
    this.clLayout = clLayout;
    this.customLyricView = customLyricView;
    this.ivMusicName = ivMusicName;
    this.layout = layout;
    this.lottieExampleDownload = lottieExampleDownload;
    this.lottieExamplePlay = lottieExamplePlay;
    this.tvAudioName = tvAudioName;
    this.tvBgMusicName = tvBgMusicName;
    this.tvDialog = tvDialog;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvRedordStatusBottom = tvRedordStatusBottom;
  }

  /**
   * Abstract so that the implementation can also mark its dirty bit and request a rebind, not just
   * store the value into mActivity.
   */
  public abstract void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity activity);

  @Nullable
  public com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity getActivity() {
    return mActivity;
  }

  public abstract void setSong(@Nullable com.quavevex.bean.song.Song song);

  @Nullable
  public com.quavevex.bean.song.Song getSong() {
    return mSong;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The binding for the inflated
   * layout is returned either way.
   */
  @NonNull
  public static ActivityRecitationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, always with the
    // activity_recitation_example resource.
    return ViewDataBinding.<ActivityRecitationExampleBinding>inflateInternal(inflater, R.layout.activity_recitation_example, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecitationExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout params of the XML root are not resolved against a container.
    return ViewDataBinding.<ActivityRecitationExampleBinding>inflateInternal(inflater, R.layout.activity_recitation_example, null, false, component);
  }

  public static ActivityRecitationExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecitationExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_recitation_example and casts the looked-up
    // binding to this type.
    return (ActivityRecitationExampleBinding)bind(component, view, R.layout.activity_recitation_example);
  }
}
