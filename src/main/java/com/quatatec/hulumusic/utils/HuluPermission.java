/*
 * Asks for runtime permissions through ActivityCompat; the result comes back to the activity's
 * permission callback with the same requestCode.
 */
package com.quatatec.hulumusic.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 权限申请
 */
public class HuluPermission {

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
