/*
 * Declares a Room database at schema version 1 holding only the SearchHistory table, reached
 * through searchDao.
 */
package com.quavevex.db.search.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quavevex.db.search.bean.SearchHistory;
import com.quavevex.db.search.dao.SearchDao;

@Database(entities = {SearchHistory.class}, version = 1, exportSchema = false)
public abstract class SearchDataBase extends RoomDatabase {
    public abstract SearchDao searchDao();
}
