/*
 * Holds one track's metadata as strings and turns it into display-ready values. Most getters map a
 * null or empty field to a fixed fallback such as "" or "0", so callers can read fields without
 * null checks. The URL helpers build media links: getDefaultPlayURL uses isRecitation to choose
 * between the example URL and getPlayUrlPatch. The *Patch methods fall back to addresses built
 * from the song code. getRecitationBGURLs expands a comma-separated list against the prefix from
 * getRecitationCDN.
 */
package com.quatatec.hulumusic.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Song implements Serializable {
    /**
     * Protected and private fields are never touched by the constructor, so they stay null until a
     * setter stores a value.
     */
    protected String code;
    protected String md5;
    protected String songId;
    protected String songName;
    protected String songDesc;
    protected String type;
    protected String cid;
    protected String cCodes;
    protected String songSingerName;
    protected String songSingerHot;
    protected String songSingerCode;
    protected String songAlbumid;
    protected String source;
    protected String hascr;
    protected String status;
    protected String slyrics;
    protected String playUrl;
    protected String exampleUrl;
    protected String splaybgUrl;
    protected String scoverUrl;
    protected String isFree;
    protected String timelength;
    protected String filesize;
    /**
     * In a plain Song, this field, mixNum and cdnPre are the only ones the constructor sets to an
     * empty string.
     */
    public String isFav;
    protected String playNum;
    protected String hotTag;
    protected String tagText;
    protected String tagTextShow;
    protected String exampleSongCode;
    protected String defaultBgCode;
    protected String sourceSongId;
    public String mixNum;
    /**
     * Read through getRecitationCDN, where empty means the built-in media host prefix is used
     * instead.
     */
    public String cdnPre;
    private String auditStatus;

    public String getCCodes() {
        return cCodes;
    }

    public void setCCodes(String cCodes) {
        this.cCodes = cCodes;
    }

    public String getExampleSongCode() {
        return exampleSongCode;
    }

    public void setExampleSongCode(String exampleSongCode) {
        this.exampleSongCode = exampleSongCode;
    }

    public String getHotTag() {
        // A missing hot tag reads as "0", and getTagTextShow below uses the same default, while
        // getTagText falls back to "".
        if (TextUtils.isEmpty(this.hotTag)) {
            return "0";
        }
        return this.hotTag;
    }

    public void setHotTag(String hotTag) {
        this.hotTag = hotTag;
    }

    public String getTagText() {
        if (TextUtils.isEmpty(this.tagText)) {
            return "";
        }
        return this.tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getTagTextShow() {
        if (TextUtils.isEmpty(this.tagTextShow)) {
            return "0";
        }
        return this.tagTextShow;
    }

    public void setTagTextShow(String tagTextShow) {
        this.tagTextShow = tagTextShow;
    }

    public String getDefaultBgCode() {
        return defaultBgCode;
    }

    public void setDefaultBgCode(String defaultBgCode) {
        this.defaultBgCode = defaultBgCode;
    }

    public String getMixNum() {
        return mixNum;
    }

    public void setMixNum(String mixNum) {
        this.mixNum = mixNum;
    }

    /**
     * getRecitationBGURLs joins this value directly with relative paths, so no slash is inserted
     * between prefix and path.
     */
    public String getRecitationCDN() {
        if (TextUtils.isEmpty(cdnPre)) {
            return "https://media.example";
        }
        return cdnPre;
    }

    public String getSourceSongId() {
        return sourceSongId;
    }

    public void setSourceSongId(String sourceSongId) {
        this.sourceSongId = sourceSongId;
    }

    /**
     * getClass() is the runtime class, so a subclass's public String fields are cleared too;
     * getFields skips protected and private fields, which keep null.
     */
    public Song() {
        // Initialise every public String field to an empty string
        Field[] declaredFields = Song.this.getClass().getFields();
        for (Field f : declaredFields) {
            if (f.getType().equals(String.class)) {
                try {
                    f.set(this, "");
                } catch (IllegalAccessException e) {
                    // The failure is only logged and construction carries on with that field left
                    // unset.
                    e.printStackTrace();
                }
            }
        }
    }

    public String getCode() {
        // null and "" both read as "".
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public void setCode(String code) {
        // Unlike the other setters, this one stores null as an empty string.
        this.code = code == null ? "" : code;
    }

    public String getMd5() {
        return TextUtils.isEmpty(md5) ? "" : md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSongId() {
        return TextUtils.isEmpty(songId) ? "" : songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return TextUtils.isEmpty(songName) ? "" : songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongDesc() {
        return TextUtils.isEmpty(songDesc) ? "" : songDesc;
    }

    public void setSongDesc(String songDesc) {
        this.songDesc = songDesc;
    }

    public String getExampleUrl() {
        // Returns the raw field with no fallback, so the result can be null.
        return exampleUrl;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    @Override
    public String toString() {
        // Prints raw field values, so unset fields show as null rather than the getters'
        // fallbacks; defaultBgCode, sourceSongId, mixNum, cdnPre and auditStatus are left out.
        return "Song{" +
                "code='" + code + '\'' +
                ", md5='" + md5 + '\'' +
                ", songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", songDesc='" + songDesc + '\'' +
                ", type='" + type + '\'' +
                ", cid='" + cid + '\'' +
                ", cCodes='" + cCodes + '\'' +
                ", songSingerHot='" + songSingerHot + '\'' +
                ", songSingerCode='" + songSingerCode + '\'' +
                ", songSingerName='" + songSingerName + '\'' +
                ", songAlbumid='" + songAlbumid + '\'' +
                ", source='" + source + '\'' +
                ", hascr='" + hascr + '\'' +
                ", status='" + status + '\'' +
                ", slyrics='" + slyrics + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", exampleUrl='" + exampleUrl + '\'' +
                ", splaybgUrl='" + splaybgUrl + '\'' +
                ", scoverUrl='" + scoverUrl + '\'' +
                ", isFree='" + isFree + '\'' +
                ", timelength='" + timelength + '\'' +
                ", filesize='" + filesize + '\'' +
                ", isFav='" + isFav + '\'' +
                ", playNum='" + playNum + '\'' +
                ", hotTag='" + hotTag + '\'' +
                ", tagText='" + tagText + '\'' +
                ", tagTextShow='" + tagTextShow + '\'' +
                ", exampleSongCode='" + exampleSongCode + '\'' +
                '}';
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCid() {
        return TextUtils.isEmpty(cid) ? "" : cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSongSingerCode() {
        return TextUtils.isEmpty(songSingerCode) ? "" : songSingerCode;
    }

    public void setSongSingerCode(String songSingerCode) {
        this.songSingerCode = songSingerCode;
    }

    public String getSongAlbumid() {
        return TextUtils.isEmpty(songAlbumid) ? "" : songAlbumid;
    }

    public void setSongAlbumid(String songAlbumid) {
        this.songAlbumid = songAlbumid;
    }

    public String getSource() {
        return TextUtils.isEmpty(source) ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getHascr() {
        return TextUtils.isEmpty(hascr) ? "" : hascr;
    }

    public void setHascr(String hascr) {
        this.hascr = hascr;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSlyrics() {
        return TextUtils.isEmpty(slyrics) ? "" : slyrics;
    }

    public void setSlyrics(String slyrics) {
        this.slyrics = slyrics;
    }

    public String getPlayUrl() {
        return TextUtils.isEmpty(playUrl) ? "" : playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Types "2" and "4" (see isRecitation) return the raw exampleUrl, which can be null; every
     * other type goes through getPlayUrlPatch and so always gets a non-empty string.
     */
    public String getDefaultPlayURL() {
        if (this.isRecitation()) {
            return this.getExampleUrl();
        } else {
            return this.getPlayUrlPatch();
        }
    }

    public String getSplaybgUrl() {
        return TextUtils.isEmpty(splaybgUrl) ? "" : splaybgUrl;
    }

    /**
     * Splits splaybgUrl on commas, drops empty pieces and keeps their order, e.g. "a.jpg,,b.jpg"
     * gives two entries, each prefixed by getRecitationCDN(). The empty-input result comes from
     * Arrays.asList and is fixed-size, so adding to it throws UnsupportedOperationException; the
     * other path returns a new ArrayList.
     */
    public List<String> getRecitationBGURLs() {
        if (TextUtils.isEmpty(this.splaybgUrl)) {
            return Arrays.asList();
        }
        String[] urls = this.splaybgUrl.split(",");
        List<String> output = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            if (!TextUtils.isEmpty(url)) {
                // Relative paths are resolved against the CDN prefix
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = this.getRecitationCDN() + url;
                }
                output.add(url);
            }
        }
        return output;
    }

    public void setSplaybgUrl(String splaybgUrl) {
        this.splaybgUrl = splaybgUrl;
    }

    public String getScoverUrl() {
        return TextUtils.isEmpty(scoverUrl) ? "" : scoverUrl;
    }

    public void setScoverUrl(String scoverUrl) {
        this.scoverUrl = scoverUrl;
    }

    public String getIsFree() {
        return TextUtils.isEmpty(isFree) ? "" : isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getSongSingerHot() {
        return TextUtils.isEmpty(songSingerHot) ? "" : songSingerHot;
    }

    public void setSongSingerHot(String songSingerHot) {
        this.songSingerHot = songSingerHot;
    }

    public String getTimelength() {
        // The literal text "null" is treated like a missing value, so both give "0".
        return TextUtils.isEmpty(timelength) || timelength.equals("null") ? "0" : timelength;
    }

    public void setTimelength(String timelength) {
        this.timelength = timelength;
    }

    public String getFilesize() {
        return TextUtils.isEmpty(filesize) ? "" : filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getIsFav() {
        return TextUtils.isEmpty(isFav) ? "" : isFav;
    }

    /**
     * Falls back to an image path built from the code, e.g. code "A1" ends in /images/A1.jpg.
     */
    public String getCoverUrlPatch() {
        if (!TextUtils.isEmpty(this.getScoverUrl())) {
            return this.getScoverUrl();
        }
        return "https://media.example/images/" + this.getCode() + ".jpg";
    }

    /**
     * Returns splaybgUrl as stored, even when it holds a comma-separated list; getRecitationBGURLs
     * gives split, absolute URLs. The fallback joins code and singer code with a dash, e.g. "A1"
     * and "S9" end in /images/A1-S9.jpg.
     */
    public String getBGURLPatch() {
        if (!TextUtils.isEmpty(this.getSplaybgUrl())) {
            return this.getSplaybgUrl();
        }
        return "https://media.example/images/" + this.getCode() + "-" + this.getSongSingerCode() + ".jpg";
    }

    /**
     * The fallback is built from the code, e.g. "A1" ends in /music/mp3/A1.mp3.
     */
    public String getPlayUrlPatch() {
        if (!TextUtils.isEmpty(this.getPlayUrl())) {
            return this.getPlayUrl();
        }
        return "https://media.example/music/mp3/" + this.getCode() + ".mp3";
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public String getSongSingerName() {
        // A missing singer name reads as a fixed placeholder name rather than "".
        return TextUtils.isEmpty(songSingerName) ? "佚名" : songSingerName;
    }

    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }

    public String getAuditStatus() {
        // Empty or the literal text "null" reads as "-2".
        if (TextUtils.isEmpty(auditStatus) || auditStatus.equals("null")) {
            return "-2";
        }
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * An empty size returns 0 at once; non-numeric text such as "12kb" makes parseLong throw,
     * which is caught, so it also gives 0.
     */
    public long getFileSizeLong() {
        if (TextUtils.isEmpty(this.getFilesize())) {
            return 0;
        }
        Long l = 0L;
        try {
            l = Long.parseLong(this.getFilesize());
        } catch (Exception e) {
            // Unparsable size is treated as 0
        }
        return l;
    }

    public boolean getIsLiked() {
        // Only the exact value "1" counts as liked; "0", "true" or empty all give false.
        return !TextUtils.isEmpty(this.getIsFav()) && this.getIsFav().equals("1");
    }

    public String getPlayNum() {
        return TextUtils.isEmpty(playNum) ? "0" : playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public boolean isRecitation() {
        // This choice decides whether getDefaultPlayURL uses the example URL or the play URL.
        return this.getType() != null && (this.getType().equals("2") || this.getType().equals("4"));
    }

    /**
     * A missing status counts as true; once set, only "1" is true, so "0" or "2" give false.
     */
    public boolean getRealStatus() {
        if (TextUtils.isEmpty(status)) {
            return true;
        }
        return status.equals("1");
    }
}
