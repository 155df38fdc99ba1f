/*
 * Public-field record like HotSearchItem, but holding a single HotSearchItem.SongDo instead of a
 * Song list.
 */
package com.quavevex.bean.api;

public class RecommendSearchItemJ {
    public String sid;
    public String type;
    public String module;
    public String content;
    public String description;
    public HotSearchItem.SongDo songDo;
    public String weight;
    public String status;
}
