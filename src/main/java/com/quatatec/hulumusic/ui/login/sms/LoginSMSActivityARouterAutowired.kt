/*
 * Copies the "phone", "source" and "action" intent extras into the matching LoginSMSActivity
 * fields. This runs when onCreate calls ARouter's inject, and the caller must pass a
 * LoginSMSActivity, since the cast fails for any other type.
 */
package com.quatatec.hulumusic.ui.login.sms

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginSMSActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        val targetContext = target as LoginSMSActivity
        val extras =  targetContext.intent.extras
        // When there are no extras or a key is missing, each field keeps its current value.
        targetContext.phone = (if (null == extras) targetContext.phone else extras.getString("phone", targetContext.phone)) as String?
        val extras2 =  targetContext.intent.extras
        targetContext.source = (if (null == extras2) targetContext.source else extras2.getString("source", targetContext.source)) as String
        val extras3 =  targetContext.intent.extras
        targetContext.action = (if (null == extras3) targetContext.action else extras3.getString("action", targetContext.action)) as String
    }
}
