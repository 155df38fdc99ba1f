/*
 * A single SharedPreferences file named "time", reached through one lazily created instance shared
 * by the whole process.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Times saved under a key, e.g. when a cache was last filled or a day was last reported.
 */
public class TimeUtils {
    private static TimeUtils instance;
    private final SharedPreferences sp;

    private TimeUtils(Context context) {
        sp = context.getSharedPreferences("time", Context.MODE_PRIVATE);
    }

    /**
     * The application context is kept rather than the caller's, so no activity is held by the
     * static instance.
     */
    public static synchronized TimeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimeUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void putTime(String key, long time) {
        sp.edit().putLong(key, time).apply();
    }

    public void putTime(String key, String time) {
        sp.edit().putString(key, time).apply();
    }

    /**
     * Returns 0 for a key never saved. A key written as a String must be read with getStringTime,
     * since SharedPreferences throws ClassCastException when the types differ.
     */
    public long getLongTime(String key) {
        return sp.getLong(key, 0);
    }

    /**
     * Returns "" for a key never saved.
     */
    public String getStringTime(String key) {
        return sp.getString(key, "");
    }
}
