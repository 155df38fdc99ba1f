package com.maverickce.assemadbase.abs;

import com.maverickce.assemadbase.model.AdInfoModel;

/**
 * Stand-in for the Midas ad SDK's ad callback (ad SDK, not served).
 */
public abstract class AbsAdBusinessCallback {

    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }
}
