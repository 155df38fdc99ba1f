/*
 * Draws a gold progress ring whose stroke thickness scales with the view's width.
 */
package com.quatatec.hulumusic.ui.gold

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring filled clockwise from the top to the given percentage (0-100).
 */
class CirclePercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var percentage = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FFC700")
    }
    private val rect = RectF()

    fun setPercentage(percentage: Int) {
        // Values outside 0-100 are clamped: 130 draws a full ring and -5 draws none.
        this.percentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a tenth of the width, and the arc rect is inset by half of it so the
        // stroke stays inside the bounds; a 200px view gets a 20px stroke on a rect from 10 to
        // 190.
        val stroke = width / 10f
        paint.strokeWidth = stroke
        rect.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        // The arc starts at -90 degrees, the top; 25 percent sweeps 90 degrees.
        canvas.drawArc(rect, -90f, 360f * percentage / 100, false, paint)
    }
}
