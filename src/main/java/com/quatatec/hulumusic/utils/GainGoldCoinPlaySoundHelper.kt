/*
 * Plays a short sound resource once and releases its player when playback ends.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays the coin sound once; the player is released when it ends.
 */
object GainGoldCoinPlaySoundHelper {

    @JvmStatic
    fun palay(context: Context, resId: Int) {
        // A resource that can't be prepared leaves create returning null, and then nothing plays.
        val player = MediaPlayer.create(context, resId) ?: return
        // Each call makes its own player, so sounds can overlap, and each one frees itself on
        // completion.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
