/*
 * Copies the string extras title, name, imgUrl and shareUrl from a ShareImagePosterActivity's
 * launch intent into its matching fields. A field keeps its current value when the intent has no
 * extras bundle or the bundle lacks that key.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareImagePosterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareImagePosterActivity
        // Bundle.getString with a default returns the field's existing value both for a missing
        // key and for a key mapped to null.
        substitute.title = if(null == substitute.intent.extras) {substitute.title} else {substitute.intent.extras!!.getString("title", substitute.title)}
        substitute.name = if(null == substitute.intent.extras) {substitute.name} else {substitute.intent.extras!!.getString("name", substitute.name)}
        substitute.imgUrl = if(null == substitute.intent.extras) { substitute.imgUrl } else {substitute.intent.extras!!.getString("imgUrl", substitute.imgUrl)}
        substitute.shareUrl = if(null == substitute.intent.extras) {substitute.shareUrl} else {substitute.intent.extras!!.getString("shareUrl", substitute.shareUrl)}
    }
}
