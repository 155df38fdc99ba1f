/*
 * Fills PermissionUtils.mPermission from the launching intent's "mPermission" string extra when
 * ARouter injection runs on that activity. If the intent has no extras or the key is absent, the
 * field keeps its current value.
 */
package com.quatatec.hulumusic.utils;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PermissionUtils$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PermissionUtils substitute = (PermissionUtils)target;
    substitute.mPermission = substitute.getIntent().getExtras() == null ? substitute.mPermission : substitute.getIntent().getExtras().getString("mPermission", substitute.mPermission);
  }
}
