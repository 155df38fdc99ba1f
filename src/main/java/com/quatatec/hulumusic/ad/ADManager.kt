/*
 * Loads the ad for a named position. It looks up the position's config and rejects it if the
 * config is missing or empty, or if ADChecker finds today's cap used up. It then asks MidasAdSdk
 * for the first configured ad id. Every SDK callback is forwarded to the caller's ADListener, and
 * exposures also raise the daily count. Only the daily-cap form of canLoad is used, not the
 * interval form.
 */
package com.quatatec.hulumusic.ad

import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.ad.bean.AdBean

object ADManager {

    fun loadAd(position: String, adCallback: ADListener) {

        val adInfoByPosition = AdConfig.getAdInfoByPosition(position)
        if (adInfoByPosition == null) {
            // Each failure returns a distinct ADCode, so callers can tell the reasons apart.
            adCallback.onFailure(ADCode.NOT_FOUND, "[$position] not found")
            return
        }

        if (adInfoByPosition.adsInfos.size == 0) {
            adCallback.onFailure(ADCode.AD_CONFIG_ERROR, "[$position] ad size is empty")
            return
        }

        // This call also creates or updates today's record, which notifyAdExposure needs before it
        // will count exposures.
        if (!ADChecker.canLoad(adInfoByPosition.adPosition, adInfoByPosition.showTimes)) {
            adCallback.onFailure(
                ADCode.NOT_HAVE_SHOW_TIME,
                "[$position] times:" + adInfoByPosition.showTimes
            )
            return
        }

        // Only the first entry is requested; any other entries are ignored.
        val ad: AdBean.AdsInfos = adInfoByPosition.adsInfos[0]
        ADLog.log("position:${adInfoByPosition.adPosition} 商业化adId:${ad.adId} times:${adInfoByPosition.showTimes}")
        MidasAdSdk.loadAd(ad.adId, object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel) {
                super.onAdLoaded(adInfoModel)
                adCallback.onSuccess(adInfoModel)
            }

            override fun onAdExposure(adInfoModel: AdInfoModel) {
                super.onAdExposure(adInfoModel)
                // The count is raised before the listener is told, so a check made inside
                // onExposure already sees the new count.
                ADChecker.notifyAdExposure(adInfoByPosition.adPosition)
                adCallback.onExposure(adInfoModel)

            }

            override fun onAdClick(adInfoModel: AdInfoModel) {
                super.onAdClick(adInfoModel)
                adCallback.onClick(adInfoModel)
            }

            override fun onAdVideoComplete(adInfoModel: AdInfoModel) {
                super.onAdVideoComplete(adInfoModel)
                adCallback.onVideoComplete(adInfoModel)
            }

            override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                super.onAdLoadError(errorCode, errorMsg)
                // Null SDK values become empty strings, which never match an ADCode constant.
                adCallback.onFailure(errorCode ?: "", errorMsg ?: "")
            }

            override fun onAdClose(adInfoModel: AdInfoModel) {
                super.onAdClose(adInfoModel)
                adCallback.onClose(adInfoModel)
            }
        })
    }
}
