/*
 * Wires the fragment's three view fields to their views by ID. Each lookup is required, so a
 * missing or mistyped view fails when binding rather than later.
 */
package com.quatatec.hulumusic.ui.playingbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class PlayingBarFragment_ViewBinding implements Unbinder {
  private PlayingBarFragment target;

  public PlayingBarFragment_ViewBinding(PlayingBarFragment target, View source) {
    this.target = target;

    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
    target.avatarButton = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarButton'", ImageButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PlayingBarFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment once its view is torn down.
    target.playButton = null;
    target.avatarButton = null;
    target.seekBar = null;
  }
}
