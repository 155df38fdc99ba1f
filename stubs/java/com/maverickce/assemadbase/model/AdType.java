package com.maverickce.assemadbase.model;

/**
 * Stand-in for the Midas ad SDK's ad types (ad SDK, not served).
 */
public enum AdType {
    REWARD_VIDEO("reward_video"),
    FULL_SCREEN_VIDEO("full_screen_video");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
