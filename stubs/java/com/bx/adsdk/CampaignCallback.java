package com.bx.adsdk;

/**
 * Stand-in for the bx ad SDK's campaign page callback (ad SDK, not served).
 */
public abstract class CampaignCallback {

    public void showAd(String type) {
    }

    public void onProgressChanged(int progress) {
    }

    public void campaignFinish() {
    }

    public void onReceivedTitle(String title) {
    }
}
