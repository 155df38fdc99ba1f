package com.quavevex.db.hotsinger.bean;

/**
 * 接口返回的热门歌手
 */
public class Hot {

    public String code; //歌手编号
    public String singerName; //歌手名字
    public String songId;
    public String singerDesc; //歌手描述
    public String singerAlbumCode; //专辑号
    public String status;
    public String singerWeight; //权重
    public String songNum; //歌曲数量
    public String isHot; //是否热门
    public String singerUrl; //歌手图片

    /**
     * Copies the field references one by one. hs must not be null, or the first read throws
     * NullPointerException.
     */
    public Hot(HotSinger hs) {
        code = hs.code;
        singerName = hs.singerName;
        songId = hs.songId;
        singerDesc = hs.singerDesc;
        singerAlbumCode = hs.singerAlbumCode;
        status = hs.status;
        singerWeight = hs.singerWeight;
        songNum = hs.songNum;
        isHot = hs.isHot;
        singerUrl = hs.singerUrl;
    }
}
