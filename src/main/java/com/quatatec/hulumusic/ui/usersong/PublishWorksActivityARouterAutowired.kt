/*
 * Copies the selectSong string extra from the intent into PublishWorksActivity when ARouter
 * injects it.
 */
package com.quatatec.hulumusic.ui.usersong

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired". */
class `PublishWorksActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PublishWorksActivity
    // Without extras or without that key, the field keeps its current value, empty by default.
    substitute.selectSong = if (substitute.intent.extras == null) substitute.selectSong else substitute.intent.extras!!.getString("selectSong", substitute.selectSong)
  }
}
