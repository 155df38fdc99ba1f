/*
 * Debounces clicks per integer id by keeping, in one static map, the time of the last call for
 * each id.
 */
package com.quatatec.hulumusic.utils;

import android.util.SparseArray;

/**
 * 防止重复点击
 */
public class ClickUtils {

    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();

    /**
     * True when the same id was clicked less than interval milliseconds ago.
     */
    public static boolean isFastClick(int id, long interval) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(id);
        // The time is stored even for a blocked click, so with interval 500, calls at 0, 400 and
        // 800 ms give false, true and true.
        lastClickTimes.put(id, now);
        return last != null && now - last < interval;
    }
}
