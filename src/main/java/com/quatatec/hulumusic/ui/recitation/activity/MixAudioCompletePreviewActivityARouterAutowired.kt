/*
 * Copies intent extras into the matching fields of MixAudioCompletePreviewActivity when ARouter
 * injects it. Each extra falls back to the field's current value when it is missing, except song
 * and songBackground, which become null.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.song.Song

// ARouter finds this class by its name
class `MixAudioCompletePreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast expects the activity itself; the activity calls inject with itself in onCreate.
    val substitute = target as MixAudioCompletePreviewActivity
    // Typed getters take the field's current value as their default, so a missing key leaves false
    // or 0.
    substitute.isFromMyWorksFragment = substitute.intent.getBooleanExtra("isFromMyWorksFragment", substitute.isFromMyWorksFragment)
    substitute.song = substitute.intent.getSerializableExtra("song") as Song?
    substitute.songBackground = substitute.intent.getSerializableExtra("songBackground") as Song?
    substitute.accompanyAudioWavPath = substitute.intent.extras?.getString("accompanyAudioWavPath", substitute.accompanyAudioWavPath) ?: substitute.accompanyAudioWavPath
    substitute.recordAudioPath = substitute.intent.extras?.getString("recordAudioPath", substitute.recordAudioPath) ?: substitute.recordAudioPath
    substitute.recordMp3AudioPath = substitute.intent.extras?.getString("recordMp3AudioPath", substitute.recordMp3AudioPath) ?: substitute.recordMp3AudioPath
    substitute.mixWavPath = substitute.intent.extras?.getString("mixWavPath", substitute.mixWavPath) ?: substitute.mixWavPath
    substitute.mp3MixOutPath = substitute.intent.extras?.getString("mp3MixOutPath", substitute.mp3MixOutPath) ?: substitute.mp3MixOutPath
    substitute.recordCode = substitute.intent.extras?.getString("recordCode", substitute.recordCode) ?: substitute.recordCode
    substitute.recordMixCode = substitute.intent.extras?.getString("recordMixCode", substitute.recordMixCode) ?: substitute.recordMixCode
    substitute.currentDuration = substitute.intent.getIntExtra("currentDuration", substitute.currentDuration)
    substitute.totalDuration = substitute.intent.getIntExtra("totalDuration", substitute.totalDuration)
    substitute.myWorksCode = substitute.intent.extras?.getString("myWorksCode", substitute.myWorksCode) ?: substitute.myWorksCode
    substitute.origin = substitute.intent.extras?.getString("origin", substitute.origin) ?: substitute.origin
    // A Long extra; onCreate copies it into currentDuration only when isFromMyWorksFragment is
    // set.
    substitute.currentProgress = substitute.intent.getLongExtra("currentProgress", substitute.currentProgress)
  }
}
