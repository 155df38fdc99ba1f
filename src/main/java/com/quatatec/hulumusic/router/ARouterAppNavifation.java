/*
 * Opens the splash screen through ARouter at route "/app/SplashActivity", passing the caller's
 * params bean as a parcelable extra under "key_ar_params" and starting it with new-task and
 * clear-top flags.
 */
package com.quatatec.hulumusic.router;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.bean.ARouterParamsBean;
import com.quatatec.hulumusic.utils.ClickUtils;

public class ARouterAppNavifation {
    /**
     * 引导页
     */
    public static void openWelcomeActivity(ARouterParamsBean params) {
        if (ClickUtils.isFastClick(123, 1000L)) return;

        ARouter aRouter = ARouter.getInstance();
        // A null ARouter instance ends the call quietly, so the splash screen is simply not
        // opened.
        if (aRouter == null) return;
        aRouter.build("/app/SplashActivity")
                .withParcelable("key_ar_params", params) // 传递的参数
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }


}
