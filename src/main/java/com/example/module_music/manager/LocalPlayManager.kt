/*
 * Plays local song files through one ExoPlusPlayer, toggling pause and resume when the same path
 * is requested again and replacing the queue when a new path arrives. currentPlayingKey exposes
 * the last requested path as LiveData for observers. After release() the player is null, so every
 * later call does nothing and isPlaying() reports false.
 */
package com.example.module_music.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.commponent_play.listener.PlayerEventListener
import com.example.commponent_play.view.ExoPlusPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.quavevex.bean.song.ExternalSong
import java.io.File

class LocalPlayManager(val context: Context) {
    private var localPlayer: ExoPlusPlayer? = ExoPlusPlayer.builder(context)
    var currentPlayingKey = MutableLiveData("")

    //暂停播放
    fun pause() {
        localPlayer?.pause()
    }

    //重新播放
    fun resume() {
        // A finished track is rewound first, so resume starts from the beginning.
        if (localPlayer?.playbackState == Player.STATE_ENDED) {
            localPlayer?.seekTo(0)
        }
        // A stopped or idle player has to be prepared again before play() produces sound.
        if (localPlayer?.playbackState != Player.STATE_READY) {
            localPlayer?.prepare()
        }
        localPlayer?.play()
    }

    //停止本地播放
    fun release() {
        localPlayer?.stop()
        localPlayer?.clearMediaItems()
        localPlayer?.release()
        localPlayer = null
    }

    fun isPlaying(): Boolean {
        return localPlayer?.isPlaying ?: false
    }

    fun getCurrentPosition(): Long {
        return localPlayer?.currentPosition ?: 0L
    }

    //播放本地歌曲
    fun startPlay(song: ExternalSong?) {
        val path = song?.path ?: return
        // A request for the path already playing acts as a toggle and pauses it.
        if (currentPlayingKey.value == path && isPlaying()) {
            pause()
            return
        }
        if (currentPlayingKey.value == path) {
            resume()
            return
        }
        // The key is updated before the existence check, so a missing file still becomes the
        // current key.
        currentPlayingKey.value = path
        val file = File(path)
        if (file.exists()) {
            val absoluteFilePath = "file://$path"
            val mediaItem = MediaItem.Builder()
                .setUri(absoluteFilePath)
                .setMediaId(path)
                .setCustomCacheKey(path)
                .setTag(song.song)
                .build()
            // Stopping and clearing first leaves this item as the player's only entry.
            localPlayer?.stop()
            localPlayer?.clearMediaItems()
            localPlayer?.addMediaItem(mediaItem)
            localPlayer?.prepare()
            localPlayer?.play()
        }
    }

    fun setPlayerListener(listener: PlayerEventListener?) {
        localPlayer?.setPlayerEventListener(listener)
    }
}
