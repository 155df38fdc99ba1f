package com.llew.huawei.verifier;

import android.app.Application;

/**
 * Stand-in for the Huawei verifier hook (a reflection hook of Huawei ROMs' receiver limit, not
 * served): nothing to hook off a Huawei device.
 */
public class LoadedApkHuaWei {

    public static void hookHuaWeiVerifier(Application application) {
    }
}
