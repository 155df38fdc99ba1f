/*
 * Copies intent extras into a SearchSongActivity's nowIndex, keyword and singerName fields,
 * keeping each field's current value whenever the matching extra is absent.
 */
package com.quatatec.hulumusic.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchSongActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchSongActivity substitute = (SearchSongActivity)target;
    substitute.nowIndex = substitute.getIntent().getIntExtra("nowIndex", substitute.nowIndex);
    // The null check on getExtras() guards the Bundle lookup; getIntExtra above needs none because
    // it returns the supplied default itself.
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("keyword", substitute.keyword);
    substitute.singerName = substitute.getIntent().getExtras() == null ? substitute.singerName : substitute.getIntent().getExtras().getString("singerName", substitute.singerName);
  }
}
