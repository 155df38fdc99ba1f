/*
 * Registers two path prefixes with NRouter, mapping each to its dispatch class, then initializes
 * ARouter and runs ARouterRegister.register.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.router.ARouterRegister;
import com.quatatec.hulumusic.router.SheepshearingDispatch;
import com.quatatec.hulumusic.router.SongsDispatch;
import com.quatatec.router.NRouter;
import com.quatatec.uitls.XNLog;

public class RouteModule {

    public static void init(Application application) {

        XNLog.d(Init.TAG, "RouteModule");

        NRouter.addSupport("/category/songs", SongsDispatch.class);
        NRouter.addSupport("/sheepshearing/xiaoman/", SheepshearingDispatch.class);

        ARouter.init(application);
        // register runs only after ARouter.init on the same Application has returned.
        ARouterRegister.register();

        XNLog.d(Init.TAG, "RouteModule end");
    }

}
