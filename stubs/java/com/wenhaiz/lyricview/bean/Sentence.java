package com.wenhaiz.lyricview.bean;

/**
 * Stand-in for LyricView's lyric line (UI library, not served): its text and start time in ms.
 */
public class Sentence {

    private final long fromTime;
    private final String content;

    public Sentence(long fromTime, String content) {
        this.fromTime = fromTime;
        this.content = content;
    }

    public long getFromTime() {
        return fromTime;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return fromTime + ":" + content;
    }
}
