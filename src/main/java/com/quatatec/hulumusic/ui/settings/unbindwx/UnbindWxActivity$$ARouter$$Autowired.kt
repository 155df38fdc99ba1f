/*
 * Copies the "source" string extra from the activity's launch intent into UnbindWxActivity.source
 * when the intent has extras, keeping the field's current value as the default; ARouter.inject
 * runs it.
 */
package com.quatatec.hulumusic.ui.settings.unbindwx

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UnbindWxActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UnbindWxActivity
        substitute.source = if (null == substitute.intent.extras) substitute.source else substitute.intent.extras!!.getString("source", substitute.source)
    }
}
