/*
 * Draws a filled disc in bgPaint and a white wedge on top whose angle is sweepAngle in degrees;
 * setting sweepAngle redraws at once.
 */
package com.quatatec.hulumusic.ui.recitation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Progress shown as a pie: sweepAngle degrees of the circle are filled, clockwise from the top.
 */
class PieChartView : View {

    var sweepAngle: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val piePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The smaller inner side sets the size, so the pie stays round in a non-square view,
        // pinned to the top-left padding corner.
        val size = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + size, paddingTop + size)
        canvas.drawOval(rect, bgPaint)
        // useCenter true joins the arc's ends to the centre, so it draws a wedge; 90 fills the
        // quarter from 12 to 3 o'clock.
        canvas.drawArc(rect, -90f, sweepAngle.toFloat(), true, piePaint)
    }
}
