/*
 * Holds shared constants: task keys, interaction and click-range codes, production and test
 * endpoints, a flag and an app id.
 */
package com.ralsarix.advert.core;

public final class XNConstants {
    public static final String GET_AD = "get_ad";
    public static final String GET_JOB = "get_job";
    public static final String SCAN_PKG = "scan_pkg";
    public static final String UPLOAD_PKG = "upload_pkg";


    //广告交互类型
    public static final int INTERACTIONTYPE_URL = 0;//跳转网页
    public static final int INTERACTIONTYPE_DOWNLOAD = 1;//下载app

    //广告响应范围
    public static final int CLICKABLE_RANGE_BUTTON = 1;//按钮
    public static final int CLICKABLE_RANGE_FULLSCREEN = 2;//全屏


    public static final String MS_URL_PROD = "https://adx.example/sdk/";
    public static final String MS_URL_TEST = "http://test-adx.example/sdk/";
    public static final boolean EXPERT = true;

    /**
     * The only mutable field: it is static and non-final, so one value is shared process-wide and
     * can be reassigned at runtime.
     */
    public static String ad_request_url;

    public static final String APP_ID = "YOUR_APP_ID";


}
