/*
 * Declares the typed view handles and two bindable variables for the recording screen: a
 * RecordActivity that receives clicks, and a song. A subclass passes sixteen views through the
 * constructor, where each is assigned once and stays final, and implements the setters so that a
 * change also schedules a rebind. The static inflate overloads pick a data binding component,
 * DataBindingUtil's default if none is given, and delegate to the base class with the
 * activity_record layout. bind wraps a view already inflated from that layout.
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

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bntAudioRecordComplete;

  @NonNull
  public final android.widget.ImageView bntAudioRecordStart;

  @NonNull
  public final android.widget.TextView bntFinish;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnReRecord;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  /**
   * Typed as this module's own LrcView, whereas the recitation example screen uses a LyricView
   * under the same field name.
   */
  @NonNull
  public final com.quatatec.hulumusic.utils.lyric.LrcView customLyricView;

  @NonNull
  public final android.widget.ImageView ivMusicName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final android.widget.LinearLayout layoutDownloadProgress;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieExampleDownload;

  @NonNull
  public final android.widget.TextView tvBgMusicName;

  @NonNull
  public final android.widget.TextView tvDialog;

  @NonNull
  public final android.widget.TextView tvDownloadProgress;

  @NonNull
  public final android.widget.TextView tvRecordTime;

  @NonNull
  public final android.widget.TextView tvRedordStatusBottom;

  /**
   * The subclass's click handlers read this field when each click happens, so a click that arrives
   * before setActivity has run does nothing.
   */
  @Bindable
  protected com.quatatec.hulumusic.ui.recitation.activity.RecordActivity mActivity;

  /**
   * Changed only through setSong. getSong returns the last value set, or null.
   */
  @Bindable
  protected com.quavevex.bean.song.Song mSong;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown passes 0. Argument order matters, because the subclass fills these views positionally
   * from its bindings array.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bntAudioRecordComplete,
      android.widget.ImageView bntAudioRecordStart,
      android.widget.TextView bntFinish,
      android.widget.ImageView btnBack,
      android.widget.ImageView btnReRecord,
      androidx.constraintlayout.widget.ConstraintLayout clLayout,
      com.quatatec.hulumusic.utils.lyric.LrcView customLyricView,
      android.widget.ImageView ivMusicName,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.LinearLayout layoutDownloadProgress,
      com.airbnb.lottie.LottieAnimationView lottieExampleDownload,
      android.widget.TextView tvBgMusicName,
      android.widget.TextView tvDialog,
      android.widget.TextView tvDownloadProgress,
      android.widget.TextView tvRecordTime,
      android.widget.TextView tvRedordStatusBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntAudioRecordComplete = bntAudioRecordComplete;
    this.bntAudioRecordStart = bntAudioRecordStart;
    this.bntFinish = bntFinish;
    this.btnBack = btnBack;
    this.btnReRecord = btnReRecord;
    this.clLayout = clLayout;
    this.customLyricView = customLyricView;
    this.ivMusicName = ivMusicName;
    this.layout = layout;
    this.layoutDownloadProgress = layoutDownloadProgress;
    this.lottieExampleDownload = lottieExampleDownload;
    this.tvBgMusicName = tvBgMusicName;
    this.tvDialog = tvDialog;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvRecordTime = tvRecordTime;
    this.tvRedordStatusBottom = tvRedordStatusBottom;
  }

  /**
   * Abstract so that the implementation can OR in its dirty bit and request a rebind besides
   * storing mActivity.
   */
  public abstract void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.RecordActivity activity);

  @Nullable
  public com.quatatec.hulumusic.ui.recitation.activity.RecordActivity getActivity() {
    return mActivity;
  }

  public abstract void setSong(@Nullable com.quavevex.bean.song.Song song);

  @Nullable
  public com.quavevex.bean.song.Song getSong() {
    return mSong;
  }

  /**
   * The default-component form. With attachToRoot true the inflated view joins root, and the
   * binding is returned either way.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the activity_record resource.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_record and casts
    // it to this type.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
