/*
 * Chooses which full-screen vertical video ad route to open.
 */
package com.quatatec.hulumusic.router

import com.quatatec.hulumusic.BuildConfig

/***
 * 描述: 竖屏视频 刷视频广告开关
 */
object DrawVideoRouterSwitch {

    val QUICK_WORKER_AD_VIDEO = "/advertising/draw/midas/"//快手 刷视频广告
    val VOLCANO_AD_VIDEO = "/advertising/draw/" //火山 刷视频广告

    val drawVideoRouters = listOf(QUICK_WORKER_AD_VIDEO, VOLCANO_AD_VIDEO)

    var times = 1;

    /**
     * When BuildConfig.USE_KS_DRAW_VIDEO is true this returns index 0, "/advertising/draw/midas/";
     * otherwise it returns "/advertising/draw/".
     */
    fun getDrawViewRouter(): String {
        if (BuildConfig.USE_KS_DRAW_VIDEO)
            return drawVideoRouters[0]
        else
            return drawVideoRouters[1]
    }
}
