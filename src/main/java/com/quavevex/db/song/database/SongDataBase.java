/*
 * Declares a Room database at schema version 1 holding only the LocalSong entity, stored in table
 * song and reached through songDao.
 */
package com.quavevex.db.song.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quavevex.db.song.dao.SongDao;
import com.quavevex.db.song.entity.LocalSong;

@Database(entities = {LocalSong.class}, version = 1, exportSchema = false)
public abstract class SongDataBase extends RoomDatabase {
    public abstract SongDao songDao();
}
