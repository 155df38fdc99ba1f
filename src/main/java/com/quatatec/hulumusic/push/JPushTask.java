/*
 * Keeps process-wide static state: a boolean flag that starts true, plus a pending route and an
 * image string that both start empty. Setters overwrite the stored value, and setPendingTaskEnd
 * and setImgEnd reset their field to empty, so a caller reads the value, acts on it, then clears
 * it.
 */
package com.quatatec.hulumusic.push;

import android.util.Log;

public class JPushTask {

    //禁忠 标记
    private static boolean isRecitation = true;
    //闹钟待跳转页面 标记
    private static String pendingRoute = "";
    private static String img = "";

    public static boolean isIsRecitation() {
        return isRecitation;
    }

    public static void setIsRecitation(boolean isRecitation) {
        JPushTask.isRecitation = isRecitation;
        // Each change of the flag is logged at verbose level.
        Log.v("isRecitation", "isRecitation---" + isRecitation);
    }


    public static String getPendingRoute() {
        return pendingRoute;
    }

    public static void setPendingRoute(String pendingRoute) {
        JPushTask.pendingRoute = pendingRoute;
    }

    public static void setPendingTaskEnd() {
        JPushTask.pendingRoute = "";
    }


    public static String getImg() {
        return img;
    }

    public static void setImg(String img) {
        JPushTask.img = img;
    }

    public static void setImgEnd() {
        JPushTask.img = "";
    }
}
