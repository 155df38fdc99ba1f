/*
 * Draws a dark curved band by stroking the same 140-degree arc once per pixel of 60dp, moving its
 * bounding oval down one pixel on each pass. The oval spans 20dp to 100dp horizontally, so the
 * stacked strokes fill a thick lower curve.
 */
package com.quatatec.hulumusic.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quatatec.hulumusic.utils.DisplayUtils

class CardProgress : View {
    private val mPaint = Paint()
    private val mCircleWidth: Int
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A 1px stroke means arcs moved by 1px touch each other without gaps.
        mCircleWidth = 1
    }
    override fun onDraw(canvas: Canvas) {
        setBackgroundColor(Color.TRANSPARENT)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE // 设置空心
        mPaint.strokeWidth = mCircleWidth.toFloat() // 设置圆环的宽度
        mPaint.color = Color.parseColor("#0A0A0A") // 设置进度的颜色
        // The pass count is 60dp in pixels; for example, 180 passes if 60dp converts to 180px.
        for (i in 0 until DisplayUtils.dp2px(context, 60f)) {
            // 用于定义的圆弧的形状和大小的界限
            if (i > 0) {
                // Only the first arc is antialiased, so the band's top edge is smooth and the
                // strokes beneath are not.
                mPaint.isAntiAlias = false
            }
            val oval = RectF(
                    DisplayUtils.dp2px(context, 20f).toFloat(),
                    (DisplayUtils.dp2px(context, -50f) + i).toFloat(),
                    DisplayUtils.dp2px(context, 100f).toFloat(),
                    (DisplayUtils.dp2px(context, 60f) + i).toFloat()
            )
            // Angles start at 3 o'clock and run clockwise, so 20 to 160 degrees traces the lower
            // part of the oval.
            canvas.drawArc(oval, 20f, 140f, false, mPaint) // 画圆弧
        }
    }
}
