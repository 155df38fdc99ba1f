/*
 * Top-level helpers for the promotion web view: one turns an event bean's text fields into a coin
 * count, the other opens the reward-video route.
 */
@file:JvmName("WebviewPromotionActivityKt")

package com.quatatec.hulumusic.ui.webview

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 根据激励视频或者激励插屏 获得的参数  计算得到当前获得的金币数：
 * 金币数 = coinAmount * coinRatio
 */
fun getCoinAmount(bean: WebviewPromotionActivity.EventBean?): Int {
    //系数
    val ratioText = bean?.coinRatio
    // A missing or blank ratio becomes 0, and text that is not a number makes toFloat throw.
    val ratio: Float = if (ratioText != null && !TextUtils.isEmpty(ratioText.trim())) ratioText.toFloat() else 0F
    //金额数
    val amountText = bean?.coinAmount
    var amount = if (amountText != null && !TextUtils.isEmpty(amountText.trim())) amountText.toInt() else 0

    // A ratio of 0 means the amount is used unchanged; for example amount "50" with ratio "1.5"
    // gives 75, and the product is truncated toward zero.
    return if (ratio == 0F) amount
    else (amount * ratio).toInt()
}

fun toRewardVideo(context: Activity, adId: String) {
    // Request code 101 starts the route for a result, so the caller gets the outcome in
    // onActivityResult under that code.
    ARouter.getInstance().build("/advertising/reward/")
        .withString("source","5")
        .withString("autoPostTask","1")
        .withString("taskCode", "GUSEE_AD_TASK")
        //新增广告的ID
        .withString("AD_ID",adId)
        .navigation(context,101)
}
