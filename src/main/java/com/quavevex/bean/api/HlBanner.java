/*
 * Banner fields with getters only and no setters or constructor, so each getter may return null.
 * Callers should check bannerUrl before loading and jumpUrl before opening.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * A home banner: its image, its code for the click report and the address it opens.
 */
public class HlBanner implements Serializable {
    private String code;
    private String bannerUrl;
    private String jumpUrl;

    public String getCode() {
        return code;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
