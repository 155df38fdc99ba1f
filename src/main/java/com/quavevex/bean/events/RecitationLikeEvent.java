/*
 * Pairs one song code with a like flag; both stay public and mutable.
 */
package com.quavevex.bean.events;

public class RecitationLikeEvent {
    public String songCode;
    public boolean isLike; //是否喜欢

    public RecitationLikeEvent(String songCode, boolean isLike) {
        this.isLike = isLike;
        this.songCode = songCode;
    }
}
