package com.maverickce.assemadbase.config;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Midas ad SDK's configuration (ad SDK, not served).
 */
public class AdConfig {

    public String appId;
    public String productId;
    public String channel;
    public boolean isFormal;
    public List<Class> sceneActivityClassList;
    public Map<String, String> entrustInitMap;
    public int splashBottomHeightDp;
    public boolean compliance;

    public static class Build {
        private final AdConfig config = new AdConfig();

        public Build setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Build setProductId(String productId) {
            config.productId = productId;
            return this;
        }

        public Build setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Build setIsFormal(boolean isFormal) {
            config.isFormal = isFormal;
            return this;
        }

        public Build registerAppSceneActivityClassList(List<Class> list) {
            config.sceneActivityClassList = list;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> map) {
            config.entrustInitMap = map;
            return this;
        }

        public Build setSplashBottomHeightDp(int dp) {
            config.splashBottomHeightDp = dp;
            return this;
        }

        public Build setCompliance(boolean compliance) {
            config.compliance = compliance;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
