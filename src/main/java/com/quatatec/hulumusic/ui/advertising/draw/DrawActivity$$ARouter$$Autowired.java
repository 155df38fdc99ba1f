/*
 * Copies the "AD_ID" string extra from a DrawActivity's launching intent into its AD_ID field when
 * ARouter injects it. If the intent has no extras or no such key, the field keeps its current
 * value.
 */
package com.quatatec.hulumusic.ui.advertising.draw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrawActivity substitute = (DrawActivity)target;
    substitute.AD_ID = substitute.getIntent().getExtras() == null ? substitute.AD_ID : substitute.getIntent().getExtras().getString("AD_ID", substitute.AD_ID);
  }
}
