/*
 * Converts dp to pixels with the system display metrics; the Int form truncates, so 1.5 px becomes
 * 1.
 */
package com.quatatec.hulumusic.base.ktx

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Float get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().displayMetrics)

val Int.dp: Int get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics).toInt()
