/*
 * Shows a task ad for the id passed in, using the same layout and hint banner as
 * RewardInterstitialActivity. onCreate binds the layout, lets ARouter fill the four fields from
 * intent extras, draws the hint, then requests the ad only if AD_ID is non-empty. The ad callback
 * reports load success, load failure and exposure to the statistics module with source. finish is
 * not overridden here, so a closed ad returns RESULT_OK while a load failure or missing id returns
 * the default RESULT_CANCELED.
 */
package com.quatatec.hulumusic.ui.advertising.reward

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ActivityRewardInterstitialBinding
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.ToastHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * 任务插页视频页面
 */
class TaskInterstitialActivity : AppCompatActivity() {
    lateinit var binding: ActivityRewardInterstitialBinding
    @JvmField
    var AD_ID: String? = null
    @JvmField
    var hintText: String? = null
    @JvmField
    var source: String = ""
    @JvmField
    var hintImageResourceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound before initHint, which reads the hint views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward_interstitial)
        // Injection runs before initHint and the AD_ID check because both read injected fields.
        ARouter.getInstance().inject(this)
        ButterKnife.bind(this)
        initHint()
        // Null or empty id toasts and closes without setResult, so the caller gets
        // RESULT_CANCELED.
        if (TextUtils.isEmpty(AD_ID)) {
            ToastHelper.createToastToTxt(this@TaskInterstitialActivity, "iID不能为空")
            finish()
            return
        }
        loadRewardVideoAd()
    }

    private fun loadRewardVideoAd() {
        MidasAdSdk.loadAd(AD_ID, object : AbsAdBusinessCallback() {

            private var isReward = false

            override fun onAdLoaded(adInfoModel: AdInfoModel) {
                super.onAdLoaded(adInfoModel)
                // Puts the ad view into the container and reports status "1" tagged with source.
                adInfoModel.addInContainer(binding.rewardInterstitialAdContainer)
                try {
                    val `object` = JSONObject()
                    `object`.put("status", "1")
                    `object`.put("source", source)
                    HLAggregationStatistics.sendCustomEvent(this@TaskInterstitialActivity, "excitationv_custom", R.string.excitationV_custom, `object`)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onAdClose(adInfoModel: AdInfoModel) {
                super.onAdClose(adInfoModel)
                // RESULT_OK (-1) is the only result code this screen sets itself.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                super.onAdLoadError(errorCode, errorMsg)
                Apputils.log(application, "加载失败 AD_ID = " + AD_ID + "  错误码 ： " + errorCode + "错误信息 : " + errorMsg)
                try {
                    val `object` = JSONObject()
                    `object`.put("status", "0")
                    `object`.put("source", source)
                    HLAggregationStatistics.sendCustomEvent(this@TaskInterstitialActivity, "excitationv_custom", R.string.excitationV_custom, `object`)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // No setResult here, so a failed load comes back as RESULT_CANCELED.
                finish()
            }

            override fun onAdExposure(adInfoModel: AdInfoModel) {
                super.onAdExposure(adInfoModel)
                val `object` = JSONObject()
                try {
                    `object`.put("source", source)
                    // Exposure goes out as a page-view event, carrying only source.
                    HLAggregationStatistics.sendPageViewEvent(this@TaskInterstitialActivity, "excitationv_view_page", R.string.excitationv_view_page, `object`)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onAdClick(adInfoModel: AdInfoModel) {
                super.onAdClick(adInfoModel)
            }

        })
    }


    fun initHint() {
        // Hidden only when hintText is null; an empty string still shows the banner.
        binding.hintLayout.visibility = if (hintText == null) View.GONE else View.VISIBLE
        binding.hintTextView.text = hintText
        binding.hintCloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.hintLayout.visibility = View.GONE
            }
        })
        // Parses the id string as an int resource, e.g. "123" gives 123; a non-numeric string
        // throws NumberFormatException, which is swallowed so the layout's default image stays.
        if (hintImageResourceId != null && hintImageResourceId != "") {
            try {
                val resId = Integer.valueOf(hintImageResourceId)
                binding.hintImageView.setImageResource(resId!!)
            } catch (e: Exception) {
            }

        }
    }
}
