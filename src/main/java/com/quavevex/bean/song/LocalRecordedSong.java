/*
 * Song subclass for locally saved songs, adding a likedDate timestamp and a getIsFav that always
 * reports liked. Both fromSong methods convert by a Gson round trip, writing the object to JSON
 * and reading it back as the other class; a reflective constructor copies String fields instead.
 */
package com.quavevex.bean.song;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 本地保存的Song，附带喜欢时间
 */
public class LocalRecordedSong extends Song {

    //最开始喜欢该歌曲时的时间戳
    public Long likedDate;

    public LocalRecordedSong() {
        super();
    }

    /**
     * Copies only String fields declared on the argument's own runtime class, reading them through
     * getters so normalized values replace nulls; a field without a matching get/set pair, such as
     * cdnPre, prints a stack trace and is skipped.
     */
    protected LocalRecordedSong(Song song) {
        // 利用反射，将song的所有String值通过getter/setter复制进LocalRecordedSong
        for (Field field : song.getClass().getDeclaredFields()) {
            if (field.getType().equals(String.class)) {
                try {
                    String fieldname = field.getName();
                    String first_letter = fieldname.substring(0, 1).toUpperCase(); //首字母大写
                    String getname = "get" + first_letter + fieldname.substring(1);

                    Method getter = song.getClass().getMethod(getname);
                    Method setter = song.getClass().getMethod("set" + first_letter + fieldname.substring(1), field.getType());

                    setter.invoke(this, getter.invoke(song));
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

        this.likedDate = 0L;
    }

    /**
     * 将目前的song转换成localRecordedSong
     */
    public static LocalRecordedSong fromSong(Song song) {
        if (song == null) {
            return null;
        }
        // Gson fills the result by field name; likedDate stays null because Song has no such
        // field.
        Gson gson = new Gson();
        String json = gson.toJson(song);
        return gson.fromJson(json, LocalRecordedSong.class);
    }

    /**
     * 将Local转换成Song
     */
    public Song fromSong() {
        // Gson serializes fields, not getters, so the returned Song keeps the stored isFav rather
        // than the constant "1".
        Gson gson = new Gson();
        String main = gson.toJson(this);
        return gson.fromJson(main, Song.class);
    }

    /**
     * 固定返回喜欢
     */
    @Override
    public String getIsFav() {
        // Ignores the stored isFav; every saved song reports "1", the liked value getIsLiked reads.
        return "1";
    }
}
