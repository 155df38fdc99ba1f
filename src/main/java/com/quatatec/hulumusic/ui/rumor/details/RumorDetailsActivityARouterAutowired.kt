/*
 * Copies route extras into RumorDetailsActivity's fields when ARouter injects it. `code` and
 * mRumorNextTime keep their current values when absent, and mRumor is read as a Serializable
 * extra.
 */
package com.quatatec.hulumusic.ui.rumor.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.Rumor

// ARouter 通过类名查找此注入类
class `RumorDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val arouterTarget = target as RumorDetailsActivity
        // When extras exist but lack "code", getString returns the field's current value, so the
        // code is not cleared.
        arouterTarget.code =
            if (arouterTarget.intent.extras == null) arouterTarget.code else
                arouterTarget.intent.extras!!.getString("code", arouterTarget.code)
        arouterTarget.mRumor = arouterTarget.intent.getSerializableExtra("mRumor") as Rumor?

        arouterTarget.mRumorNextTime =
            if (arouterTarget.intent.extras == null) arouterTarget.mRumorNextTime else
                arouterTarget.intent.extras!!.getString("mRumorNextTime", arouterTarget.mRumorNextTime)
    }
}
