/*
 * Holds four read-only fields for an attribution detail. No constructor or setter assigns them, so
 * every getter may return null and callers must check. The two song lists are separate: one is
 * displayed and the other is played, and they need not hold the same songs. Serializable lets an
 * instance be passed whole between components.
 */
package com.quavevex.bean.api;

import com.quavevex.bean.song.Song;

import java.io.Serializable;
import java.util.List;

/**
 * The content an ad scene leads to: its category, the songs shown, the songs to play, or else an
 * address to open.
 */
public class AttributionDetailBean implements Serializable {
    private String categoryCode;
    private String jumpUrl;
    private List<Song> list;
    private List<Song> playList;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<Song> getList() {
        return list;
    }

    public List<Song> getPlayList() {
        return playList;
    }
}
