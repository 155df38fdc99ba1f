/*
 * Single-method callback that receives the failure reason and the affected media id.
 */
package com.example.commponent_play.callback

import com.example.commponent_play.bean.PlayerExceptionReason

interface PlayerExceptionCallBack {
    fun onError(playerExceptionReason: PlayerExceptionReason, mediaId: String)
}
