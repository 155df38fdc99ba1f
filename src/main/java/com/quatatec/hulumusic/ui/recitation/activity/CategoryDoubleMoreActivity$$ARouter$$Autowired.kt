/*
 * Fills a CategoryDoubleMoreActivity's category field from the launching intent's "category" extra
 * when ARouter injects the activity.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.Category

class `CategoryDoubleMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: CategoryDoubleMoreActivity = `object` as CategoryDoubleMoreActivity
        // A missing extra leaves category null; an extra of another Serializable type throws
        // ClassCastException here.
        substitute.category = substitute.intent.getSerializableExtra("category") as Category?
    }
}
