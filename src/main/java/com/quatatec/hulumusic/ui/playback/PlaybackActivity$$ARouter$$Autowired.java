/*
 * Injects intent extras into a PlaybackActivity. Each of the five string fields is read from the
 * extras bundle under a key equal to its field name, and fromGuessLike is read straight from the
 * intent. A missing key or a null bundle leaves the field's current value in place, so values
 * already set on the activity survive.
 */
package com.quatatec.hulumusic.ui.playback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaybackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaybackActivity substitute = (PlaybackActivity)target;
    // getString with a default returns the existing field value when the key is absent; the null
    // check covers an intent that has no extras bundle at all.
    substitute.origin = substitute.getIntent().getExtras() == null ? substitute.origin : substitute.getIntent().getExtras().getString("origin", substitute.origin);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.taskCode = substitute.getIntent().getExtras() == null ? substitute.taskCode : substitute.getIntent().getExtras().getString("taskCode", substitute.taskCode);
    substitute.category = substitute.getIntent().getExtras() == null ? substitute.category : substitute.getIntent().getExtras().getString("category", substitute.category);
    substitute.fromGuessLike = substitute.getIntent().getBooleanExtra("fromGuessLike", substitute.fromGuessLike);
  }
}
