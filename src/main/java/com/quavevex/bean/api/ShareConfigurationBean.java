/*
 * Keeps share-related settings: a style flag, three switches stored as raw strings, and a WeChat
 * domain name. Each switch getter turns its string into a boolean, so callers never see the raw
 * value.
 */
package com.quavevex.bean.api;

import android.text.TextUtils;

/**
 * share configuration definition
 */
public class ShareConfigurationBean {

    private boolean isNewStyle;
    private String externalEnable;
    private String chargeEnable;
    private String lockScreenEnable;
    private String wechatDomainName; // the wechat client domain name

    public String getWechatDomainName() {
        return wechatDomainName;
    }

    public void setWechatDomainName(String wechatDomainName) {
        this.wechatDomainName = wechatDomainName;
    }

    public boolean isNewStyle() {
        return isNewStyle;
    }

    public void setNewStyle(boolean newStyle) {
        isNewStyle = newStyle;
    }

    /**
     * True only for exactly "1"; null, "", "0", "true" or "1 " all give false.
     */
    public boolean getExternalEnable() {
        return !TextUtils.isEmpty(externalEnable) && TextUtils.equals(externalEnable, "1");
    }

    public void setExternalEnable(String externalEnable) {
        this.externalEnable = externalEnable;
    }

    /**
     * Same rule as getExternalEnable: only the string "1" enables.
     */
    public boolean getChargeEnable() {
        return !TextUtils.isEmpty(chargeEnable) && TextUtils.equals(chargeEnable, "1");
    }

    public void setChargeEnable(String chargeEnable) {
        this.chargeEnable = chargeEnable;
    }

    public boolean getLockScreenEnable() {
        return !TextUtils.isEmpty(lockScreenEnable) && TextUtils.equals(lockScreenEnable, "1");
    }

    public void setLockScreenEnable(String lockScreenEnable) {
        this.lockScreenEnable = lockScreenEnable;
    }

    @Override
    public String toString() {
        // Shows only the domain name and style flag; the three switches are left out.
        return "ShareConfigurationBean{" +
                "wechatDomainName='" + this.wechatDomainName + '\'' +
                ", isNewStyle=" + isNewStyle +
                '}';
    }
}
