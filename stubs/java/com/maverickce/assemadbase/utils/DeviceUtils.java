package com.maverickce.assemadbase.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Midas ad SDK's device helper (ad SDK, not served): the screen size in pixels.
 */
public class DeviceUtils {

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return ContextUtils.getContext() != null ? ContextUtils.getContext().getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }
}
