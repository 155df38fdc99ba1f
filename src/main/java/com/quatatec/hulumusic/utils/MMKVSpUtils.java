/*
 * Reads and writes key-value settings in the default MMKV instance, which MMKV requires to be
 * initialized before any call.
 */
package com.quatatec.hulumusic.utils;

import com.tencent.mmkv.MMKV;

/**
 * Settings kept in the default MMKV.
 */
public class MMKVSpUtils {

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    /**
     * The value is written as a long, so it must be read back as a long under the same key.
     */
    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
