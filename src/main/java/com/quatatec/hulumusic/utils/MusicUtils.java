/*
 * Reads audio entries from the MediaStore external content and turns them into ExternalSong
 * objects. It keeps only files over 800000 bytes whose path ends in .mp3 and does not contain
 * hulumusic. covertNum zero-pads a number for time display.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.quavevex.bean.song.ExternalSong;

import java.util.ArrayList;

/**
 * 音乐工具类
 */

public class MusicUtils {

    /**
     * 获取手机文件夹内的音乐文件
     * @return
     */
    public static ArrayList<ExternalSong> getMusicData(Context context) {
        ArrayList<ExternalSong> externalSongList = new ArrayList<>();

        // 媒体库查询
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.IS_MUSIC);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {

                ExternalSong song = new ExternalSong();

                song.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                song.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                if (song.size > 800000L) {   //大于800K

                    // A title containing a dash is split into singer and song, so "Artist-Title"
                    // gives singer "Artist" and song "Title". With more dashes only the first two
                    // pieces are used, so "A-B-C" gives song "B". The split happens before the
                    // path filters, so entries dropped below are also split.
                    if (song.song.contains("-")) {
                        String[] str = song.song.split("-", -1);
                        song.singer = str[0];
                        song.song = str[1];
                    }
                    if (song.path.contains("hulumusic")) {
                        continue;
                    }
                    // The suffix check is case-sensitive, so a path ending in .MP3 is skipped.
                    if (!song.path.endsWith(".mp3")) {
                        continue;
                    }
                    externalSongList.add(song);
                }
            }
            // Closed only after the loop has read every row.
            cursor.close();
        }
        return externalSongList;
    }

    /**
     * 将时间一位数转为两位数 01，02
     *
     * @param num
     * @return
     */
    public static String covertNum(int num) {
        // Example: 5 gives "05", while 12 gives "12".
        if (num < 10) {
            return "0" + num;
        }
        return "" + num;
    }
}
