/*
 * Carries a URL string and a style flag, both assigned by the constructor and left public.
 */
package com.quavevex.bean.events;

public class WechatDomainEvent {
    public String url;
    public boolean isNewStyle;

    public WechatDomainEvent(String url, boolean isNewStyle) {
        this.url = url;
        this.isNewStyle = isNewStyle;
    }
}
