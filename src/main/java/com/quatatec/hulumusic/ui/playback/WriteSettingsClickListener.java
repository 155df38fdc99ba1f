/*
 * Dialog button listener that asks the owner's view model to request the write-settings permission
 * for the playback activity.
 */
package com.quatatec.hulumusic.ui.playback;

import android.view.View;

class WriteSettingsClickListener implements View.OnClickListener {

    final PlaybackUIEventHandlerImpl owner;

    WriteSettingsClickListener(PlaybackUIEventHandlerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.playbackViewModel.requestWriteSettings(owner.activity);
    }
}
