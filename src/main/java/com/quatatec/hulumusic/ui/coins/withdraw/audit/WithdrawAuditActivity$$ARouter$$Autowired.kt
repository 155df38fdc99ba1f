/*
 * Copies the "code" and "playIconVoice" intent extras into a WithdrawAuditActivity's fields. When
 * an extra is absent, the field keeps its current value. The activity triggers this through
 * ARouter's inject call in onCreate.
 */
package com.quatatec.hulumusic.ui.coins.withdraw.audit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter syringe for the audit activity; ARouter finds it by its class name.
 */
class `WithdrawAuditActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The cast throws if inject is handed any other type.
        val substitute = target as WithdrawAuditActivity
        // getString with a default returns the current code when the key is missing, and the elvis
        // covers a null extras bundle.
        substitute.code = substitute.intent.getExtras()?.getString("code", substitute.code) ?: substitute.code
        substitute.playIconVoice = substitute.intent.getBooleanExtra("playIconVoice", substitute.playIconVoice);
    }
}
