/*
 * One-method interface whose implementers receive an IServicePlayer in enablePeriodWatcher.
 */
package com.example.module_music.listener

import com.example.commponent_play.callback.IServicePlayer

interface OnPlayInitListener {
    fun enablePeriodWatcher(player: IServicePlayer)
}
