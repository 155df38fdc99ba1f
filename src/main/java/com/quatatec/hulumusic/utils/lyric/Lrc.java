package com.quatatec.hulumusic.utils.lyric;

import com.wenhaiz.lyricview.bean.Lyric;

/**
 * Lyric of the play screen: its timed lines (getSentenceList) in time order.
 */
public class Lrc extends Lyric {
}
