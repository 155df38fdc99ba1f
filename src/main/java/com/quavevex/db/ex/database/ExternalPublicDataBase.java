/*
 * Room database base type whose two abstract methods hand out the DAOs for the public-config and
 * scene-config tables.
 */
package com.quavevex.db.ex.database;

import androidx.room.RoomDatabase;

import com.quavevex.db.ex.dao.ExternalPublicConfigDao;
import com.quavevex.db.ex.dao.ExternalSceneConfigDao;

public abstract class ExternalPublicDataBase extends RoomDatabase {

    public abstract ExternalPublicConfigDao externalPublicConfigDao();

    public abstract ExternalSceneConfigDao externalSceneConfigDao();

}
