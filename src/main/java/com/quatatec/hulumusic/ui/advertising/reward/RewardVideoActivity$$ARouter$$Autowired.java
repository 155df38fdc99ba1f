/*
 * Copies the launch Intent's String extras AD_ID, taskCode, hintText, source and
 * hintImageResourceId into the matching fields of a RewardVideoActivity. The activity runs it
 * through ARouter.getInstance().inject in onCreate, before onStart reads those fields.
 */
package com.quatatec.hulumusic.ui.advertising.reward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RewardVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RewardVideoActivity substitute = (RewardVideoActivity)target;
    // When the Intent has no extras, each field keeps its declared value. Otherwise getString
    // falls back to the field's current value when the key is absent, is mapped to null, or holds
    // a non-String value.
    substitute.AD_ID = substitute.getIntent().getExtras() == null ? substitute.AD_ID : substitute.getIntent().getExtras().getString("AD_ID", substitute.AD_ID);
    substitute.taskCode = substitute.getIntent().getExtras() == null ? substitute.taskCode : substitute.getIntent().getExtras().getString("taskCode", substitute.taskCode);
    substitute.hintText = substitute.getIntent().getExtras() == null ? substitute.hintText : substitute.getIntent().getExtras().getString("hintText", substitute.hintText);
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
    substitute.hintImageResourceId = substitute.getIntent().getExtras() == null ? substitute.hintImageResourceId : substitute.getIntent().getExtras().getString("hintImageResourceId", substitute.hintImageResourceId);

  }
}
