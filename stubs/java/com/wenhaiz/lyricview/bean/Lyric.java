package com.wenhaiz.lyricview.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LyricView's lyric (UI library, not served): the lines in time order and the LRC
 * tags (ti, ar, al, by, offset).
 */
public class Lyric {

    public String title;
    public String artist;
    public String album;
    public String by;
    public long offset;
    private final List<Sentence> sentenceList = new ArrayList<>();

    public List<Sentence> getSentenceList() {
        return sentenceList;
    }

    /**
     * Index of the line shown at time ms (offset applied), -1 before the first line.
     */
    public int indexAt(long time) {
        long t = time + offset;
        int index = -1;
        for (int i = 0; i < sentenceList.size(); i++) {
            if (sentenceList.get(i).getFromTime() <= t) index = i;
            else break;
        }
        return index;
    }

    @Override
    public String toString() {
        return "Lyric{title=" + title + ", artist=" + artist + ", sentences=" + sentenceList + "}";
    }
}
