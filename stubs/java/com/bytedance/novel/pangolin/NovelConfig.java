package com.bytedance.novel.pangolin;

/**
 * Stand-in for the ByteDance novel SDK's config (content SDK, not served).
 */
public class NovelConfig {

    public String appId;
    public String appName;
    public String appVersionName;
    public int appVersionCode;
    public String channel;
    public String siteId;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appVersionName(String name) {
            config.appVersionName = name;
            return this;
        }

        public Builder appVersionCode(int code) {
            config.appVersionCode = code;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        /**
         * This and the three ad code id setters drop their values, which the real builder keeps.
         */
        public Builder initInnerApplog(boolean init) {
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean init) {
            return this;
        }

        public Builder siteId(String siteId) {
            config.siteId = siteId;
            return this;
        }

        public Builder preAdCodeId(String id) {
            return this;
        }

        public Builder midAdCodeId(String id) {
            return this;
        }

        public Builder excitingAdCodeId(String id) {
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
