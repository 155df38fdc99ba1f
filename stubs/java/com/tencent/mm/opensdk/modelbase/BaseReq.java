// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android), whose classes fail
// bytecode verification on a desktop JVM: a request the app sends to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
