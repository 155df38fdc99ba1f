/*
 * Static holder, shared across the process, for data taken from a received push: a recitation flag
 * that starts true, a pending route and an image string. The End methods reset the strings to
 * empty rather than null, so readers should test for empty; with no synchronization each value is
 * just the last one written.
 */
package com.quavevex.bean.push;

import android.util.Log;

/**
 * 接收推送消息后暂存数据的媒介类
 */
public class JPushTask {

    private static boolean isRecitation = true; // 暂存朗诵或练歌

    private static String pendingRoute = ""; // 待跳转的路由

    private static String img = "";

    public static boolean isIsRecitation() {
        return isRecitation;
    }

    public static void setIsRecitation(boolean recitation) {
        isRecitation = recitation;
        Log.v("isRecitation","isRecitation---"+isRecitation);
    }

    public static void setPendingRoute(String pendingRoute) {
        JPushTask.pendingRoute = pendingRoute;
    }

    public static String getPendingRoute() {
        return pendingRoute;
    }

    public static void setPendingTaskEnd() {
        JPushTask.pendingRoute = "";
    }

    public static void setImg(String Img) {
        JPushTask.img = Img;
    }

    public static String getImg() {
        return img;
    }

    public static void setImgEnd() {
        JPushTask.img = "";
    }
}
