/*
 * Width comes from DisplayUtils and height from the resources' display metrics, so the two can be
 * measured differently.
 */
package com.quatatec.hulumusic.utils

import android.content.Context

/**
 * Screen size in pixels; 0 without a context.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = if (context == null) 0 else DisplayUtils.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0
}
