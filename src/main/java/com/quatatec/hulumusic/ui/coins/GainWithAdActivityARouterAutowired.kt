/*
 * Copies intent extras into GainWithAdActivity's public fields, matched by field name. The
 * activity calls it through ARouter's inject in both onCreate and onNewIntent. A field keeps its
 * current value when its extra is missing.
 */
package com.quatatec.hulumusic.ui.coins

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GainWithAdActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a GainWithAdActivity; any other object makes this cast throw.
        val substitute = target as GainWithAdActivity
        // When there is no extras bundle, the field keeps its value. getString with a default also
        // keeps it when the key is absent.
        substitute.coins = (if (substitute.intent.extras == null) substitute.coins else substitute.intent.extras!!.getString("coins", substitute.coins))
        substitute.taskTitle = (if (substitute.intent.extras == null) substitute.taskTitle else substitute.intent.extras!!.getString("taskTitle", substitute.taskTitle))
        substitute.taskCode = (if (substitute.intent.extras == null) substitute.taskCode else substitute.intent.extras!!.getString("taskCode", substitute.taskCode))
        substitute.nextTaskCode = (if (substitute.intent.extras == null) substitute.nextTaskCode else substitute.intent.extras!!.getString("nextTaskCode", substitute.nextTaskCode))
        substitute.customButtonTitle = (if (substitute.intent.extras == null) substitute.customButtonTitle else substitute.intent.extras!!.getString("customButtonTitle", substitute.customButtonTitle))
        // getBooleanExtra copes with missing extras itself, so the boolean fields need no null
        // check on the bundle.
        substitute.isJump = substitute.intent.getBooleanExtra("isJump", substitute.isJump)
        substitute.AD_ID = (if (substitute.intent.extras == null) substitute.AD_ID else substitute.intent.extras!!.getString("AD_ID", substitute.AD_ID))
        substitute.isHideActionButton =
            substitute.intent.getBooleanExtra("isHideActionButton", substitute.isHideActionButton)
        substitute.isActionButtonBackBySetResult = substitute.intent.getBooleanExtra(
            "isActionButtonBackBySetResult",
            substitute.isActionButtonBackBySetResult
        )
    }
}
