/*
 * Extends SimpleExoPlayer to relay a few player events to a PlayerEventListener in simplified
 * form, and supplies a factory that sets music audio attributes. The private eventListener adapter
 * is registered with the player only when setPlayerEventListener receives a non-null listener;
 * until then no events are relayed. Only media-item transitions, playing-state changes, errors and
 * position discontinuities are forwarded; the remaining overridden callbacks are empty.
 */
package com.example.commponent_play.view

import android.content.Context
import com.example.commponent_play.listener.PlayerEventListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

/**
 * Construction goes through the builder factory; a null builder throws at the non-null assertion.
 */
open class ExoPlusPlayer protected constructor(builder: SimpleExoPlayer.Builder?) : SimpleExoPlayer(builder!!) {
    private val eventListener: Player.EventListener = object : Player.EventListener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Forwards only the media id, which is null when the transition has no item.
            playerEventListener?.onMediaItemChanged(mediaItem?.mediaId)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playerEventListener?.onIsPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Collapses the error to a Boolean: true only for source errors such as a failed media
            // load, and false for renderer or other types.
            playerEventListener?.onPlayerError(error.type == ExoPlaybackException.TYPE_SOURCE)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            playerEventListener?.onPositionDiscontinuity(reason)
        }

        fun onExperimentalOffloadSchedulingEnabledChanged(
            offloadSchedulingEnabled: Boolean
        ) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onPlaybackStateChanged(state: Int) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        override fun onTracksChanged(
            trackGroups: TrackGroupArray,
            trackSelections: TrackSelectionArray
        ) {
        }
    }
    private var playerEventListener: PlayerEventListener? = null

    fun setPlayerEventListener(listener: PlayerEventListener?) {
        // A null listener is ignored, so the current one stays in place.
        if (listener != null) {
            this.playerEventListener = listener
            this.addListener(eventListener)
        }
    }

    companion object {
        fun builder(context: Context?): ExoPlusPlayer? {
            // A null context returns null instead of a player, so callers must handle a null
            // result.
            if (context == null) {
                return null
            }
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build()

            val exoPlayer = ExoPlusPlayer(SimpleExoPlayer.Builder(context))
            // Passing false leaves audio focus unmanaged by the player.
            exoPlayer.setAudioAttributes(audioAttributes, false)
            return exoPlayer
        }
    }
}
