package com.quatatec.hulumusic.config;

/**
 * App-wide switches set at run time.
 */
public class AppConfig {

    /**
     * Whether the insert-screen ad may be shown; the main screen turns it on.
     */
    public static boolean canShowAdCpShow = false;
}
