/*
 * Starts crash reporting through CrashReport for the Application. It then attaches either the app
 * channel or, when no channel is set, the logged-in user's code and fixed build labels as report
 * data.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.quatatec.framework.App;
import com.quatatec.hulumusic.BuildConfig;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.uitls.XNLog;

/**
 *
 * tencent Bugly 初始化
 *
 */
public class BuglyModule {

    public static void init(Application application) {

        XNLog.d(Init.TAG, "BuglyModule");

        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

        String channel = App.getChannel();

        XNLog.d(Init.TAG, "BuglyModule end");

        // Only a non-null, non-empty channel takes this branch. The user id and the four user-data
        // entries are set only when the channel is null or empty.
        if (channel != null && !"".equals(channel)) {

            CrashReport.setAppChannel(application, channel);

        } else {

            // A null current user and a logged-out user both skip setUserId.
            if (HuLuUser.getCurrentUser().getValue() != null && HuLuUser.getCurrentUser().getValue().isLogin()) {

                CrashReport.setUserId(HuLuUser.getCurrentUser().getValue().getCode());
            }

            CrashReport.putUserData(application, "BuildTime", "2021-09-27 16:17");
            CrashReport.putUserData(application, "isProduction", String.valueOf(BuildConfig.IS_PRODUCTION));
            CrashReport.putUserData(application, "BuildType", "release");
            CrashReport.putUserData(application, "Flavor", "production");
        }
    }
}
