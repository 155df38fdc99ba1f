// Stand-in for the WeChat OpenSDK: WeChat's answer to a request, as it hands it back to the app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public static final int ERR_OK = 0;

    public int errCode;
    public String transaction;
}
