/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.quatatec.hulumusic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatatec.hulumusic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from product flavor: production
  public static final boolean IS_PRODUCTION = true;
  // Field from default config.
  public static final boolean USE_KS_DRAW_VIDEO = false;
}
