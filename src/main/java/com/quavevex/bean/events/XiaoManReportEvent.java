/*
 * Bundles a page type, an event code and a request id for one report; the static strings name the
 * known event codes and page types, but the constructor accepts any string.
 */
package com.quavevex.bean.events;

/**
 * 小蛮广告上报消息
 */
public class XiaoManReportEvent {
    /**
     * These are static but not final, so they are shared values any code can reassign, not
     * compile-time constants.
     */
    public static String VideoLoad = "VIDEO_LOAD"; //加载视频素材(播放视频)
    public static String VideoError = "VIDEO_ERROR"; //视频错误
    public static String VideoClose = "VIDEO_CLOSE"; //视频被关闭
    public static String VideoClickComplete = "VIDEO_CLICK_COMPLETE"; //视频点击完播
    public static String VideoExposeComplete = "VIDEO_EXPOSE_COMPLETE"; //视频曝光完播
    public static String VideoSkip = "VIDEO_SKIP"; //视频被跳过
    public static String DayDayMakeMoney = "DayDayMakeMoneyActivity"; //　跳转页面类型（天天赚钱）
    public static String SheepShearing = "SheepShearingActivity"; //　跳转页面类型（羊毛党）

    public String activityType; //小蛮广告页面级别
    public String eventCode; //小蛮广告埋点类型
    public String requestId;

    public XiaoManReportEvent(String activityType, String eventCode, String requestId) {
        this.activityType = activityType;
        this.eventCode = eventCode;
        this.requestId = requestId;
    }
}
