/*
 * Holds one search suggestion with public fields plus an optional Song list, and a nested SongDo
 * record for song details. Only orderNumber is private, read through a getter that supplies a
 * default.
 */
package com.quavevex.bean.api;

import android.text.TextUtils;

import com.quavevex.bean.song.Song;

import java.util.List;

public class HotSearchItem {

    public static final String TYPE_HOT = "1";
    public static final String TYPE_NEW = "2";
    public static final String TYPE_NORMAL = "0";

    public String sid;
    public String type;
    public String content;
    public String description;
    public List<Song> songList;
    public String weight;
    public String status;
    public String module;
    private String orderNumber;

    /**
     * Null or empty orderNumber reads as "0", so an unset item reports "0" rather than null; any
     * other text, even non-numeric, passes through unchanged.
     */
    public String getOrderNumber() {
        return TextUtils.isEmpty(orderNumber) ? "0" : orderNumber;
    }

    public void setOrderNumber(String no) {
        this.orderNumber = no;
    }

    /**
     * Inner, not static, so creating a SongDo needs an enclosing HotSearchItem instance.
     */
    public class SongDo {
        public String type;
        public String code;
        public String songName;
        public String scoverUrl;
        public String splaybgUrl;
        public String songSingerName;
        public String songSingerCode;
        public String songSingerHot;
        public String cCodes;
        public String songWeight;
        public String md5;
        public String filesize;
        public String timelength;
        public String status;
        public String playUrl;
        public String source;
        public String hascr;
        public String slyrics;
        public String isFree;
        public String isFav;
        public String songDesc;//歌曲描述
    }
}
