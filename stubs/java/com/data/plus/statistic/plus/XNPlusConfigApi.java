package com.data.plus.statistic.plus;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the data.plus statistics SDK's set-up (analytics SDK, not served): keeps the
 * settings and gives the install its uuid, kept in the app's preferences.
 */
public class XNPlusConfigApi {

    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();

    private XNPlusUploadMode uploadMode;
    private String appId;
    private String marketName;
    private String productName;
    private Application application;
    private String uuid;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        uploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public void preInit(Application application) {
        this.application = application;
    }

    public void init() {
        uuid();
    }

    synchronized String uuid() {
        if (uuid == null) {
            if (application != null) {
                SharedPreferences sp = application.getSharedPreferences("xn_plus", Application.MODE_PRIVATE);
                uuid = sp.getString("uuid", null);
                if (uuid == null) {
                    uuid = UUID.randomUUID().toString();
                    sp.edit().putString("uuid", uuid).apply();
                }
            } else {
                uuid = UUID.randomUUID().toString();
            }
        }
        return uuid;
    }
}
