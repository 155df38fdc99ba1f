/*
 * Holds TAG, the log tag the init modules pass to XNLog.d.
 */
package com.quatatec.hulumusic.init;

/**
 *
 * 初始化
 *
 */
public class Init {

    public static String TAG = "HLInit";

}
