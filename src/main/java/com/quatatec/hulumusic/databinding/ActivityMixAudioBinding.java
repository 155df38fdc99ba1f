/*
 * Holds typed references to sixteen views of the mix-audio screen layout and one bindable
 * MixAudioActivity variable, and offers static factories that inflate R.layout.activity_mix_audio
 * or bind an already inflated view. Each inflate or bind overload that takes no component forwards
 * to the one that takes DataBindingUtil's default component, and those hand off to
 * ViewDataBinding, which builds the concrete binding. A subclass receives the views through the
 * constructor and implements setActivity, so that a new activity value reaches the click handlers.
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

import com.wenhaiz.lyricview.LyricView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity;

public abstract class ActivityMixAudioBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor from the views the subclass maps,
   * and stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLayoutPlayPlay;

  @NonNull
  public final TextView btnProduceWorks;

  @NonNull
  public final LyricView customLyricView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutVolumeAccompany;

  @NonNull
  public final LinearLayout layoutVolumeSpeaker;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final SeekBar seekBarVolumeAccompany;

  @NonNull
  public final SeekBar seekBarVolumeSpeaker;

  @NonNull
  public final TextView tvAuditionPreview;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvVolumeDisplay;

  @Bindable
  protected MixAudioActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes to
   * ViewDataBinding unchanged; views are assigned to fields purely by parameter position, so
   * callers must pass them in exactly this order.
   */
  protected ActivityMixAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnLayoutPlayPlay, TextView btnProduceWorks,
      LyricView customLyricView, FrameLayout flBottom, ConstraintLayout layout,
      LinearLayout layoutPlay, LinearLayout layoutVolumeAccompany,
      LinearLayout layoutVolumeSpeaker, SeekBar seekBarPlayProgress,
      SeekBar seekBarVolumeAccompany, SeekBar seekBarVolumeSpeaker, TextView tvAuditionPreview,
      TextView tvCurrentDuration, TextView tvTotalDuration, TextView tvVolumeDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLayoutPlayPlay = btnLayoutPlayPlay;
    this.btnProduceWorks = btnProduceWorks;
    this.customLyricView = customLyricView;
    this.flBottom = flBottom;
    this.layout = layout;
    this.layoutPlay = layoutPlay;
    this.layoutVolumeAccompany = layoutVolumeAccompany;
    this.layoutVolumeSpeaker = layoutVolumeSpeaker;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.seekBarVolumeAccompany = seekBarVolumeAccompany;
    this.seekBarVolumeSpeaker = seekBarVolumeSpeaker;
    this.tvAuditionPreview = tvAuditionPreview;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTotalDuration = tvTotalDuration;
    this.tvVolumeDisplay = tvVolumeDisplay;
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind; the value may be
   * null, in which case clicks do nothing.
   */
  public abstract void setActivity(@Nullable MixAudioActivity activity);

  /**
   * Returns the last value passed to setActivity, or null before any call.
   */
  @Nullable
  public MixAudioActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent, using whatever default binding component DataBindingUtil holds.
   */
  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged to the four-argument form, together with the
   * default component.
   */
  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below; inflateInternal inflates
    // activity_mix_audio and returns the binding built for it, typed as this class.
    return ViewDataBinding.<ActivityMixAudioBinding>inflateInternal(inflater, R.layout.activity_mix_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMixAudioBinding>inflateInternal(inflater, R.layout.activity_mix_audio, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_mix_audio; the cast in the overload below
   * expects a view from that layout.
   */
  public static ActivityMixAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMixAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMixAudioBinding)bind(component, view, R.layout.activity_mix_audio);
  }
}
