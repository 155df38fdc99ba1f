/*
 * Shows one ad, chosen by the AD_ID extra, inside the activity's root layout, and reports
 * RESULT_OK only when that ad is closed.
 */
package com.quatatec.hulumusic.ui.advertising.reward

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityCashOutBinding

/**
 * /advertising/CashOutAdvert/: the ad the withdrawal page plays before a cash-out of an amount
 * other than the new-user one (its AD_ID); when the ad closes the page hands its result back to
 * the caller, which then confirms the amount.
 */
class CashOutAdvertActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCashOutBinding>(this, R.layout.activity_cash_out)
        MidasAdSdk.loadAd(intent.getStringExtra("AD_ID"), object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel) {
                // The ad view is added to the layout's root, which must be a ViewGroup or the cast
                // throws.
                adInfoModel.addInContainer(binding.root as ViewGroup)
            }

            override fun onAdClose(adInfoModel: AdInfoModel) {
                // Only a closed ad sets RESULT_OK. A load error finishes without setting a result,
                // so the caller receives the default RESULT_CANCELED.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                finish()
            }
        })
    }
}
