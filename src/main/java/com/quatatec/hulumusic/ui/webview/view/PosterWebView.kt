/*
 * A LinearLayout that shows a poster image handed over through JPushTask and reports back when it
 * is ready. Each time the view is attached, it decodes the pending image string into a bitmap,
 * saves a copy and displays it, and keeps only a soft reference to it. It also waits for the first
 * layout pass to make the ll_bg container as tall as the image. The callback, when one was passed
 * in, is notified after every attach.
 */
package com.quatatec.hulumusic.ui.webview.view

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quavevex.bean.push.JPushTask
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.BitmapUtils
import com.quatatec.hulumusic.utils.FileUtils
import java.lang.ref.SoftReference

class PosterWebView : LinearLayout {

    var title: String ?= null
    var name: String ?= null
    var imgUrl: String?= null
    var shareUrl: String = ""

    /**
     * Held softly so the bitmap can be reclaimed under memory pressure; readers must handle get()
     * returning null, and the field stays null when no image was decoded.
     */
    var bitmap: SoftReference<Bitmap?> ?= null

    /**
     * Only the callback constructor sets this, so views inflated from XML skip the onData
     * notification.
     */
    var pdc: PosterWebViewDataCallback ?= null

    constructor(context: Context,attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context,attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    constructor(context: Context,pdc: PosterWebViewDataCallback?): super(context) {
        this.pdc = pdc
        init()
    }

    private fun init()  {
        // Inflating with attachToRoot false and then calling addView makes the layout's root the
        // single child of this view.
        this.addView(LayoutInflater.from(context).inflate(R.layout.poster_web,this,false))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so re-attaching registers a new layout listener and checks
        // JPushTask for an image again.
        glideToImage()
    }

    private fun glideToImage() {
        findViewById<ImageView>(R.id.img_bg).viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        // Removing the listener inside its first callback makes the height sync
                        // run once per attach.
                        findViewById<ImageView>(R.id.img_bg).viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        try {
                            val layoutParams = findViewById<RelativeLayout>(R.id.ll_bg).layoutParams
                            // The image height is only known after layout, which is why this runs
                            // in the global layout callback.
                            layoutParams.height = findViewById<ImageView>(R.id.img_bg).height
                            findViewById<RelativeLayout>(R.id.ll_bg).layoutParams = layoutParams
                        } catch (ex: Exception) {

                        }
                    }
                })
        var bitmap = JPushTask.getImg()

        if (bitmap != null) {
            // An empty string skips decoding, but the image is still marked consumed below.
            if (!TextUtils.isEmpty(bitmap)) {
                val b = FileUtils.stringToBitmap(bitmap)
                if (b != null) {
                    // The current-millis suffix gives each saved poster a separate file name,
                    // unless two saves fall in the same millisecond.
                    BitmapUtils.saveBitmap(b,"poster-${System.currentTimeMillis()}",this.context)
                    findViewById<ImageView>(R.id.img_bg).setImageBitmap(b)
                    this.bitmap = SoftReference(b)
                }
            }

            // Reached for any non-null string, even when decoding returned null, so a pending
            // image is consumed at most once.
            JPushTask.setImgEnd()
        }

        // Always passes true, whether or not an image was found.
        pdc?.onData(true)
    }

    interface PosterWebViewDataCallback  {
        fun onData(isResource: Boolean)
    }
}
