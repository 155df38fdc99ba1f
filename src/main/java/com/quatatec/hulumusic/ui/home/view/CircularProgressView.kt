/*
 * Draws a progress ring with a fixed 3dp stroke: a faint full circle as the track, with a red arc
 * drawn over it from the top for the progress.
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

class CircularProgressView : View {
    private val mPaint = Paint()
    private val mRect = RectF()
    private val mCircleWidth: Int

    // 进度，0 到 100
    var progress = 0
        set(value) {
            // Not clamped: any value of 100 or more draws the full ring.
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The stroke width is converted from 3dp to pixels once, at construction.
        mCircleWidth = DisplayUtils.dp2px(context, 3f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE // 设置空心
        mPaint.strokeWidth = mCircleWidth.toFloat() // 设置圆环的宽度
        // Insetting the rect by half the stroke keeps the ring inside the view's bounds.
        val half = mCircleWidth / 2f
        mRect.set(half, half, width - half, height - half)
        mPaint.color = Color.parseColor("#33000000") // 设置圆环的颜色
        // The track is drawn first so the progress arc is painted over it.
        canvas.drawArc(mRect, 0f, 360f, false, mPaint)
        mPaint.color = Color.parseColor("#FF4C4C") // 设置进度的颜色
        // Starts at -90 degrees, the top; a progress of 50 sweeps 180 degrees, down to the bottom.
        canvas.drawArc(mRect, -90f, 360f * progress / 100, false, mPaint)
    }
}
