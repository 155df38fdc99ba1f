/*
 * Applies one like flag to a list of codes kept by reference, so later edits to that list show
 * through.
 */
package com.quavevex.bean.events;

import java.util.List;

public class SongsLikedEvent {
    public List<String> songCodes;
    public boolean isLike; //批量喜欢操作Event

    public SongsLikedEvent(List<String> songCodes, boolean isLike) {
        this.songCodes = songCodes;
        this.isLike = isLike;
    }
}
