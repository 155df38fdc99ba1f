/*
 * Public-field record of ad-related values such as media code, ad type, request id, log type and
 * callback type; osType starts as "1".
 */
package com.quatatec.hulumusic.ui.xiaoman;

public class JsBridgeBean {
    /**
     * 媒体方代码
     */
    public String pid;
    /**
     * 广告类型
     */
    public String adType;
    /**
     * 操作系统
     */
    public String osType = "1";
    /**
     * 操作类型
     */
    public int logType;
    /**
     * 广告请求id
     */
    public String requestId;

    /**
     * 广告任务名称
     */
    public String prizeTitle;

    public String ua;

    /**
     * js回调 type
     */
    public String type;
}
