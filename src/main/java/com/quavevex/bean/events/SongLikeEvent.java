/*
 * Pairs one song code with a like flag; the constructor stores both without checks.
 */
package com.quavevex.bean.events;

public class SongLikeEvent {
    public String songCode;
    public boolean isLike; //是否喜欢

    public SongLikeEvent(String songCode, boolean isLike) {
        this.isLike = isLike;
        this.songCode = songCode;
    }
}
