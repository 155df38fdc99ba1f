/*
 * Builds a shareable poster view and saves a rendered image of it as a file. The constructor
 * taking title, name, imgUrl and shareUrl stores them and then calls init, which inflates the
 * poster layout and fills the two text views. Each attach to a window runs glideToImage: it sets
 * the image that BitmapUtils.createQRCodeBitmap builds from shareUrl, then has Glide load imgUrl,
 * or the bundled poster_bg when imgUrl is empty. When the image is ready, a one-shot global-layout
 * listener draws the whole view into a bitmap and hands it to BitmapUtils.saveBitmap.
 */
package com.quatatec.hulumusic.ui.recitation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.BitmapUtils

import java.lang.ref.SoftReference

class PosterView : LinearLayout {

    /**
     * Holds the latest rendered poster, which the garbage collector may clear under memory
     * pressure, so readers must handle a null get().
     */
    var bitmap: SoftReference<Bitmap>? = null
    var title: String? = null
    var name: String? = null
    var imgUrl: String? = null
    var shareUrl: String = ""

    /**
     * The fields must be assigned before init runs, because init reads title and name. The XML
     * constructors leave both null, so the text views keep their layout text.
     */
    constructor(context: Context, title: String?, name: String?, imgUrl: String?, shareUrl: String) : super(context) {
        this.title = title
        this.name = name
        this.imgUrl = imgUrl
        this.shareUrl = shareUrl
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {
        // The view is inflated with attachToRoot false and then added by hand, so it is the only
        // child that calculateTotalHeight sees.
        LayoutInflater.from(context).inflate(R.layout.poster_image, this, false).also { addView(it) }
        title?.let {
            findViewById<TextView>(R.id.tv_title).text = it
        }
        name?.let {
            findViewById<TextView>(R.id.tv_author).text = it
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach reloads the images and registers another listener, so reattaching the view
        // saves a new poster each time.
        glideToImage()
    }

    private fun glideToImage() {
        val bp = BitmapUtils.createQRCodeBitmap(shareUrl, 50, 50, "UTF-8", "H", null, Color.BLACK, Color.WHITE)

        bp?.let {
            findViewById<ImageView>(R.id.img_code).setImageBitmap(it)
        }
        findViewById<ImageView>(R.id.img_bg).setImageResource(R.mipmap.poster_bg)
        Glide.with(this)
            .load(if (!TextUtils.isEmpty(imgUrl)) imgUrl else R.mipmap.poster_bg)
            .apply(RequestOptions().placeholder(R.mipmap.poster_bg))
            .listener(
                object : RequestListener<Drawable> {
                    // Returning false lets Glide show the placeholder itself, and no bitmap is
                    // saved.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // The listener is registered before the drawable is set, so the layout
                            // pass caused by setImageDrawable triggers the capture with the final
                            // sizes.
                            findViewById<ImageView>(R.id.img_bg).viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        try {
                                            val totalHeight = calculateTotalHeight()
                                            // If the width or summed height is 0, createBitmap
                                            // throws IllegalArgumentException. The catch below
                                            // absorbs it, and nothing is saved on that pass.
                                            bitmap = SoftReference(Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888))
                                            val bp = bitmap?.get()
                                            bp?.let {
                                                draw(Canvas(it))
                                                // The listener is removed only once a bitmap exists,
                                                // so later layouts do not save duplicates.
                                                findViewById<ImageView>(R.id.img_bg).viewTreeObserver.removeOnGlobalLayoutListener(this)
                                                BitmapUtils.saveBitmap(it, "poster-${System.currentTimeMillis()}", context)
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            )
                            findViewById<ImageView>(R.id.img_bg).setImageDrawable(resource)
                        }
                        // Returning false also lets Glide set the same drawable on img_bg.
                        return false
                    }
                }
            )
            .into(findViewById<ImageView>(R.id.img_bg))
    }

    /**
     * Adds up the current heights of the direct children, so it is only meaningful after layout.
     * For example, children of 800 and 200 give 1000, and no children give 0.
     */
    private fun calculateTotalHeight(): Int {
        val itemCount = childCount
        var totalHeight = 0
        if (itemCount > 0) {
            for (index in 0 until itemCount) {
                val child = getChildAt(index)
                // 通过调用child.height度量子项的高度
                val height = child.height
                totalHeight += height
            }
        }
        return totalHeight
    }
}
