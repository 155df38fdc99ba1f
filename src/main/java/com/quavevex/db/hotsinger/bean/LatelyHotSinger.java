package com.quavevex.db.hotsinger.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "latelyhotsinger")
public class LatelyHotSinger {

    /**
     * An id left at 0 on insert lets SQLite pick the next number.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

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
}
