/*
 * Declares a version-1 Room database with the single HotSinger entity and no exported schema. Its
 * concrete subclass supplies hotSingerDao.
 */
package com.quavevex.db.hotsinger.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quavevex.db.hotsinger.bean.HotSinger;
import com.quavevex.db.hotsinger.dao.HotSingerDao;

@Database(entities = {HotSinger.class}, version = 1, exportSchema = false)
public abstract class HotSingerDataBase extends RoomDatabase {
    public abstract HotSingerDao hotSingerDao();
}
