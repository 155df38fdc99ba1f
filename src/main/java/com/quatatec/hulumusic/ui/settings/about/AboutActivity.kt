/*
 * Shows the about screen and sets binding.callback to this activity, so the layout can reach its
 * methods. onCreate fills in the version text and adds a long-press toggle between that text and a
 * build and channel line. It also attaches a custom action bar title. The agreement, policy and
 * complaint methods open one web route through ARouter with a title and a page under the
 * application's share base URL. The contact methods copy string resources to the clipboard.
 */
package com.quatatec.hulumusic.ui.settings.about

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityAboutBinding
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.QuatatecChannelInfo

import java.lang.ref.WeakReference

class AboutActivity : AppCompatActivity() {

    var mContext: WeakReference<Context> = WeakReference(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAboutBinding>(this, R.layout.activity_about)
        binding.callback = this
        setContentView(binding.root)
        findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.current_version) + packageManager.getPackageInfo(packageName, 0).versionName
        // 长按在版本号与构建/渠道信息之间切换
        findViewById<TextView>(R.id.tv_version).setOnLongClickListener { v ->
            if(findViewById<TextView>(R.id.tv_version).text?.startsWith(getString(R.string.current_version)) == true){
                val channel = QuatatecChannelInfo.getChannelName(this)
                // An empty channel name is replaced by a fixed label, and the package name goes on
                // a second line.
                findViewById<TextView>(R.id.tv_version).text = "2021-09-27 16:17:${if(channel.isEmpty()) "母包" else channel}:production\n${packageName}"
            } else {
                findViewById<TextView>(R.id.tv_version).text = getString(R.string.current_version) + packageManager.getPackageInfo(packageName, 0).versionName
            }
            // Returning true consumes the long press, so no normal click follows it.
            return@setOnLongClickListener true
        }
        ActionBarCustomViewBuilder(this@AboutActivity)
            .withTitle(getString(R.string.about_hulu_music), null)
            .buildAndAttachToActionBar(true)

    }


    fun onAgreement() {
        // All three pages use this same web route and differ only in title and path.
        ARouter.getInstance().build("/web/activity/main/")
            .withString("title", "葫芦音乐用户协议")
            .withString("url", "${HuluMusicApplication.getInstance().shareBaseUrl}/html/copyWriting/userAgree.html")
            .navigation(this)
    }

    fun onPolicy() {
        ARouter.getInstance().build("/web/activity/main/")
            .withString("title", "葫芦音乐隐私政策")
            .withString("url", "${HuluMusicApplication.getInstance().shareBaseUrl}/html/copyWriting/privacyAgree.html")
            .navigation(this)
    }

    fun onCopyRight() {
        ARouter.getInstance().build("/web/activity/main/")
            .withString("title", "投诉指引")
            .withString("url", "${HuluMusicApplication.getInstance().shareBaseUrl}/html/copyWriting/complaint_instructions.html")
            .navigation(this)
    }

    fun onServiceEmail() {
        MobileInfoUtils.copyContentToClipboard(getString(R.string.service_email_value), this)
    }

    fun onServiceQQ() {
        MobileInfoUtils.copyContentToClipboard(getString(R.string.service_qq_value), this)
    }

    fun onOfficialSite() {
        MobileInfoUtils.copyContentToClipboard(getString(R.string.official_site_value), this)
    }
}
