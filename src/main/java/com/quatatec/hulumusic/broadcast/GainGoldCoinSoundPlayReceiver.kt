/*
 * Receives a broadcast, logs each delivery, then plays the gold-coin sound from raw resources. The
 * intent's contents are ignored.
 */
package com.quatatec.hulumusic.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.GainGoldCoinPlaySoundHelper

class GainGoldCoinSoundPlayReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Apputils.log(context, "---GainGoldCoinSoundPlayReceiver  ----  onReceive---")
        // Throws if the system passes a null context.
        playsound(context!!)
    }


    private fun playsound(context: Context) {
        GainGoldCoinPlaySoundHelper.palay(context, R.raw.get_gold_coin_sound)//获取金币
    }
}
