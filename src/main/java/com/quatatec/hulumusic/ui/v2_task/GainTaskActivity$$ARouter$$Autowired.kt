/*
 * Copies the "taskCode" extra from a GainTaskActivity's launch intent into its taskCode field
 * whenever the router injects that activity.
 */
package com.quatatec.hulumusic.ui.v2_task

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GainTaskActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as GainTaskActivity
    // With no extras or no such key, the field keeps its current value, so a missing extra never
    // clears it.
    substitute.taskCode = substitute.intent.extras?.getString("taskCode", substitute.taskCode) ?: substitute.taskCode
  }
}
