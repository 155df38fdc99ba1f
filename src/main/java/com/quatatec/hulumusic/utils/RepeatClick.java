/*
 * Treats a click as a fast repeat when it comes less than 800 ms after the previous call. One
 * static timestamp is shared by every caller and updated on each call.
 */
package com.quatatec.hulumusic.utils;

public class RepeatClick {
    private static long lastClickTime;

    public RepeatClick() {
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 800) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
