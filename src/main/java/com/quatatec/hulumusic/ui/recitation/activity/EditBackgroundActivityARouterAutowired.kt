/*
 * Copies the launch intent's extras into EditBackgroundActivity's fields when inject runs. Strings
 * and ints missing from the extras keep the field's current value, while song, songBackground and
 * images are cast from serializable extras.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.song.Song

/**
 * Runs when the activity's onCreate calls ARouter.getInstance().inject(this).
 */
public class `EditBackgroundActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an EditBackgroundActivity; any other type fails this cast.
    val substitute = target as EditBackgroundActivity
    // Field autowired
    substitute.song = substitute.intent.getSerializableExtra("song") as Song?

    // Field autowired
    substitute.songBackground = substitute.intent.getSerializableExtra("songBackground") as Song?

    // Field autowired
    substitute.mp3MixOutPath = substitute.intent.extras?.getString("mp3MixOutPath")?:substitute.mp3MixOutPath

    // Field autowired
    substitute.currentDuration = substitute.intent.getIntExtra("currentDuration", substitute.currentDuration)

    // Field autowired
    substitute.totalDuration = substitute.intent.getIntExtra("totalDuration", substitute.totalDuration)

    // Field autowired
    substitute.recordCode = substitute.intent.extras?.getString("recordCode")?:substitute.recordCode

    // Field autowired
    substitute.recordMixCode = substitute.intent.extras?.getString("recordMixCode")?:substitute.recordMixCode

    // Field autowired
    substitute.mScoverUrl = substitute.intent.extras?.getString("mScoverUrl")?:substitute.mScoverUrl

    // Field autowired
    substitute.mCdnPre = substitute.intent.extras?.getString("mCdnPre")?:substitute.mCdnPre

    // Field autowired
    substitute.images = substitute.intent.getSerializableExtra("images") as ArrayList<String>?

  }
}
