/*
 * Formats a duration in seconds as mm:ss, or as hh:mm:ss from one hour on. For example, 3725 gives
 * 01:02:05 and 125 gives 02:05.
 */
package com.quatatec.hulumusic.utils;

public class TimeLineFormatter {
    public static String format(long time) {
        // hh:mm:ss
        if(time >= 60 * 60) {
            long hour = time/60/60;
            long minute = time%(60*60)/60;
            long second = time%(60*60)%60;
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else{
            // mm:ss
            long minute = time/60;
            long second = time%60;
            return String.format("%02d:%02d", minute, second);
        }
    }
}
