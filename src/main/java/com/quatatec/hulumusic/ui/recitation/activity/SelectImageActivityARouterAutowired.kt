/*
 * Copies the "max" and "now" intent extras into the SelectImageActivity fields of the same names
 * when ARouter injects that activity. The current field values serve as defaults when an extra is
 * absent.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectImageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = `object` as SelectImageActivity
        //填充属性
        substitute.max = substitute.getIntent().getIntExtra("max", substitute.max)
        substitute.now = substitute.getIntent().getIntExtra("now", substitute.now)
    }
}
