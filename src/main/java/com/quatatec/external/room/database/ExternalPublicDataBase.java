/*
 * Declares the Room database contract, whose two abstract getters each hand out one DAO for the
 * two configuration tables.
 */
package com.quatatec.external.room.database;

import androidx.room.RoomDatabase;

import com.quatatec.external.room.dao.ExternalPublicConfigDao;
import com.quatatec.external.room.dao.ExternalSceneConfigDao;

public abstract class ExternalPublicDataBase extends RoomDatabase {
    public abstract ExternalPublicConfigDao externalPublicConfigDao();

    public abstract ExternalSceneConfigDao externalSceneConfigDao();
}
