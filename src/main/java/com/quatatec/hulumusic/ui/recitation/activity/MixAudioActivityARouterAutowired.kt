/*
 * Copies route extras into a MixAudioActivity's fields. The song and the background song are read
 * as serializable extras; origin and the three WAV paths are read only when the intent has extras,
 * and each keeps its current value when its key is missing.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.song.Song

class `MixAudioActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MixAudioActivity
        // A missing song extra leaves song null, which init later rejects with a dialog that
        // finishes the screen.
        substitute.song = substitute.intent.getSerializableExtra("song") as Song?
        substitute.origin =
            if ((null == substitute.intent.extras)) substitute.origin else substitute.intent.extras!!.getString(
                "origin",
                substitute.origin
            )
        substitute.songBackground =
            substitute.intent.getSerializableExtra("songBackground") as Song?
        substitute.accompanyAudioWavPath =
            if ((null == substitute.intent.getExtras())) substitute.accompanyAudioWavPath else substitute.intent.getExtras()!!
                .getString("accompanyAudioWavPath", substitute.accompanyAudioWavPath)
        substitute.recordAudioPath =
            if ((null == substitute.intent.getExtras())) substitute.recordAudioPath else substitute.intent.getExtras()!!
                .getString("recordAudioPath", substitute.recordAudioPath)
        substitute.mixWavPath =
            if ((null == substitute.intent.getExtras())) substitute.mixWavPath else substitute.intent.getExtras()!!
                .getString("mixWavPath", substitute.mixWavPath)
    }
}
