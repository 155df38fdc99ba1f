/*
 * Copies the url and title extras from the launching intent onto a WebviewPromotionActivity when
 * ARouter's inject is called in its onCreate.
 */
package com.quatatec.hulumusic.ui.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebviewPromotionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as WebviewPromotionActivity
    // If the extras or the key are absent, the field keeps its current value.
    substitute.url = substitute.intent.extras?.getString("url",substitute.url)?: substitute.url
    substitute.title = substitute.intent.extras?.getString("title",substitute.title)?: substitute.title
  }
  
}
