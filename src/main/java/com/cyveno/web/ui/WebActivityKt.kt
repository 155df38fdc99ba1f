/*
 * Computes a coin count from the string fields of an event bean.
 */
@file:JvmName("WebActivityKt")

package com.cyveno.web.ui

import android.text.TextUtils

import com.cyveno.web.vo.EventBean

/**
 * Null or blank strings count as zero, and a non-zero ratio scales the amount with the product
 * truncated: amount "15" with ratio "1.5" gives 22, while ratio "0" or blank returns 15 unchanged.
 */
fun getCoinAmount(bean: EventBean?): Int {
    val coinRatio = bean?.coinRatio
    val coinRatioValue = if (coinRatio!=null&&!TextUtils.isEmpty(coinRatio.trim())) coinRatio.toFloat() else 0f
    val coinAmount = bean?.coinAmount
    val coinAmountValue = if (coinAmount!=null&&!TextUtils.isEmpty(coinAmount.trim())) coinAmount.toInt() else 0
    return (if (coinRatioValue!=0f) (coinAmountValue*coinRatioValue) else coinAmountValue).toInt()
}
