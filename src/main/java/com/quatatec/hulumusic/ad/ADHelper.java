/*
 * Wraps one ad request for a named position. A Builder copies the page details into a new helper,
 * attachTo supplies the view group the ad is drawn in, and load passes the position to ADManager
 * with a listener that logs each event. On success that listener adds the ad to the container, and
 * on close it takes the ad's view back out. It then forwards each event to the caller's callback
 * when one was given. The calls must run build, then attachTo, then load, because the callbacks
 * read the container field.
 */
package com.quatatec.hulumusic.ad;

import android.view.ViewGroup;

import com.maverickce.assemadbase.model.AdInfoModel;

public class ADHelper {
    /**
     * Copied in by Builder.builder and only read for log text, except position, which is also the
     * key handed to ADManager.
     */
    private String title, sessionId, className, position;
    private ViewGroup container;

    private ADHelper() {
    }

    public ADHelper attachTo(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Prefixes every message with the position, so with position "draw_01" a click logs
     * "p:draw_01-> onClick".
     */
    private void log(String msg) {
        ADLog.Companion.log("p:" + position + "-> " + msg);
    }

    /**
     * The callback may be null. Each event checks it before forwarding, so logging and the adding
     * or removing of the view still happen.
     */
    public void load(ADListener callback) {
        log("load:" + position + " ," + title + "," + sessionId + "," + className);
        ADManager.INSTANCE.loadAd(position,
                new ADListener() {
                    @Override
                    public void onVideoComplete(AdInfoModel adInfoModel) {
                        log("onVideoComplete");
                        if (callback != null) {
                            callback.onVideoComplete(adInfoModel);
                        }
                    }

                    @Override
                    public void onClick(AdInfoModel adInfoModel) {
                        log("onClick");
                        if (callback != null) {
                            callback.onClick(adInfoModel);
                        }

                    }

                    @Override
                    public void onExposure(AdInfoModel adInfoModel) {
                        log("onExposure");
                        if (callback != null) {
                            callback.onExposure(adInfoModel);
                        }
                    }

                    @Override
                    public void onSuccess(AdInfoModel adInfoModel) {
                        log("onSuccess");
                        // The ad is placed before the caller hears of success, so the callback can
                        // already find it in the container.
                        adInfoModel.addInContainer(container);
                        if (callback != null) {
                            callback.onSuccess(adInfoModel);
                        }
                    }

                    @Override
                    public void onClose(AdInfoModel adInfoModel) {
                        log("onClose");
                        // Only a non-null view is removed; the callback runs either way.
                        if (adInfoModel.view != null) {
                            container.removeView(adInfoModel.view);
                        }
                        if (callback != null) {
                            callback.onClose(adInfoModel);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        log("onFailure " + code + "," + message);
                        if (callback != null) {
                            callback.onFailure(code, message);
                        }
                    }
                });
    }

    /**
     * Every field starts as an empty string, so an unset value logs as empty text, but a setter
     * given null still stores null.
     */
    public static class Builder {
        private String title = "", sessionId = "", className = "", position = "";

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setClassName(String className) {
            this.className = className;
            return this;
        }

        public Builder setPosition(String position) {
            this.position = position;
            return this;
        }

        public ADHelper builder() {
            ADHelper adHelper = new ADHelper();

            adHelper.position = position;
            adHelper.className = className;
            adHelper.sessionId = sessionId;
            adHelper.title = title;
            return adHelper;
        }


    }
}
