package com.quatatec.hulumusic.ui.webview

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter

fun toRewardVideo(context: Activity, adId: String,requestCode: Int) {
    ARouter.getInstance().build("/advertising/reward/")
            .withString("source", "5")
            .withString("AD_ID", adId)
            .navigation(context, requestCode)
}
