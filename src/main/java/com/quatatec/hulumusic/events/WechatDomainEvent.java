/*
 * Event carrying a url and a flag for whether the new style applies.
 */
package com.quatatec.hulumusic.events;

public class WechatDomainEvent {

    public String url;

    public boolean isNewStyle;

    public WechatDomainEvent(String url, boolean isNewStyle) {

        this.url = url;
        this.isNewStyle = isNewStyle;
    }
}
