/*
 * Gives the play list sheet typed access to its close button, clear and repeat-mode image buttons,
 * title bar, play row, list RecyclerView, title text and divider line, and carries one bindable
 * PlaybackViewModel. Code that shows the sheet inflates it through a static method, then calls
 * setPlaybackViewModel so the layout's expressions can read the model. The setter is abstract, so
 * the subclass for this layout decides how it marks bindings dirty and triggers a rebind.
 * getPlaybackViewModel returns whatever was last stored, or null before any call.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.playback.PlaybackViewModel;

/**
 * Binding for play_list_dialog: the play list sheet of the playback screen.
 */
public abstract class PlayListDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton ibRepeatMode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @Bindable
  protected PlaybackViewModel mPlaybackViewModel;

  /**
   * The views arrive in the order the subclass reads them from its slot array; all eight are
   * stored once and never change.
   */
  protected PlayListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, ImageButton ibClear, ImageButton ibRepeatMode, RelativeLayout rlTitle,
      LinearLayout llPlay, RecyclerView rvPlayList, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ibClear = ibClear;
    this.ibRepeatMode = ibRepeatMode;
    this.rlTitle = rlTitle;
    this.llPlay = llPlay;
    this.rvPlayList = rvPlayList;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The annotation allows null; storing the model and scheduling the rebind are left to the
   * subclass.
   */
  public abstract void setPlaybackViewModel(@Nullable PlaybackViewModel playbackViewModel);

  @Nullable
  public PlaybackViewModel getPlaybackViewModel() {
    return mPlaybackViewModel;
  }

  @NonNull
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.play_list_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root only supplies layout params and the caller must
    // add the sheet itself.
    return ViewDataBinding.<PlayListDialogBinding>inflateInternal(inflater, R.layout.play_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.play_list_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached root view without parent layout params.
    return ViewDataBinding.<PlayListDialogBinding>inflateInternal(inflater, R.layout.play_list_dialog, null, false, component);
  }

  public static PlayListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlayListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view; the cast assumes view is the root
    // of play_list_dialog.
    return (PlayListDialogBinding)bind(component, view, R.layout.play_list_dialog);
  }
}
