/*
 * Lets the library parse the text, then copies its timed lines into a new Lrc, so callers always
 * get this app's type.
 */
package com.quatatec.hulumusic.utils.lyric;

import com.wenhaiz.lyricview.utils.LyricUtil;

public class LrcHelper {

    /**
     * Parses LRC text into its timed lines; charset names the encoding of the text's source.
     */
    public static Lrc parseLyric(String text, String charset) {
        Lrc lrc = new Lrc();
        lrc.getSentenceList().addAll(LyricUtil.parseLyric(text, charset).getSentenceList());
        return lrc;
    }
}
