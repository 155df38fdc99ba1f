/*
 * Copies the "url" string extra from a WebviewSignInActivity's launch intent into its url field,
 * and keeps the field's current value when the launch carries nothing for it.
 */
package com.quatatec.hulumusic.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebviewSignInActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val webviewSignInActivity = `object` as WebviewSignInActivity
        // getString with the current url as default leaves it unchanged when the key is absent,
        // and the extras null check covers launches with no Bundle.
        webviewSignInActivity.url = if (webviewSignInActivity.intent.extras == null) webviewSignInActivity.url else (webviewSignInActivity.intent.extras!!.getString(
            "url",
            webviewSignInActivity.url
        ))
    }
}
