/*
 * Pairs a singer code with a singer name. The constructor takes both values up front, while the
 * setters allow either to be replaced later; neither is checked for null.
 */
package com.quavevex.bean.api;

public class LocalRecordedSingers {
    private String songSingerCode;
    private String songSingerName;

    public LocalRecordedSingers(String songSingerCode, String songSingerName) {
        this.songSingerCode = songSingerCode;
        this.songSingerName = songSingerName;
    }

    public String getSongSingerCode() {
        return songSingerCode;
    }

    public void setSongSingerCode(String songSingerCode) {
        this.songSingerCode = songSingerCode;
    }

    public String getSongSingerName() {
        return songSingerName;
    }

    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }
}
