/*
 * Event carrying one songCode and whether it is now liked; the constructor takes songCode first.
 */
package com.quatatec.hulumusic.events;

public class RecitationLikeEvent {
    public boolean isLike;
    public String songCode;

    public RecitationLikeEvent(String songCode, boolean isLike) {

        this.isLike = isLike;
        this.songCode = songCode;
    }
}
