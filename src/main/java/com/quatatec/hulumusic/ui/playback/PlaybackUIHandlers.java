/*
 * Adds the playback screen's per-button click handlers as abstract methods on top of
 * PlaybackUIEventHandlerImpl, so a concrete subclass must supply each one.
 */
package com.quatatec.hulumusic.ui.playback;

import android.view.View;

import com.quatatec.hulumusic.databinding.ActivityPlaybackBinding;
import com.quatatec.hulumusic.utils.GenericCompact;

/**
 * The play screen's handler as the activity sets it on its binding: the layout's buttons run
 * PlaybackUIEventHandlerImpl, and the activity gives its per-view handlers alongside.
 */
abstract class PlaybackUIHandlers extends PlaybackUIEventHandlerImpl {

    /**
     * Passes the activity, functor and binding unchanged to PlaybackUIEventHandlerImpl.
     */
    PlaybackUIHandlers(PlaybackActivity playbackActivity, GenericCompact.Functor functor, ActivityPlaybackBinding bindObj) {
        super(playbackActivity, functor, bindObj);
    }

    /**
     * Each handler takes the clicked View, the shape a layout's click binding calls.
     */
    public abstract void onPlaylist(View v);

    public abstract void onLike(View v);

    public abstract void onDownload(View v);

    public abstract void onShare(View v);

    public abstract void setRepeatMode(View v);

    public abstract void onPlayPrev(View v);

    public abstract void onPlay(View v);

    public abstract void onPlayNext(View v);

    public abstract void onComment(View v);

    public abstract void onRecitation(View v);
}
