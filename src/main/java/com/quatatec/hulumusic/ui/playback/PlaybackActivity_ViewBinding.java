/*
 * Looks up the playback screen's widgets by resource id under a root view and stores each one in
 * the matching field of a PlaybackActivity. All lookups happen in the constructor, and unbind
 * later sets the same fields back to null. Unbind can succeed only once for each binding object.
 */
package com.quatatec.hulumusic.ui.playback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.lyric.LrcView;

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  /**
   * The window's decor view is the search root, so the activity's layout must already be in place
   * before this constructor runs.
   */
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has a different
   * type. The quoted field text is used in that error message, and any fields after the failing
   * one stay unassigned.
   */
  public PlaybackActivity_ViewBinding(PlaybackActivity target, View source) {
    this.target = target;

    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.btn_next_song, "field 'nextButton'", ImageButton.class);
    target.moreListtButton = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'moreListtButton'", ImageButton.class);
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bg_image_view, "field 'bgImageView'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.lrcView = Utils.findRequiredViewAsType(source, R.id.custom_lyric_view, "field 'lrcView'", LrcView.class);
    target.repeatModeButton = Utils.findRequiredViewAsType(source, R.id.repeat_btn, "field 'repeatModeButton'", ImageButton.class);
    // This field alone is found without a type check, so it is stored as a plain View.
    target.contentView = Utils.findRequiredView(source, R.id.fl_content, "field 'contentView'");
    target.likeTextView = Utils.findRequiredViewAsType(source, R.id.tv_playback_like, "field 'likeTextView'", TextView.class);
    target.playbackDownload = Utils.findRequiredViewAsType(source, R.id.tv_playback_download, "field 'playbackDownload'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.fl_banner_playback, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlaybackActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.nextButton = null;
    target.moreListtButton = null;
    target.bgImageView = null;
    target.seekBar = null;
    target.lrcView = null;
    target.repeatModeButton = null;
    target.contentView = null;
    target.likeTextView = null;
    target.playbackDownload = null;
    target.adContainer = null;
  }
}
