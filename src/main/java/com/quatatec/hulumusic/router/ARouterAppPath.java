/*
 * Route path constants for app activities. BASE is prepended, so MAIN_ACTIVITY is
 * "/app/MainActivity", while TT_FEED_ACTIVITY stands alone. Extra holds the key for a target page.
 */
package com.quatatec.hulumusic.router;

/**
 * 模块
 *
 * app
 *
 */
public class ARouterAppPath {

    private static final String BASE = "/app/";

    public static final String
            WELCOME_ACTIVITY = BASE + "SplashActivity"

    ;

    public static final String TT_FEED_ACTIVITY = "/feed/ttfeedvideo/";

    public static final String MAIN_ACTIVITY = BASE + "MainActivity";

    /** activity 出参key */
    public class Extra {

        public static final String KEY_TARGET_PAGE = "key_ar_params";

    }
}
