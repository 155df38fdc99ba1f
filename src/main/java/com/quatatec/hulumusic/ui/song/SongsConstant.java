/*
 * Shared constants for the song screens: string type codes, argument keys, API selectors, content
 * types, adapter view types and empty-state modes.
 */
package com.quatatec.hulumusic.ui.song;

public class SongsConstant {
    /**
     * These type codes are strings, so compare them with equals, not ==.
     */
    public final static String TYPE_RINGTONE = "5";
    public final static String TYPE_AD = "-99";


    public final static String ARG_TYPE = "pageType";
    public final static String ARG_CURRENT_TYPE = "currentType";

    /**
     * The API selectors run from 0 to 6, and API_HOT and API_NEW below continue the same
     * numbering.
     */
    public final static int API_CATEGORY = 0;
    public final static int API_DOWNLOAD = 1;
    public final static int API_LIKE = 2;
    public final static int API_RECENT = 3;
    public final static int API_SEARCH = 4;

    /**
     * Content types reuse the values 0 and 1, as do the API and view-type groups. A value is only
     * meaningful within its own group.
     */
    public final static int TYPE_SONG = 0;
    public final static int TYPE_RECITATION = 1;
    public final static int API_HOT = 5;
    public final static int API_NEW = 6;
    public final static String LOCAL_USER_UPLOAD_SONG = "LocalUploadHistoryFragment";
    public final static String LOCAL_USER_UPLOAD_SONG_TOTAL = "0";

    public final static int VIEW_TYPE_SONG = 0;
    public final static int VIEW_TYPE_LOAD_MORE = 1;
    public final static int VIEW_TYPE_EMPTY_TOP = 2;
    public final static int VIEW_TYPE_TITLE = 3;
    public final static int VIEW_TYPE_AD = 4;

    /**
     * 空数据支持类型
     */
    public final static int EMPTY_MODE_EMPTY = 0;
    /**
     * The empty modes skip 1; only 0 and 2 are defined.
     */
    public final static int EMPTY_MODE_NONE = 2;

}
