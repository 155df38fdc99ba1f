/*
 * Copies the launch Intent's String extras AD_ID, REQUEST_ID, ACTIVITY_TYPE, hintText and
 * hintImageResourceId into the matching fields of a XiaoManRewardVideoActivity.
 * ARouter.getInstance().inject in onCreate runs it before the AD_ID null check and the hint setup.
 */
package com.quatatec.hulumusic.ui.advertising.reward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XiaoManRewardVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XiaoManRewardVideoActivity substitute = (XiaoManRewardVideoActivity)target;
    // Without extras, the fields keep their declared values, which are null for all five. A
    // missing key, a null value or a non-String value also leaves the field as it was.
    substitute.AD_ID = substitute.getIntent().getExtras() == null ? substitute.AD_ID : substitute.getIntent().getExtras().getString("AD_ID", substitute.AD_ID);
    substitute.REQUEST_ID = substitute.getIntent().getExtras() == null ? substitute.REQUEST_ID : substitute.getIntent().getExtras().getString("REQUEST_ID", substitute.REQUEST_ID);
    substitute.ACTIVITY_TYPE = substitute.getIntent().getExtras() == null ? substitute.ACTIVITY_TYPE : substitute.getIntent().getExtras().getString("ACTIVITY_TYPE", substitute.ACTIVITY_TYPE);
    substitute.hintText = substitute.getIntent().getExtras() == null ? substitute.hintText : substitute.getIntent().getExtras().getString("hintText", substitute.hintText);
    substitute.hintImageResourceId = substitute.getIntent().getExtras() == null ? substitute.hintImageResourceId : substitute.getIntent().getExtras().getString("hintImageResourceId", substitute.hintImageResourceId);

  }
}
