/*
 * Fills MainActivity's tab from the intent's "tab" extra, keeping the current value when the
 * intent has no extras or lacks that key.
 */
package com.quatatec.hulumusic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything but a MainActivity.
        val substitute =
            target as MainActivity
        val extras = substitute.intent.extras
        substitute.tab = if (null == extras) substitute.tab else extras.getString(
            "tab",
            substitute.tab
        )
    }
}
