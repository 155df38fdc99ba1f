// Stand-in for the WeChat OpenSDK: a shared song (its page and its audio).
package com.tencent.mm.opensdk.modelmsg;

public class WXMusicObject {
    public String musicUrl;
    public String musicDataUrl;
}
