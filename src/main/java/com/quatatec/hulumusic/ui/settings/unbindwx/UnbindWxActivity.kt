/*
 * Shows the current user's WeChat avatar and nickname and starts the unbind flow. onCreate injects
 * the "source" extra and wires the unbind button to open the phone login route with action
 * "unbind" under request code 101. It then observes the user's info LiveData so both views refresh
 * on each change, and draws them once immediately. When the login screen returns result code 1,
 * the cached user info is cleared and an untie-success event carrying source is sent; the activity
 * finishes after any result.
 */
package com.quatatec.hulumusic.ui.settings.unbindwx

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.squareup.picasso.Picasso
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder

import org.json.JSONObject

class UnbindWxActivity : AppCompatActivity() {

    @JvmField
    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unbind_wx)

        // Fills source from the intent extras, so it is set before onActivityResult reads it.
        ARouter.getInstance().inject(this)

        findViewById<Button>(R.id.unbindButton).setOnClickListener {
            ARouter.getInstance().build("/login/phone/")
                .withString("action", "unbind")
                .navigation(this, 101)
        }

        // Observing the info LiveData lets later changes reach the views; the direct calls below
        // cover the value already present.
        suscribeWXInfo()
        updateAvatar()
        updateWXNickname()

        setupActionBar()
    }

    private fun suscribeWXInfo() {
        (HuLuUser.currentUser.value)?.run {
            userInfoData?.observe(this@UnbindWxActivity, Observer {
                updateAvatar()
                updateWXNickname()
            })
        }
    }

    /**
     * A null URL leaves the image as it is; an empty URL falls back to the default head image.
     */
    fun updateAvatar() {
        (HuLuUser.currentUser.value)?.run {
            val headimgurl = userInfoData?.value?.headimgurl
            if (headimgurl != null) {
                if (headimgurl.isNotEmpty()) {
                    Picasso.get().load(headimgurl).into(findViewById<ImageView>(R.id.avatarImageView))
                } else {
                    findViewById<ImageView>(R.id.avatarImageView).setImageResource(R.mipmap.ic_mine_head02)
                }
            }
        }
    }

    fun updateWXNickname() {
        (HuLuUser.currentUser.value)?.run {
            val nickname = userInfoData?.value?.nickname
            if (nickname != null) {
                findViewById<TextView>(R.id.wxInfoTextView)?.text = "微信号：$nickname"
            }
        }
    }

    fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle("解绑微信", null)
            .buildAndAttachToActionBar(true)
    }

    /**
     * requestCode is not checked, so any returned result ends this activity; only resultCode 1 is
     * handled as a successful unbind.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            1 -> {
                (HuLuUser.currentUser.value)?.userInfoData?.value = null
                HLAggregationStatistics.sendCustomEvent(
                    this,
                    "untie_success_custom",
                    R.string.untie_success_custom,
                    JSONObject().put("source", source ?: "")
                )
            }
        }
        finish()
    }
}
