/*
 * Holds one accompaniment record as plain public String fields, with matching getters and setters
 * and a toString that prints every field. Nothing is parsed or checked: numbers, flags and URLs
 * stay as text exactly as set. Every field starts as null until it is assigned. Because the fields
 * are public, callers can read and write them directly and skip the setters, which only assign.
 */
package com.quatatec.hulumusic.ui.recitation.model;

/**
 * Each getter or setter touches only its own field, so direct field access and accessor access
 * always see the same value.
 */
public class RecitationDetail {
    /**
     * 伴奏id
     */
    public String code;
    /**
     * 伴奏md5值
     */
    public String md5;
    /**
     * 伴奏名称,用作搜索字段,配合以code
     */
    public String songName;
    /**
     * Has no constraint in this class: it is only stored, returned and printed.
     */
    public String songDesc;
    /**
     * 伴奏类型
     */
    public String type;
    /**
     * 歌词对应的CODE
     */
    public String cCodes;
    /**
     * 演唱者code
     */
    public String songSingerCode;
    /**
     * 演唱者名称,用作搜索字段,配合以songsingercode
     */
    public String songSingerName;
    /**
     * 演唱者热度
     */
    public String songSingerHot;

    /**
     * 伴奏归属 1:咪咕,, 3:第三方
     */
    public String source;
    /**
     * 是否支持录音 1:支持, 0:不支持
     */
    public String hascr;
    /**
     * Kept as raw text, and this class defines no allowed values for it.
     */
    public String status;
    /**
     * Stored and returned as given; nothing here links it to cCodes or parses its content.
     */
    public String slyrics;
    /**
     * mp3地址
     */
    public String playUrl;
    /**
     * 切换到在线伴奏列表播放伴奏背景图地址
     */
    public String splaybgUrl;
    /*
     * 切换到在线伴奏列表展示伴奏 详情中的图片
     */
    public String scoverUrl;
    /**
     * 是（1），否（0） 是否vip
     */
    public String isFree;
    /**
     * 伴奏时长
     */
    public String timelength;
    /**
     * 伴奏大小
     */
    public String filesize;
    /**
     * 是否收藏 0 无  3 已收藏
     */
    public String isFav;
    /**
     * 热度
     */
    public String songWeight;
    /**
     * 热播
     */
    public String playNum;
    /**
     * 伴奏试听地址， source为第三方 必须有值，source为咪咕 则不一定有值
     */
    public String exampleUrl;
    /**
     * 伴奏混音个数， source为第三方 必须有值，source为咪咕 则不一定有值
     */
    public String mixNum;
    /**
     * 默认播放背景图id ，source为第三方 必须有值，source为咪咕 则不一定有值
     */
    public String defaultBgCode;
    /**
     * mp3文件，code, source为第三方 必须有值，source为咪咕 则不一定有值
     */
    public String mp3Code;
    /**
     * hcode, source为第三方 必须有值，source为咪咕 则不一定有值
     */
    public String hCode;
    /**
     * Sits beside defaultBgCode, but the two are independent: setting one never changes the other.
     */
    public String bgCode;
    /**
     * 暂不使用
     */
    public String auditStatus;
    /**
     * No method here joins cdnPre to playUrl, exampleUrl or any other URL field; each getter
     * returns its field unchanged.
     */
    public String cdnPre;

    public String getCode() {
        return code;
    }

    public String getMd5() {
        return md5;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongDesc() {
        return songDesc;
    }

    public String getType() {
        return type;
    }

    /**
     * The lowercase c after get follows the field name cCodes, so the pair is getcCodes/setcCodes,
     * not getCCodes.
     */
    public String getcCodes() {
        return cCodes;
    }

    public String getSongSingerCode() {
        return songSingerCode;
    }

    public String getSongSingerName() {
        return songSingerName;
    }

    public String getSongSingerHot() {
        return songSingerHot;
    }

    public String getSource() {
        return source;
    }

    public String getHascr() {
        return hascr;
    }

    public String getStatus() {
        return status;
    }

    public String getCdnPre() {
        return cdnPre;
    }

    public void setCdnPre(String cdnPre) {
        this.cdnPre = cdnPre;
    }

    public String getSlyrics() {
        return slyrics;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getSplaybgUrl() {
        return splaybgUrl;
    }

    public String getScoverUrl() {
        return scoverUrl;
    }

    /**
     * Returns the flag text unchanged, so checks must compare strings rather than booleans or
     * ints; null means the flag was never set.
     */
    public String getIsFree() {
        return isFree;
    }

    /**
     * timelength and filesize are strings with no unit conversion here. A caller doing arithmetic
     * must parse them and handle null or non-numeric text itself.
     */
    public String getTimelength() {
        return timelength;
    }

    public String getFilesize() {
        return filesize;
    }

    /**
     * Returned verbatim. No method here maps it to a boolean, so code that checks the favourite
     * state has to compare the string itself.
     */
    public String getIsFav() {
        return isFav;
    }

    public String getSongWeight() {
        return songWeight;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public String getMixNum() {
        return mixNum;
    }

    public String getDefaultBgCode() {
        return defaultBgCode;
    }

    public String getMp3Code() {
        return mp3Code;
    }

    /**
     * As with getcCodes, the accessor keeps the field's lowercase h: gethCode and sethCode.
     */
    public String gethCode() {
        return hCode;
    }

    public String getBgCode() {
        return bgCode;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Every setter assigns without trimming, validation or null checks, so empty strings and nulls
     * are stored as given.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongDesc(String songDesc) {
        this.songDesc = songDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setcCodes(String cCodes) {
        this.cCodes = cCodes;
    }

    public void setSongSingerCode(String songSingerCode) {
        this.songSingerCode = songSingerCode;
    }

    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }

    public void setSongSingerHot(String songSingerHot) {
        this.songSingerHot = songSingerHot;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setHascr(String hascr) {
        this.hascr = hascr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSlyrics(String slyrics) {
        this.slyrics = slyrics;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSplaybgUrl(String splaybgUrl) {
        this.splaybgUrl = splaybgUrl;
    }

    public void setScoverUrl(String scoverUrl) {
        this.scoverUrl = scoverUrl;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setTimelength(String timelength) {
        this.timelength = timelength;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setSongWeight(String songWeight) {
        this.songWeight = songWeight;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    public void setMixNum(String mixNum) {
        this.mixNum = mixNum;
    }

    public void setDefaultBgCode(String defaultBgCode) {
        this.defaultBgCode = defaultBgCode;
    }

    public void setMp3Code(String mp3Code) {
        this.mp3Code = mp3Code;
    }

    public void sethCode(String hCode) {
        this.hCode = hCode;
    }

    public void setBgCode(String bgCode) {
        this.bgCode = bgCode;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public String toString() {
        // Joins all thirty fields in declaration order, each wrapped in single quotes. An unset
        // field prints as 'null' and an empty one as ''. For example, code "a" with md5 unset
        // starts RecitationDetail{code='a', md5='null', ...
        return "RecitationDetail{" +
                "code='" + code + '\'' +
                ", md5='" + md5 + '\'' +
                ", songName='" + songName + '\'' +
                ", songDesc='" + songDesc + '\'' +
                ", type='" + type + '\'' +
                ", cCodes='" + cCodes + '\'' +
                ", songSingerCode='" + songSingerCode + '\'' +
                ", songSingerName='" + songSingerName + '\'' +
                ", songSingerHot='" + songSingerHot + '\'' +
                ", source='" + source + '\'' +
                ", hascr='" + hascr + '\'' +
                ", status='" + status + '\'' +
                ", slyrics='" + slyrics + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", splaybgUrl='" + splaybgUrl + '\'' +
                ", scoverUrl='" + scoverUrl + '\'' +
                ", isFree='" + isFree + '\'' +
                ", timelength='" + timelength + '\'' +
                ", filesize='" + filesize + '\'' +
                ", isFav='" + isFav + '\'' +
                ", songWeight='" + songWeight + '\'' +
                ", playNum='" + playNum + '\'' +
                ", exampleUrl='" + exampleUrl + '\'' +
                ", mixNum='" + mixNum + '\'' +
                ", defaultBgCode='" + defaultBgCode + '\'' +
                ", mp3Code='" + mp3Code + '\'' +
                ", hCode='" + hCode + '\'' +
                ", bgCode='" + bgCode + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", cdnPre='" + cdnPre + '\'' +
                '}';
    }
}
