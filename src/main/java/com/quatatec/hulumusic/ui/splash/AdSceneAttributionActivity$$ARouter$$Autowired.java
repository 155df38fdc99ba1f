/*
 * Fills AdSceneAttributionActivity's contentNo field from the intent extra of the same name when
 * ARouter injects the activity.
 */
package com.quatatec.hulumusic.ui.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdSceneAttributionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdSceneAttributionActivity substitute = (AdSceneAttributionActivity)target;
    // The current field value is used as the fallback twice. It stays unchanged when the intent
    // has no extras bundle, and also when the bundle lacks the "contentNo" key.
    substitute.contentNo = substitute.getIntent().getExtras() == null ? substitute.contentNo : substitute.getIntent().getExtras().getString("contentNo", substitute.contentNo);

  }
}
