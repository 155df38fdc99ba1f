/*
 * Lazily opens a Room database named hulu_ex_config and offers read, replace and clear helpers for
 * the public config and scene config tables. Each public method first calls initDb, which builds
 * the database and caches both DAOs, and returns null or does nothing when the DAO it needs is
 * unavailable. The public table is treated as holding one row: a write clears it and inserts one
 * config, and a read takes the first row. Replacing the scene configs carries each entry's isShow
 * flag over from the stored row with the same key before the table is rewritten.
 */
package com.quavevex.db.ex;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.quavevex.db.ex.dao.ExternalPublicConfigDao;
import com.quavevex.db.ex.dao.ExternalSceneConfigDao;
import com.quavevex.db.ex.database.ExternalPublicDataBase;
import com.quavevex.db.ex.entity.ExternalPublicConfig;
import com.quavevex.db.ex.entity.ExternalSceneConfig;
import com.quatatec.hulumusic.app.ApplicationUtils;
import com.quatatec.hulumusic.utils.CollectionUtils;

import java.util.List;

public class ExDataBaseUtils {

    private static ExDataBaseUtils sInstance;

    /**
     * Creation uses double-checked locking on the class; initDb runs once at creation and again at
     * the start of each method, so a context that was missing at first is retried later.
     */
    public static ExDataBaseUtils getInstance() {
        if (sInstance == null) {
            synchronized (ExDataBaseUtils.class) {
                if (sInstance == null) {
                    sInstance = new ExDataBaseUtils();
                    sInstance.initDb();
                }
            }
        }
        return sInstance;
    }

    private ExternalPublicConfigDao externalPublicConfigDao;

    private ExternalSceneConfigDao externalSceneConfigDao;

    private ExternalPublicDataBase dataBase;

    /**
     * Returns early once both DAOs exist, which keeps repeated calls cheap; otherwise it needs the
     * application context, and the fields stay null if the context is absent or building throws.
     */
    private void initDb() {
        if (externalPublicConfigDao != null && externalSceneConfigDao != null) {
            return;
        }
        Context context = ApplicationUtils.getContext();
        if (context == null) {
            return;
        }
        try {
            if (dataBase == null) {
                // Main-thread queries are allowed, so these helpers can block the calling thread;
                // a schema version change without a migration drops and recreates the tables, and
                // the stored config is lost.
                dataBase = Room.databaseBuilder(context,
                        ExternalPublicDataBase.class, "hulu_ex_config")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
            }
            externalPublicConfigDao = dataBase.externalPublicConfigDao();
            externalSceneConfigDao = dataBase.externalSceneConfigDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ExternalPublicConfig queryExternalPublicConfig() {
        initDb();
        if (externalPublicConfigDao == null) {
            return null;
        }
        List<ExternalPublicConfig> list = null;
        try {
            list = externalPublicConfigDao.getExternalPublicConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result and an empty result both map to null; when there are several rows, only
        // the first is returned.
        if (CollectionUtils.isEmpty(list) || list.size() < 1) {
            return null;
        }
        return list.get(0);
    }

    public void insertPublicConfig(ExternalPublicConfig config) {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        if (dataBase == null) {
            return;
        }
        try {
            // The delete and the insert run in one transaction, so a failure leaves the previous
            // row in place; the exception is printed and not rethrown.
            dataBase.runInTransaction(() -> {
                externalPublicConfigDao.deleteAll();
                externalPublicConfigDao.insert(config);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearExternalPublicConfig() {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        externalPublicConfigDao.deleteAll();
    }

    public List<ExternalSceneConfig> queryExternalSceneConfig() {
        initDb();
        if (externalSceneConfigDao != null) {
            return externalSceneConfigDao.getExternalSceneConfig();
        }
        return null;
    }

    public ExternalSceneConfig queryExternalSceneConfig(String key) {
        initDb();
        if (externalSceneConfigDao != null && !TextUtils.isEmpty(key)) {
            return externalSceneConfigDao.getExternalSceneConfig(key);
        }
        return null;
    }

    public void insertSceneConfig(List<ExternalSceneConfig> list) {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        if (dataBase == null) {
            return;
        }
        try {
            dataBase.runInTransaction(() -> {
                // For each non-null entry, the stored row with the same key is looked up and its
                // isShow is copied, or isShow is set to false for a new key. Example: with key A
                // stored as isShow true and incoming keys A and B, the result is A true and B
                // false.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        ExternalSceneConfig externalSceneConfig = externalSceneConfigDao.getExternalSceneConfig(list.get(i).getKey());
                        if (externalSceneConfig != null) {
                            list.get(i).setIsShow(externalSceneConfig.getIsShow());
                        } else {
                            list.get(i).setIsShow(false);
                        }
                    }
                }
                // The table is cleared and the whole list inserted only after the flags are
                // copied, so stored keys that are absent from the list are dropped.
                externalSceneConfigDao.deleteAll();
                externalSceneConfigDao.insert(list);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateExternalSceneConfig(ExternalSceneConfig config) {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        externalSceneConfigDao.update(config);
    }

    public void clearExternalSceneConfig() {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        externalSceneConfigDao.deleteAll();
    }

    /**
     * Sets dayShowCount and externalSceneHideTime to zero on every stored public row.
     */
    public void resetShowCount() {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        try {
            List<ExternalPublicConfig> list = externalPublicConfigDao.getExternalPublicConfig();
            if (!CollectionUtils.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        list.get(i).setDayShowCount(0);
                        list.get(i).setExternalSceneHideTime(0L);
                        // Each row is written back through the REPLACE insert, so it overwrites
                        // the stored row that has the same id.
                        externalPublicConfigDao.insert(list.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
