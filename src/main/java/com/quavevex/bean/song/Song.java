/*
 * App-wide song model, filled from JSON or setters, whose getters turn null or empty fields into
 * non-null values. Most return "", while some give defaults such as "0", "-2", a fixed singer name
 * or the fixed CDN host. The Patch methods and getRecitationBGURLs build URLs from code, singer
 * code and the CDN prefix when a field is unset, and getDefaultPlayURL picks the example or play
 * URL by type.
 */
package com.quavevex.bean.song;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * app内部的歌曲类
 */
public class Song implements Serializable {

    protected String code; //唯一码
    protected String md5; //音频校验码
    protected String songId; //专辑ID
    protected String songName; //歌名
    protected String songDesc; //歌曲描述
    protected String songSingerName; //歌手名字
    protected String type; //类型 1中文歌曲 2朗诵 3英文歌曲 4包含原唱的朗诵
    protected String cid; //对应分类表主键ID
    protected String cCodes; //对应的分类表
    protected String songSingerHot; //歌手人气
    protected String songSingerCode; //歌手表主键编号
    protected String songAlbumid; //专辑号
    protected String source; //原歌曲编号
    protected String sourceSongId;//原歌曲song_id
    protected String hascr; //是否需要版权申请
    protected String status; //0禁用 1启用
    protected String slyrics; //歌词
    protected String playUrl; //播放路径
    protected String defaultBgCode;//朗诵默认图片
    protected String exampleUrl; //朗诵示例地址

    protected String splaybgUrl; //播放背景图地址

    /**
     * Public, so the constructor starts it as ""; getRecitationCDN treats that, or null, as the
     * fixed host.
     */
    public String cdnPre; // CDN路径
    protected String scoverUrl; //歌曲图片
    protected String isFree; //是否免费
    protected String timelength; //时长
    protected String filesize; //字节的长度
    public String isFav; // 是否喜欢
    protected String playNum; //播放次数
    public String mixNum; //朗诵混音下载地址数量

    //CMS标签库
    /**
     * 实体类中增加了
     * HotTag 属性存储热歌标签  0和1  1为热歌      需要遵循接口规范
     * TagText 属性存储标签文本
     * TagTextShow  tag文本是否展示   0和1   1为展示
     */
    protected String hotTag;
    protected String tagText;
    protected String tagTextShow;
    protected String exampleSongCode; //歌曲代码（只读取Json中存在的字段）

    /**
     * The only private field, so subclasses reach it through the accessors; getAuditStatus maps
     * empty or the text "null" to "-2".
     */
    private String auditStatus; //审核状态(只读取Json中存在的字段)

    /**
     * Spelled getCCodes/setCCodes to match the get/set plus capitalized field name that
     * LocalRecordedSong's reflective copy builds from cCodes; the value is returned raw and may be
     * null.
     */
    public String getCCodes() {
        return cCodes;
    }

    public void setCCodes(String CCodes) {
        this.cCodes = CCodes;
    }

    public String getExampleSongCode() {
        return exampleSongCode;
    }

    public void setExampleSongCode(String exampleSongCode) {
        this.exampleSongCode = exampleSongCode;
    }

    public String getHotTag() {
        // Null or empty becomes "0", the not-hot value, so callers can compare against "1"
        // directly.
        if (TextUtils.isEmpty(hotTag)) {
            return "0";
        }
        return hotTag;
    }

    public void setHotTag(String hotTag) {
        this.hotTag = hotTag;
    }

    public String getTagText() {
        // Null becomes "", so callers can use the text without a null check.
        if (TextUtils.isEmpty(tagText)) {
            return "";
        }
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getTagTextShow() {
        // Null or empty becomes "0", meaning the tag text is hidden.
        if (TextUtils.isEmpty(tagTextShow)) {
            return "0";
        }
        return tagTextShow;
    }

    public void setTagTextShow(String tagTextShow) {
        this.tagTextShow = tagTextShow;
    }

    /**
     * getFields sees only public fields, inherited ones included, so in Song just cdnPre, isFav
     * and mixNum start as ""; the protected fields stay null and their getters cover that.
     */
    public Song() {
        // 初始化对象，将public的String字段置为""
        for (Field field : this.getClass().getFields()) {
            if (field.getType().equals(String.class)) {
                try {
                    field.set(this, "");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getDefaultBgCode() {
        // Returns the raw value, so unlike most getters here it can give null; the same holds for
        // getCCodes, getMixNum, getSourceSongId, getExampleUrl and getExampleSongCode.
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

    public String getRecitationCDN() {
        // Only null or empty falls back; any other cdnPre is returned unchanged and, in
        // getRecitationBGURLs, concatenated with no separator added, so the prefix and the path
        // must supply their own slash.
        if (TextUtils.isEmpty(cdnPre)) {
            return "https://cdn.music-host.example";
        }
        return this.cdnPre;
    }

    public String getSourceSongId() {
        return sourceSongId;
    }

    public void setSourceSongId(String sourceSongId) {
        this.sourceSongId = sourceSongId;
    }

    public String getCode() {
        // Null and empty both come back as "", so the Patch URLs get an empty code segment rather
        // than the text null.
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public void setCode(String code) {
        // The only setter that stores "" in place of null; the others keep null and leave the
        // getters to normalize.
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
        // Reads raw fields, so unset ones print as null, and leaves out sourceSongId,
        // defaultBgCode, cdnPre, mixNum and auditStatus.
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
        // Null and empty become "", which isRecitation treats as not a recitation.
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

    //朗诵返回示例地址，否则返回播放地址
    public String getDefaultPlayURL() {
        // Type "2" or "4" returns the raw example URL, which may be null or empty with no
        // fallback; any other type, empty included, goes through getPlayUrlPatch and its default
        // mp3 address.
        if (isRecitation()) {
            return getExampleUrl();
        } else {
            return getPlayUrlPatch();
        }
    }

    public String getSplaybgUrl() {
        return TextUtils.isEmpty(splaybgUrl) ? "" : splaybgUrl;
    }

    /**
     * 背景图地址以逗号分隔，非完整地址时拼接CDN路径
     */
    public List<String> getRecitationBGURLs() {
        // The empty case returns a fixed-size list from Arrays.asList, which rejects add, while
        // the other path returns a growable ArrayList.
        if (TextUtils.isEmpty(splaybgUrl)) {
            return Arrays.asList();//若无值，返回空
        }
        // split drops trailing empty pieces and the check below skips inner ones; pieces are not
        // trimmed, so one starting with a space never counts as a full URL and gets the prefix.
        // Example: "a.jpg,,b.jpg" with cdnPre "c/" gives ["c/a.jpg", "c/b.jpg"].
        String[] strs = splaybgUrl.split(","); //逗号分隔
        List<String> res = new ArrayList<>();
        for (int i = 0; i < strs.length; i++) {
            if (!TextUtils.isEmpty(strs[i])) {
                String item = strs[i];
                if (!(item.startsWith("https://") || item.startsWith("http://"))) { //判断是否已经拼接https
                    item = getRecitationCDN() + strs[i]; //拼接CDN路径
                }
                res.add(item);
            }
        }
        return res;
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
        // Null, empty or the literal text "null" all yield "0", so the result is a digit string
        // whenever the field is unset.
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
     * 获取封面地址，未设置时按code拼接默认地址
     */
    public String getCoverUrlPatch() {
        // A non-empty scoverUrl wins; otherwise the fixed host gets /images/<code>.jpg, so code
        // "123" yields .../images/123.jpg and an empty code yields .../images/.jpg.
        if (!TextUtils.isEmpty(getScoverUrl()))
            return getScoverUrl();
        else
            return "https://cdn.music-host.example/images/" + getCode() + ".jpg";
    }

    /**
     * 获取背景图地址，未设置时按code和歌手编号拼接默认地址
     */
    public String getBGURLPatch() {
        // Returns the whole splaybgUrl as is, commas included, unlike getRecitationBGURLs, which
        // splits it; if unset, code "123" with singer code "45" gives .../images/123-45.jpg, and
        // an empty singer code gives 123-.jpg.
        if (!TextUtils.isEmpty(getSplaybgUrl()))
            return getSplaybgUrl();
        else
            return "https://cdn.music-host.example/images/" + getCode() + "-" + getSongSingerCode() + ".jpg";
    }

    /**
     * 获取播放地址，未设置时按code拼接默认地址
     */
    public String getPlayUrlPatch() {
        // An unset playUrl falls back to /music/mp3/<code>.mp3 on the fixed host, so code "123"
        // gives .../music/mp3/123.mp3.
        if (!TextUtils.isEmpty(getPlayUrl()))
            return getPlayUrl();
        else
            return "https://cdn.music-host.example/music/mp3/" + getCode() + ".mp3";
    }

    //1表示喜欢
    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }


    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }

    public String getSongSingerName() {
        // Null or empty returns a fixed placeholder singer name instead of "", so the result is
        // never empty.
        return TextUtils.isEmpty(songSingerName) ? "佚名" : songSingerName;
    }

    public String getAuditStatus() {
        // Null, empty or the text "null" map to "-2"; other values pass through unchanged.
        return TextUtils.isEmpty(auditStatus) || auditStatus.equals("null") ? "-2" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getFileSizeLong() {
        // An unset field gives 0; text that Long.parseLong rejects, such as "12kb" or a value past
        // the long range, is swallowed and also gives 0, while "1024" gives 1024.
        if (TextUtils.isEmpty(getFilesize())) {
            return 0L;
        }
        Long size = 0L;
        try {
            size = Long.parseLong(getFilesize());
        } catch (Exception ignored) {
        }
        return size;

    }

    /**
     * 返回是否已经被喜欢
     */
    public boolean getIsLiked() {
        // True only for exactly "1"; LocalRecordedSong's getIsFav override makes this true for
        // every such object.
        return !TextUtils.isEmpty(getIsFav()) && getIsFav().equals("1");
    }

    public String getPlayNum() {
        // Null or empty counts as "0" plays.
        return TextUtils.isEmpty(playNum) ? "0" : playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    /**
     * 是否为朗诵
     */
    public boolean isRecitation() {
        // Only type "2" or "4" counts; empty and every other code, such as "1" or "3", give false.
        return getType() != null && (getType().equals("2") || getType().equals("4"));
    }

    //status为空或为1时视为启用
    public boolean getRealStatus() {
        // Any value other than "1", such as "0" or "true", gives false.
        return TextUtils.isEmpty(status) ? true : (status.equals("1") ? true : false);
    }

}
