package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Stand-in for the Shanyan one-key login page configuration (sign-in SDK, not served): keeps what
 * its auth page would show.
 */
public class ShanYanUIConfig {

    public Drawable logoImg;
    public Drawable logBtnImg;
    public String navText;
    public String logBtnText;
    public String privacyOneName;
    public String privacyOneUrl;
    public String privacyTwoName;
    public String privacyTwoUrl;
    public boolean privacyState;
    public View customView;
    public ShanYanCustomInterface customViewListener;

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setLogoImgPath(Drawable value) {
            config.logoImg = value;
            return this;
        }

        /**
         * This setter and the others that only return this drop their values, unlike Shanyan's
         * builder, which applies them to its auth page.
         */
        public Builder setLogoOffsetY(int value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setNumberBold(boolean value) {
            return this;
        }

        public Builder setNumberSize(int value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean value) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            config.logBtnImg = value;
            return this;
        }

        public Builder setNavText(String value) {
            config.navText = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return this;
        }

        /**
         * Only the view and the listener are kept; the isFinish flag and the four margins are
         * ignored in this stub.
         */
        public Builder setRelativeCustomView(View view, boolean isFinish, int left, int top, int right, int bottom, ShanYanCustomInterface listener) {
            config.customView = view;
            config.customViewListener = listener;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
