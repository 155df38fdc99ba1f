/*
 * Fills a WebviewActivity's url, title and taskCode from string extras in its launch intent. Each
 * value stays as it was when there are no extras or the key is missing. The activity's intent must
 * be set before inject runs.
 */
package com.quatatec.hulumusic.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a WebviewActivity makes this cast throw.
        val t = target as WebviewActivity
        // The extra's key is the property's own name, "url".
        val url = WebviewActivity::url.name
        t.url = if (t.intent.extras == null) t.url else t.intent.extras!!.getString(url, t.url)
        val title = WebviewActivity::title.name
        t.title = if (t.intent.extras == null) t.title else t.intent.extras!!.getString(title, t.title)
        val taskCode = WebviewActivity::taskCode.name
        t.taskCode = if (t.intent.extras == null) t.taskCode else t.intent.extras!!.getString(taskCode, t.taskCode)
    }
}
