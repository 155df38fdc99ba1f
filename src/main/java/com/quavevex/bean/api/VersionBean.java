/*
 * The fields have getters only, so any may be null. isForce is a String, not a boolean, so callers
 * compare its text, and a null or any other text means the update is not forced.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * The newest app version: no download address means no update; isForce "true" forces it.
 */
public class VersionBean implements Serializable {
    private String appVersionTitle;
    private String appVersionContent;
    private String downloadUrl;
    private String isForce;

    public String getAppVersionTitle() {
        return appVersionTitle;
    }

    public String getAppVersionContent() {
        return appVersionContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIsForce() {
        return isForce;
    }
}
