package com.quatatec.external.scene;

import android.content.Context;

/**
 * 应用外场景：记录应用是否在前台，应用在前台时不弹应用外页面
 */
public class ExternalSceneManager {

    private static volatile ExternalSceneManager sInstance;

    private boolean isForeground = false;

    public static ExternalSceneManager getInstance() {
        if (sInstance == null) {
            synchronized (ExternalSceneManager.class) {
                if (sInstance == null) {
                    sInstance = new ExternalSceneManager();
                }
            }
        }
        return sInstance;
    }

    public void onBecameForeground(Context context) {
        isForeground = true;
    }

    public void onBecameBackground() {
        isForeground = false;
    }

    public boolean isForeground() {
        return isForeground;
    }
}
