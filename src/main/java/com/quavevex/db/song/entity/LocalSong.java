/*
 * Stores a Song as a row of the song table and converts between the two by a JSON round trip
 * through a new Gson.
 */
package com.quavevex.db.song.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.quavevex.bean.song.Song;

/**
 * 本地保存的Song，按分页、类型和分类缓存
 */
@Entity(tableName = "song")
public class LocalSong extends Song {

    @PrimaryKey(autoGenerate = true)
    public int id;

    //最开始喜欢该歌曲时的时间戳
    public Long likedDate;

    public String categoryCode; //所属分类
    public String total; //列表总数
    public int page; //页码
    public int currentType; //列表类型

    public LocalSong() {
        super();
    }

    /**
     * 将目前的song转换成LocalSong
     */
    public static LocalSong fromSong(Song song) {
        Gson gson = new Gson();
        // toJson writes the runtime class, so a LocalSong passed in keeps its key and list fields
        // as well.
        String json = gson.toJson(song);
        return gson.fromJson(json, LocalSong.class);
    }

    /**
     * 将Local转换成Song
     */
    public Song fromSong() {
        Gson gson = new Gson();
        String main = gson.toJson(this);
        // Gson skips JSON keys that Song has no field for, so the key and list fields declared
        // here are dropped.
        return gson.fromJson(main, Song.class);
    }
}
