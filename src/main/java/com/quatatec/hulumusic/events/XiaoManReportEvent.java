/*
 * Event carrying an activity type, an event code and a request id for a report.
 */
package com.quatatec.hulumusic.events;

public class XiaoManReportEvent {

    /**
     * Named string values, two ending in Activity and six starting with VIDEO_, kept as static
     * fields of the event class.
     */
    public static String DayDayMakeMoney = "DayDayMakeMoneyActivity";
    public static String SheepShearing = "SheepShearingActivity";
    public static String VideoError = "VIDEO_ERROR";
    public static String VideoLoad = "VIDEO_LOAD";
    public static String VideoSkip = "VIDEO_SKIP";
    public static String VideoClose = "VIDEO_CLOSE";
    public static String VideoExposeComplete = "VIDEO_EXPOSE_COMPLETE";
    public static String VideoClickComplete = "VIDEO_CLICK_COMPLETE";

    public String activityType;
    public String eventCode;
    public String requestId;

    /**
     * Stores all three arguments as given, with no null checks.
     */
    public XiaoManReportEvent(String activityType, String eventCode,String requestId) {
        this.activityType = activityType;
        this.eventCode = eventCode;
        this.requestId = requestId;
    }
}
