/*
 * Declares the views of the background-editing layout, among them a lyric view, a banner
 * background, a seek bar and playback texts. It also declares one bindable EditBackgroundActivity
 * variable and the static factories that inflate or bind that layout. A caller creates the binding
 * through inflate or bind and then passes in the activity with setActivity. The concrete subclass
 * stores that activity and schedules a rebind, and getActivity returns the stored reference. The
 * component-less factories supply DataBindingUtil's default component, and every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wenhaiz.lyricview.LyricView;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity;
import com.youth.banner.Banner;

public abstract class ActivityEditBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLayoutPlayPlay;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LyricView customLyricView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Banner imgBg;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final SeekBar seekBarPlayProgress;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDisplayTitle;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Target of the click callbacks in the concrete binding; it is null until setActivity runs, and
   * each callback checks for null before calling into it.
   */
  @Bindable
  protected EditBackgroundActivity mActivity;

  /**
   * Receives twelve views already looked up and cast by the subclass; the order of the parameters
   * must match the order of the casts there.
   */
  protected ActivityEditBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLayoutPlayPlay, TextView btnSave, LyricView customLyricView,
      CardView cvBg, FrameLayout flFragment, Banner imgBg, FrameLayout layout,
      LinearLayout layoutPlay, SeekBar seekBarPlayProgress, TextView tvCurrentDuration,
      TextView tvDisplayTitle, TextView tvTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutPlayPlay = btnLayoutPlayPlay;
    this.btnSave = btnSave;
    this.customLyricView = customLyricView;
    this.cvBg = cvBg;
    this.flFragment = flFragment;
    this.imgBg = imgBg;
    this.layout = layout;
    this.layoutPlay = layoutPlay;
    this.seekBarPlayProgress = seekBarPlayProgress;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDisplayTitle = tvDisplayTitle;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mActivity, marks it dirty,
   * notifies observers and asks for a rebind.
   */
  public abstract void setActivity(@Nullable EditBackgroundActivity activity);

  @Nullable
  public EditBackgroundActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that picks DataBindingUtil's default component, while the caller decides
    // whether the root gets attached to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBackgroundBinding>inflateInternal(inflater, R.layout.activity_edit_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and inflated
    // without layout params from a parent.
    return ViewDataBinding.<ActivityEditBackgroundBinding>inflateInternal(inflater, R.layout.activity_edit_background, null, false, component);
  }

  public static ActivityEditBackgroundBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditBackgroundBinding)bind(component, view, R.layout.activity_edit_background);
  }
}
