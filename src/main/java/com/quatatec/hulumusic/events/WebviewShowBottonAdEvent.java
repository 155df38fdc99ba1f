/*
 * Event with a show flag and an ad id; show is a Boolean, so it may be null.
 */
package com.quatatec.hulumusic.events;

public class WebviewShowBottonAdEvent {
    public Boolean show;
    public String adid;
    public WebviewShowBottonAdEvent(Boolean show,String adid){
        this.show = show;
        this.adid = adid;
    };
}
