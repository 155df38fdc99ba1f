/*
 * When ARouter injects IdentifyRumorsActivity, copies the "tabIndex" string extra from its
 * launching intent into tabIndex.
 */
package com.quatatec.hulumusic.ui.rumor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name
class `IdentifyRumorsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws for any other target, and a missing bundle or missing key keeps the
        // existing tabIndex.
        val substitute = target as IdentifyRumorsActivity
        substitute.tabIndex = substitute.intent.extras?.getString("tabIndex", substitute.tabIndex) ?: substitute.tabIndex
    }
}
