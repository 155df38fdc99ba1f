/*
 * Copies route extras into ShareWebPosterActivity's fields when that activity calls ARouter.inject
 * from onCreate. Each field takes the extra with the matching key. When the intent has no extras
 * bundle or the key is absent, the field keeps its current value, so shareUrl stays "" and the
 * others stay null. sharePoster in JSBridgeWithdraw sends no headUrl extra, so headUrl keeps its
 * default on that route.
 */
package com.quatatec.hulumusic.ui.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareWebPosterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShareWebPosterActivity substitute = (ShareWebPosterActivity)target;
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
        substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
        substitute.shareUrl = substitute.getIntent().getExtras() == null ? substitute.shareUrl : substitute.getIntent().getExtras().getString("shareUrl", substitute.shareUrl);
        substitute.headUrl = substitute.getIntent().getExtras() == null ? substitute.headUrl : substitute.getIntent().getExtras().getString("headUrl", substitute.headUrl);
    }
}
