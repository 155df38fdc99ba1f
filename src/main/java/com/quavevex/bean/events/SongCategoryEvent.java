/*
 * Pairs a code with a page type; the constructor accepts any values, null included.
 */
package com.quavevex.bean.events;

/**
 * 歌曲所属种类变化
 */
public class SongCategoryEvent {

    public String code;
    public String pageType;

    public SongCategoryEvent(String code, String pageType) {
        this.code = code;
        this.pageType = pageType;
    }
}
