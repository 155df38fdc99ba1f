/*
 * A Picasso transformation that crops the image to its centred square and paints that square as a
 * filled, anti-aliased circle on a new bitmap of the same side.
 */
package com.quatatec.hulumusic.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class PicassoCircleTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // For a 400x300 source the side is 300, so the crop starts at x 50, y 0.
        val mWidth = source.width.coerceAtMost(source.height)
        //截取正中间的正方形Bitmap
        val squareBitmap = Bitmap.createBitmap(
            source, (source.width - mWidth) / 2,
            (source.height - mWidth) / 2, mWidth, mWidth
        )
        // createBitmap may hand back the source itself when nothing needs cropping, so the source
        // is recycled here only when a distinct copy was made.
        if (squareBitmap != source) {
            source.recycle()
        }
        val output = Bitmap.createBitmap(mWidth, mWidth, squareBitmap.config)
        //基于输出Bitmap创建Canvas画布
        val canvas = Canvas(output)
        val paint = Paint()
        //创建一个BitmapShader，并将其用于Paint画笔。使它通过一个正方形Bitmap以“CLAMP”边缘像素扩展模式来填充绘制的形状
        val shader = BitmapShader(
            squareBitmap, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.setShader(shader)
        paint.setAntiAlias(true)

        val radius = mWidth / 2f
        //在Canvas画布上，绘制一个使用BitmapShader的正圆形
        canvas.drawCircle(radius, radius, radius, paint)
        //释放资源
        squareBitmap.recycle()
        return output
    }

    /**
     * The key is constant, so Picasso's cache treats every use of this transformation as the same
     * one.
     */
    override fun key(): String {
        return "circle"
    }
}
