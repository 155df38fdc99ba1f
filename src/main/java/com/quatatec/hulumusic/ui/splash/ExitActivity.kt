/*
 * Shows an exit screen with two buttons and an ad slot. Confirm opens the novel page through
 * NovelSDK, cancel closes the activity, and a loaded MidasAdSdk ad is placed into the ad
 * container. Both onCreate and onNewIntent inject ARouter fields and then call showContents, so a
 * reused instance rebinds its buttons and asks for a new ad.
 */
package com.quatatec.hulumusic.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.novel.pangolin.NovelSDK
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.utils.Apputils

class ExitActivity : Activity() {
    var AD_ID: String? = "adpos_2711536041"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit_app)
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before inject so that getIntent returns the new intent when ARouter
        // reads its extras.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        showContents()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 right after super.finish removes the closing animation.
        this.overridePendingTransition(0, 0)
    }

    fun showContents() {
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            NovelSDK.openNovelPage(this@ExitActivity)
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            finish()
        }

        // This is true when AD_ID is null or non-empty, so only an empty string skips the ad
        // request.
        if (AD_ID?.isEmpty() != true) {
            Apputils.log(this@ExitActivity, "---BuildConfig.AD_GAIN_COIN = $AD_ID---")
            MidasAdSdk.loadAd("adpos_4226945201", object : AbsAdBusinessCallback(){
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    // A null model is ignored; the container is looked up when the callback fires,
                    // not when the request is made.
                    adInfoModel?.addInContainer(findViewById<RelativeLayout>(R.id.ad_container))
                }

                override fun onAdLoadError(errorCode: String, errorMsg: String) {
                    super.onAdLoadError(errorCode, errorMsg)
                }

                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                }
            })
        }
    }
}
