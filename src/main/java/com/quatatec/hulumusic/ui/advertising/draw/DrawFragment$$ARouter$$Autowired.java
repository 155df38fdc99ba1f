/*
 * Sets a DrawFragment's AD_ID from the "AD_ID" entry of its arguments bundle when ARouter injects
 * it. The bundle is read directly, so the fragment must have arguments.
 */
package com.quatatec.hulumusic.ui.advertising.draw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DrawFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DrawFragment substitute = (DrawFragment)target;
    substitute.AD_ID = substitute.getArguments().getString("AD_ID");
  }
}
