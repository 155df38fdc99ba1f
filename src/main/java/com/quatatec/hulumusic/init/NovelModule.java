/*
 * Configures and attaches the novel SDK for the application. init builds a NovelConfig from fixed
 * app identity values, the channel from App.getChannel and ad slot ids. It then hands that config,
 * wrapped in PangolinDocker, to the NovelSDK.INSTANCE singleton together with the application.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.quatatec.framework.App;
import com.quatatec.uitls.XNLog;

public class NovelModule {

    public static void init(Application app) {
        XNLog.d(Init.TAG, "NovelModule");

        NovelConfig config = new NovelConfig.Builder().appId("YOUR_APP_ID")
                .appName("news_article")
                .appVersionName("10.8.5")
                .appVersionCode(80500)
                .channel(App.getChannel())
                .initInnerApplog(true)
                .initInnerOpenAdSdk(true)
                .siteId("YOUR_SITE_ID")
                .preAdCodeId("YOUR_PRE_AD_CODE_ID")
                .midAdCodeId("YOUR_MID_AD_CODE_ID")
                .excitingAdCodeId("YOUR_EXCITING_AD_CODE_ID")
                .build();
        // The two log lines bracket this call, so a missing "NovelModule end" entry shows that
        // attach did not return normally.
        NovelSDK.INSTANCE.attach(new PangolinDocker(config), app);

        XNLog.d(Init.TAG, "NovelModule end");
    }
}
