/*
 * Copies the "url" and "title" intent extras into the matching fields of WebviewShareActivity when
 * ARouter's inject is called on it.
 */
package com.quatatec.hulumusic.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebviewShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebviewShareActivity
        // When there are no extras, the field keeps its current value. getString also falls back
        // to that value when the key is absent.
        substitute.url =
            if (substitute.getIntent().getExtras() == null) substitute.url else substitute.getIntent()
                .getExtras().getString("url", substitute.url)
        substitute.title =
            if (substitute.getIntent().getExtras() == null) substitute.title else substitute.getIntent()
                .getExtras().getString("title", substitute.title)
    }
}
