/*
 * Copies the launching intent's "source" and "action" extras into the matching LoginPhoneActivity
 * fields. When there are no extras, or a key is missing, each field keeps the value it already
 * had.
 */
package com.quatatec.hulumusic.ui.login.phone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LoginPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: LoginPhoneActivity = o as LoginPhoneActivity
        // For example, extras holding only action="bind" set action to "bind", and source keeps
        // its default.
        activity.source = if (null == activity.intent.extras) activity.source else activity.intent.extras!!.getString("source", activity.source)
        activity.action = if (null == activity.intent.extras) activity.action else activity.intent.extras!!.getString("action", activity.action)
    }
}
