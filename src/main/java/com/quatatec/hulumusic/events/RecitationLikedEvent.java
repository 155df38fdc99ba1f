/*
 * Event pairing a list of song codes with one like flag; the list is kept as passed, not copied.
 */
package com.quatatec.hulumusic.events;

import java.util.List;

public class RecitationLikedEvent {
    public boolean isLike;
    public List<String> songCodes;


    public RecitationLikedEvent(List<String> songCodes, boolean isLike) {
        this.songCodes = songCodes;
        this.isLike = isLike;
    }
}
