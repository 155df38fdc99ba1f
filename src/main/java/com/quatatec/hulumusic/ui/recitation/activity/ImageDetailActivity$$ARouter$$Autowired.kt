/*
 * Copies the code, url and isDel extras from the launching intent into an ImageDetailActivity when
 * ARouter injects it.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: ImageDetailActivity = `object` as ImageDetailActivity
        // Each field keeps its current value when the intent has no extras or lacks that key, so
        // defaults set on the activity survive.
        substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.isDel = substitute.intent.getBooleanExtra("isDel", substitute.isDel)
    }
}
