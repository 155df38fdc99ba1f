/*
 * Fills a RecordActivity from its launching Intent: song and songBackground from serializable
 * extras under the companion keys, origin from the extras bundle and totalDuration as an Int
 * extra, with origin and totalDuration falling back to the activity's current values.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.song.Song

/**
 * Injects the autowired intent extras into [RecordActivity].
 */
public open class `RecordActivity$$ARouter$$Autowired`: ISyringe {
   private var serializationService: SerializationService? = null

   public override fun inject(target: Any): Unit {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val activity = target as RecordActivity
      activity.song =
            activity.getIntent().getSerializableExtra(RecordActivity.SONG) as
            Song?
      activity.songBackground =
            activity.getIntent().getSerializableExtra(RecordActivity.SONG_BACKGROUND) as
            Song?
      val extras = activity.getIntent().getExtras()
      // With no extras bundle, origin keeps its current value; with one, getString's default does
      // the same when the key is absent.
      activity.origin = if (null != extras) extras.getString("origin", activity.origin) else activity.origin
      activity.totalDuration =
            activity.getIntent().getIntExtra(RecordActivity.TOTAL_DURATION,
            activity.totalDuration)
   }
}
