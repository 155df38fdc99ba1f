/*
 * Implements ARouter's ISyringe hook for IdentifyRumorsFragment: inject looks up the
 * SerializationService, then copies the "source" string from the fragment's arguments Bundle into
 * its source field, so target must be that fragment type.
 */
package com.quatatec.hulumusic.ui.rumor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentifyRumorsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentifyRumorsFragment substitute = (IdentifyRumorsFragment)target;
    substitute.source = substitute.getArguments().getString("source");
  }
}
