/*
 * Click listener that empties the activity player's song list and then swaps the playback layout
 * for the empty-state view.
 */
package com.quatatec.hulumusic.ui.playback;

import android.view.View;

class ClearPlaylistClickListener implements View.OnClickListener {

    final PlaybackActivity activity;
    final View emptyView;
    final View playView;


    ClearPlaylistClickListener(PlaybackActivity activity, View emptyView, View playView) {
        this.activity = activity;
        this.emptyView = emptyView;
        this.playView = playView;
    }

    @Override
    public void onClick(View view) {
        // The list is cleared first; the play view is then set to GONE so it takes no layout space
        // while the empty view shows.
        activity.player.clearSongList();
        emptyView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
    }
}
