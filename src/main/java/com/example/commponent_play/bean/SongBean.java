/*
 * Serializable data holder for one song or recitation item, kept almost entirely as strings. Most
 * getters turn a null or empty field into a fixed default ("", "0" or a fallback value), so
 * callers seldom see null. The *Patch methods and getRecitationBGURLs build full URLs from
 * relative data. They fall back to CDN_URL, or to cdnPre / RECITATION_CDN_URL, combined with
 * getCode when no explicit URL is stored. isRecitation decides which URL getDefaultPlayURL
 * returns.
 */
package com.example.commponent_play.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SongBean implements Serializable {
    /**
     * Base used by getCoverUrlPatch, getBGURLPatch and getPlayUrlPatch when the matching URL field
     * is empty.
     */
    private final String CDN_URL = "https://media-cdn.example";
    /**
     * Prefix for relative background paths, used only when cdnPre is empty.
     */
    private final String RECITATION_CDN_URL = "http://recitation-cdn.example";

    /**
     * Protected and private fields are not touched by the constructor and start as null, which is
     * why their getters check with TextUtils.isEmpty.
     */
    protected String cCodes;
    protected String exampleSongCode;
    protected String hotTag;
    protected String tagText;
    protected String tagTextShow;
    protected String defaultBgCode;
    protected String code;
    protected String md5;
    protected String songId;
    protected String songName;
    protected String songDesc;
    protected String type;
    protected String cid;
    protected String songSingerCode;
    protected String songSingerHot;
    protected String songSingerName;
    protected String songAlbumid;
    protected String source;
    protected String sourceSongId;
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
    protected String playNum;
    private String auditStatus;
    /**
     * isFav, mixNum and cdnPre are the only public String fields declared here, so they are the
     * fields the constructor sets to "".
     */
    public String isFav;
    public String mixNum;
    public String cdnPre;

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
        // A null or empty hotTag reads as "0", while getTagText falls back to "".
        if (TextUtils.isEmpty(hotTag)) {
            return "0";
        }
        return hotTag;
    }

    public void setHotTag(String hotTag) {
        this.hotTag = hotTag;
    }

    public String getTagText() {
        if (TextUtils.isEmpty(tagText)) {
            return "";
        }
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getTagTextShow() {
        if (TextUtils.isEmpty(tagTextShow)) {
            return "0";
        }
        return tagTextShow;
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

    public SongBean() {
        // Public String fields start out as empty strings instead of null
        for (Field field : this.getClass().getFields()) {
            if(field.getType().equals(String.class)) {
                try {
                    field.set(this, "");
                } catch (IllegalAccessException e) {
                    // If a field cannot be set, such as a public final one, the stack trace is
                    // printed and the field keeps its current value.
                    e.printStackTrace();
                }
            }
        }
    }

    public String getRecitationCDN() {
        // cdnPre, when set, replaces the default recitation prefix for every relative background
        // path.
        if (TextUtils.isEmpty(cdnPre)) {
            return RECITATION_CDN_URL;
        }
        return cdnPre;
    }

    public String getSourceSongId() {
        return sourceSongId;
    }

    public void setSourceSongId(String sourceSongId) {
        this.sourceSongId = sourceSongId;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public void setCode(String code) {
        // A null code is stored as "", so the URL builders that concatenate getCode never insert
        // the text "null".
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
        return exampleUrl;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }



    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so unset values print as null instead of
        // their defaults.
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

    public String getDefaultPlayURL() {
        // Recitation items return exampleUrl as stored, which may be null. Every other item gets
        // the play URL, or the URL built from code.
        return isRecitation() ? getExampleUrl() : getPlayUrlPatch();
    }

    public String getSplaybgUrl() {
        return TextUtils.isEmpty(splaybgUrl) ? "" : splaybgUrl;
    }

    public List<String> getRecitationBGURLs() {
        // The empty list from Arrays.asList() is fixed size, so callers cannot add to it.
        if (TextUtils.isEmpty(splaybgUrl)) {
            return Arrays.asList();
        } else {
            // splaybgUrl is treated as a comma-separated list. For example, "a.jpg,,b.jpg" with
            // cdnPre "P/" gives ["P/a.jpg", "P/b.jpg"], because the empty middle entry is skipped.
            String[] strArr = splaybgUrl.split(",");
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < strArr.length; i++) {
                String t = strArr[i];
                if (TextUtils.isEmpty(t)) {
                    continue;
                }
                boolean isHttp = t.startsWith("https://") || t.startsWith("http://");
                if (isHttp) {
                    paths.add(t);
                } else {
                    // The prefix and the relative path are joined with no separator added, so one
                    // of them must carry the slash.
                    paths.add(getRecitationCDN() + t);
                }
            }
            return paths;
        }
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
        // Besides null and empty, the literal text "null" also reads as "0".
        return (TextUtils.isEmpty(timelength) || timelength.equals("null")) ?

                "0" : timelength;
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

    public String getCoverUrlPatch() {
        // Example: with no cover URL and code "abc", the result is CDN_URL + "/images/abc.jpg".
        if (!TextUtils.isEmpty(getScoverUrl())) {
            return getScoverUrl();
        }
        return CDN_URL + "/images/" + getCode() + ".jpg";
    }

    public String getBGURLPatch() {
        // When splaybgUrl is set it is returned whole, even if it holds several comma-separated
        // entries. Otherwise, code "abc" with singer code "s1" gives CDN_URL +
        // "/images/abc-s1.jpg", and an empty singer code gives "abc-.jpg".
        if (!TextUtils.isEmpty(getSplaybgUrl())){
            return getSplaybgUrl();
        }
        return CDN_URL + "/images/" + getCode() + "-" + getSongSingerCode() + ".jpg";
    }

    public String getPlayUrlPatch() {
        // With no play URL and code "abc", the result is CDN_URL + "/music/mp3/abc.mp3".
        if (!TextUtils.isEmpty(getPlayUrl())){
            return getPlayUrl();
        }
        return CDN_URL + "/music/mp3/" + getCode() + ".mp3";
    }


    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public String getSongSingerName() {
        // An empty singer name is replaced by a fixed placeholder name, never by "".
        return TextUtils.isEmpty(songSingerName) ? "佚名" : songSingerName;
    }

    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }

    public String getAuditStatus() {
        // Like getTimelength, a literal "null" counts as missing, and both cases return "-2".
        if (TextUtils.isEmpty(auditStatus) || auditStatus.equals("null")) {
            return "-2";
        } else {
            return auditStatus;
        }
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getFileSizeLong() {
        // A size that does not parse as a long, such as "12abc", gives 0 because the exception is
        // swallowed, the same result as an empty size.
        if (TextUtils.isEmpty(getFilesize())) {
            return 0L;
        } else {
            Long longValue = 0L;
            try {
                longValue = Long.parseLong(getFilesize());
            } catch (Exception e) {

            }
            return  longValue;
        }
    }

    public boolean getIsLiked() {
        // Only the exact text "1" counts as liked; "true" or " 1" do not.
        return !TextUtils.isEmpty(getIsFav()) && getIsFav().equals("1");
    }

    public String getPlayNum() {
        return TextUtils.isEmpty(playNum) ? "0" : playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public boolean isRecitation() {
        // Only type "2" or "4" counts as a recitation.
        return getType() != null && (getType().equals("2") || getType().equals("4"));
    }

    public boolean getRealStatus() {
        // A missing status counts as true. Once status is set, only the exact text "1" gives true.
        return TextUtils.isEmpty(status) ? true : status.equals("1");
    }


}
