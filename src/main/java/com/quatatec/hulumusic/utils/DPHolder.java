/*
 * Keeps one shared holder for the DPSdk content SDK. init forwards the context to DPSdk.init, and
 * buildNewsOneTabWidget turns params into a feed widget, so init has to run before any widget is
 * built.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Holds the content SDK: init once, then builds its feed widgets.
 */
public class DPHolder {

    /**
     * The field is volatile so the double-checked locking below never hands out a half-built
     * instance.
     */
    private static volatile DPHolder instance;

    public static DPHolder getInstance() {
        if (instance == null) {
            synchronized (DPHolder.class) {
                if (instance == null) {
                    instance = new DPHolder();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        DPSdk.init(context);
    }

    public IDPWidget buildNewsOneTabWidget(DPWidgetNewsParams params) {
        return DPSdk.createNewsOneTab(params);
    }
}
