/*
 * Copies the "coin" string from the launching intent's extras into GainArrivalActivity.coin. When
 * there are no extras or no such key, the current value is kept. ARouter.inject runs it from
 * onCreate and onNewIntent.
 */
package com.quatatec.hulumusic.ui.v2_task

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GainArrivalActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GainArrivalActivity
        val bundle: Bundle? = substitute.intent.extras
        substitute.coin = bundle?.getString("coin",substitute.coin) ?: substitute.coin
    }


}
