/*
 * Copies intent extras into CategorySongsActivity's fields when ARouter.inject is called from its
 * onCreate.
 */
package com.quatatec.hulumusic.ui.category_songs

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.Category

// ARouter looks this class up by name when injecting extras into CategorySongsActivity
class `CategorySongsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CategorySongsActivity
        // Always overwritten, so it becomes null when the extra is absent.
        substitute.category = substitute.intent.getSerializableExtra("category") as Category?
        substitute.ccode = if (null == substitute.intent.extras) substitute.ccode else substitute.intent.extras!!.getString("ccode", substitute.ccode)
        substitute.pageType = if (null == substitute.intent.extras) substitute.pageType else substitute.intent.extras!!.getString("pageType", substitute.pageType)
    }
}
