/*
 * ARouter injector for SearchWordsActivity. inject copies the int extra "type" from the activity's
 * launch Intent into its type field, and the field keeps its current value when the extra is
 * absent.
 */
package com.quatatec.hulumusic.ui.search.songwords;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchWordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchWordsActivity substitute = (SearchWordsActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
