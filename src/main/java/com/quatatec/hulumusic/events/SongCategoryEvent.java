/*
 * Event carrying a category code and a page type as public strings.
 */
package com.quatatec.hulumusic.events;

public class SongCategoryEvent {
    public String code;
    public String pageType;

    public SongCategoryEvent(String code, String pageType) {
        this.code = code;
        this.pageType = pageType;
    }
}
