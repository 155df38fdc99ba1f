/*
 * Turns ACTION_HEADSET_PLUG broadcasts into hideTips or showTips on the one listener set. Each set
 * call replaces that listener, and with none set nothing happens.
 */
package com.quatatec.hulumusic.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports the headset plug state: plugged in hides the tips, unplugged shows them.
 */
class HeadsetReceiver : BroadcastReceiver() {

    interface SetHeadsetListenner {
        fun hideTips()

        fun showTips()
    }

    private var setHeadsetListenner: SetHeadsetListenner? = null

    fun setSetHeadsetListenner(listenner: SetHeadsetListenner?) {
        setHeadsetListenner = listenner
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents, other actions and broadcasts without a state extra are ignored.
        if (intent?.action != Intent.ACTION_HEADSET_PLUG || !intent.hasExtra("state")) return
        // Only state 1 hides the tips; 0 or any other value shows them.
        if (intent.getIntExtra("state", 0) == 1) {
            setHeadsetListenner?.hideTips()
        } else {
            setHeadsetListenner?.showTips()
        }
    }
}
