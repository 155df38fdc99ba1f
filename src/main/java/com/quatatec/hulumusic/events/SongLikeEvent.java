/*
 * Event carrying one songCode and its like flag; the constructor takes songCode first.
 */
package com.quatatec.hulumusic.events;

public class SongLikeEvent {
    public boolean isLike;
    public String songCode;

    public SongLikeEvent( String songCode,boolean isLike) {

        this.isLike = isLike;
        this.songCode = songCode;
    }
}
