/*
 * Receives ad events. Each method has an empty default, so an implementer overrides only the
 * events it needs.
 */
package com.quatatec.hulumusic.ad

import com.maverickce.assemadbase.model.AdInfoModel

interface ADListener {

    fun onFailure(code: String, msg: String) {}

    fun onSuccess(adInfoModel: AdInfoModel) {}

    fun onExposure(adInfoModel: AdInfoModel) {}

    fun onVideoComplete(adInfoModel: AdInfoModel) {}

    fun onClose(adInfoModel: AdInfoModel) {}

    fun onClick(adInfoModel: AdInfoModel) {}

}
