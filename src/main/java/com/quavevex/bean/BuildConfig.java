package com.quavevex.bean;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quavevex.bean";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
  public static final Boolean IS_BEAN_PRODUCTION = true;

  public static final String CDN_URL = "https://cdn.example";
  public static final String RECITATION_CDN_URL = "https://cdn.example";
}
