/*
 * Event wrapping one Song in a public field; the Song may be null.
 */
package com.quatatec.hulumusic.events;

import com.quatatec.hulumusic.model.Song;

public class DownloadEvent {

    public Song song;

    public DownloadEvent(Song song) {
        this.song = song;
    }
}
