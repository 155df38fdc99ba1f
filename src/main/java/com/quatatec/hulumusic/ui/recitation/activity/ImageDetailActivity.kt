/*
 * Shows one image full screen with the action bar hidden; tapping the image closes the screen, and
 * an optional delete button posts an ImgDelEvent carrying code before closing. ARouter fills url,
 * code and isDel in onCreate before initActionBar and glideToImage run, since they read isDel and
 * url.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavevex.bean.events.ImgDelEvent
import com.quatatec.hulumusic.R
import kotlinx.android.synthetic.main.activity_detail_image.*
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class ImageDetailActivity : AppCompatActivity() {

    val mContext = WeakReference<Context>(this)


    @JvmField
    var url: String? = null

    @JvmField
    var code: String? = null

    @JvmField
    var isDel: Boolean = false


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_image)
        ARouter.getInstance().inject(this)

        initActionBar()
        glideToImage()
    }



    fun initActionBar() {
        supportActionBar?.hide()
        img.setOnClickListener { v -> finish() }
        // The delete button is shown only when the caller passed isDel as true.
        btn_del.visibility = if (isDel) View.VISIBLE else View.GONE
        btn_del.setOnClickListener { v ->
            code?.let { EventBus.getDefault().post(ImgDelEvent(it)) }
            finish()
        }
    }


    private fun glideToImage() {
        // With no url no load starts; otherwise the placeholder shows while Glide loads.
        if (url != null) {
            Glide.with(this).load(url).apply(RequestOptions().placeholder(R.mipmap.yulan_pic_xiangce_failed)).into(img)
        }
    }


}
