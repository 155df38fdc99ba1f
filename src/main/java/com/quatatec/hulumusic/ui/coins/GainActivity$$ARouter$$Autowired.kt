/*
 * Copies launch-intent extras into GainActivity's @JvmField fields when ARouter injects that
 * activity. Each string field keeps its current value when the intent has no extras bundle or the
 * key is absent, so defaults declared on the activity survive. isJump is read straight from the
 * intent, with its current value as the fallback.
 */
package com.quatatec.hulumusic.ui.coins

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting GainActivity.
class `GainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed anything other than a
        // GainActivity.
        val substitute = target as GainActivity
        substitute.coins = if (substitute.intent.extras == null) substitute.coins else substitute.intent.extras!!.getString("coins", substitute.coins)
        substitute.taskTitle = if (substitute.intent.extras == null) substitute.taskTitle else substitute.intent.extras!!.getString("taskTitle", substitute.taskTitle)
        substitute.taskCode = if (substitute.intent.extras == null) substitute.taskCode else substitute.intent.extras!!.getString("taskCode", substitute.taskCode)
        substitute.nextTaskCode = if (substitute.intent.extras == null) substitute.nextTaskCode else substitute.intent.extras!!.getString("nextTaskCode", substitute.nextTaskCode)
        substitute.customButtonTitle = if (substitute.intent.extras == null) substitute.customButtonTitle else substitute.intent.extras!!.getString("customButtonTitle", substitute.customButtonTitle)
        // This read needs no null check because getBooleanExtra returns the given default when
        // there are no extras.
        substitute.isJump = substitute.intent.getBooleanExtra("isJump", substitute.isJump)
        substitute.AD_ID = if (substitute.intent.extras == null) substitute.AD_ID else substitute.intent.extras!!.getString("AD_ID", substitute.AD_ID)
    }
}
