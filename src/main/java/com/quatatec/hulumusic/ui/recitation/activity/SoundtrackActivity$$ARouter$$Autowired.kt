/*
 * Copies the songCode string extra from the launch intent into SoundtrackActivity.songCode. The
 * field is left unchanged when there are no extras or the key is absent.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SoundtrackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SoundtrackActivity
        substitute.songCode = if(null == substitute.intent.extras) {substitute.songCode} else {substitute.intent.extras!!.getString("songCode", substitute.songCode)}
    }
}
