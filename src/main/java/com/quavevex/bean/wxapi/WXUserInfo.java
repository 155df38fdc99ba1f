/*
 * Three public string fields named after the reply's keys so a field-name parser can fill them;
 * any may be null.
 */
package com.quavevex.bean.wxapi;

import java.io.Serializable;

/**
 * The WeChat user of the bound account, as WeChat's user info reply names the fields.
 */
public class WXUserInfo implements Serializable {
    public String openid;
    public String nickname;
    public String headimgurl;
}
