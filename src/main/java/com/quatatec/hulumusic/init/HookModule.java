/*
 * Calls LoadedApkHuaWei.hookHuaWeiVerifier on the Application, between start and end debug log
 * lines under the shared init tag.
 */
package com.quatatec.hulumusic.init;

import android.app.Application;

import com.llew.huawei.verifier.LoadedApkHuaWei;
import com.quatatec.uitls.XNLog;

public class HookModule {

    public static void init(Application application) {
        XNLog.d(Init.TAG, "HookModule");

        LoadedApkHuaWei.hookHuaWeiVerifier(application);

        XNLog.d(Init.TAG, "HookModule end");
    }
}
