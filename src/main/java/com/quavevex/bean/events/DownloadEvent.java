/*
 * Carries one Song by reference, the same object the sender passed.
 */
package com.quavevex.bean.events;

import com.quavevex.bean.song.Song;

public class DownloadEvent {
    public Song song;
    public DownloadEvent(Song song) {
        this.song = song;
    }
}
