/*
 * Declares a Room database at schema version 1 that holds only the LatelyHotSinger table, reached
 * through hotSingerDao.
 */
package com.quavevex.db.hotsinger.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quavevex.db.hotsinger.bean.LatelyHotSinger;
import com.quavevex.db.hotsinger.dao.LatelyHotSingerDao;

@Database(entities = {LatelyHotSinger.class}, version = 1, exportSchema = false)
public abstract class LatelyHotSingerDataBase extends RoomDatabase {
    public abstract LatelyHotSingerDao hotSingerDao();
}
