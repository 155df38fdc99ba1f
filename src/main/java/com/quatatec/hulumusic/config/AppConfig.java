package com.quatatec.hulumusic.config;

/**
 * The app's switches; ExAppConfig adds those of the outside-app scenes.
 */
public class AppConfig {

    /**
     * Whether the insert-screen ad may be shown; the main screen turns it on.
     */
    public static boolean canShowAdCpShow = false;
}
