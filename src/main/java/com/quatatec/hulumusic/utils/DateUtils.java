/*
 * Formats a millisecond duration as minutes and seconds, and the current time as an upload
 * timestamp.
 */
package com.quatatec.hulumusic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 将毫秒时长转为 分:秒，如 65000 转为 01:05
     */
    public static String formatTime(int duration) {
        // Minutes are not wrapped into hours, so 3725000 ms gives 62 and 5 before covertNum
        // formats them.
        int seconds = duration / 1000;
        return MusicUtils.covertNum(seconds / 60) + ":" + MusicUtils.covertNum(seconds % 60);
    }

    /**
     * 当前时间，作为上传时间
     */
    public static String getUpTime() {
        // The timestamp is to the minute and in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
