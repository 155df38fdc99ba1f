/*
 * The show flag is a boxed Boolean, so it may be null as well as true or false.
 */
package com.quavevex.bean.events;

public class WebviewShowBottonAdEvent {
    public Boolean show;
    public String adid;

    public WebviewShowBottonAdEvent(Boolean show, String adid) {
        this.show = show;
        this.adid = adid;
    }
}
