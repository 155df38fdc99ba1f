/*
 * Stores songs and recitations as Gson JSON strings in SharedPreferences files, called buckets,
 * and does each read or write inside a ThreadHelper.runOnNewThread task that reports through the
 * supplied handler. putStoreObject, removeStoreObject, getStoredObjects and
 * removeAllObjectInBucket act on one bucket named by fileName, with one entry per item code. The
 * like, recents and recitation methods only choose a bucket name, plus a 1000-entry cap for
 * recents. Listings are decoded into LocalRecordedSong and sorted by likedDate, newest first. The
 * putObject and getObject methods instead keep one JSON value per key in a file named
 * fileName:userCode.
 */
package com.quatatec.hulumusic.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavevex.bean.song.LocalRecordedSong;
import com.quavevex.bean.song.Song;
import com.tencent.mmkv.MMKV;
import com.quatatec.hulumusic.thread.ThreadHelper;
import com.quatatec.hulumusic.utils.GenericCompact;

import java.util.List;
import java.util.Map;

import retrofit2.Converter;

public class LocalUserHelper {
    /**
     * These keys serve as SharedPreferences file names, not entry keys; recents buckets add ":"
     * and the user code.
     */
    static final String LIKED_KEY = "LOCAL_USER_LIKED_KEY";
    static final String RECENTS_KEY = "LOCAL_USER_RECENTS_KEY";
    static final String DOWNLOAD_KEY = "DOWNLOAD_KEY";
    static final String LIKED_RECITATION_KEY = "LOCAL_USER_LIKED_RECITATION_KEY";
    static final String SEARCH_KEY = "DOWNLOAD_KEY";

    /**
     * A null object or key reports false at once on the calling thread and touches no storage;
     * otherwise the JSON is written under key with commit inside the task.
     */
    public static <T> void putObject(Context context, String fileName, String userCode, String key, T object, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        if (object == null || key == null) {
            if (finishHandler == null) return;
            finishHandler.onFinished(false);
            return;
        }

        ThreadHelper.runOnNewThread(() -> {
            // The file name joins fileName and userCode with a colon; for example, "prefs" and
            // "u1" give "prefs:u1".
            SharedPreferences sp = context.getSharedPreferences(fileName + ":" + userCode, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, gson.toJson(object));
            editor.commit();
            return true;
        }, finishHandler);
    }

    /**
     * A missing entry reads as "{}", so the converter gets an empty JSON object rather than null;
     * a null key answers null at once without starting a task.
     */
    public static <T> void getObject(Context context, String fileName, String userCode, String key, Converter<String, T> converter, ThreadHelper.RunOnThreadHandler<T> finishHandler) {
        if (key == null) {
            finishHandler.onFinished(null);
            return;
        }
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName + ":" + userCode, Context.MODE_PRIVATE);
            String s = sp.getString(key, "{}");
            return converter.convert(s);
        }, finishHandler);
    }

    public static <T> void getObject(Context context, String fileName, String userCode, String key, Converter<String, T> converter) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName + ":" + userCode, Context.MODE_PRIVATE);
            // The converter input is the stored string (default "{}"), then the literal "split",
            // then a string from MMKV's default instance (default "0"); the task is started with a
            // null handler.
            String s = sp.getString(key, "{}") + "split" + MMKV.defaultMMKV().decodeString("classifyItemUpdateTime_1290", "0");
            return converter.convert(s);
        }, null);
    }

    /**
     * Removes key from fileName:userCode; removing a key that is not there still reports true.
     */
    static <T> void deleteObject(Context context, String fileName, String userCode, String key, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName + ":" + userCode, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            editor.commit();
            return true;
        }, finishHandler);
    }

    /**
     * Decodes every value in fileName:userCode as a LocalRecordedSong, newest like first; each
     * value is cast to String, so a non-string entry throws inside the task.
     */
    static <T> void getStoredObjects(Context context, String fileName, String userCode, String key, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName + ":" + userCode, Context.MODE_PRIVATE);
            Map<String, ?> values = sp.getAll();

            List<LocalRecordedSong> songs = GenericCompact.map(values.values(), new GenericCompact.Mapper<Object, LocalRecordedSong>() {
                @Override
                public LocalRecordedSong map(Object value) {
                    Gson gson = new Gson();
                    return gson.fromJson(((String) value), LocalRecordedSong.class);
                }
            });

            GenericCompact.sort(songs, (o1, o2) -> {
                if (o1.likedDate == null || o2.likedDate == null) return 0;
                return Long.compare(o2.likedDate, o1.likedDate);
            });
            return songs;
        }, finishHandler);
    }

    /**
     * Saves song as JSON under its code in bucket fileName. A null song or empty code returns
     * without calling finishHandler. The JSON is built on the calling thread and written inside
     * the task. A maxCount above zero caps the bucket, while -1 from the like methods disables the
     * cap.
     */
    static void putStoreObject(Context context,
                               Song song,
                               String fileName,
                               int maxCount,
                               ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        if (song == null) return;
        if (TextUtils.isEmpty(song.getCode())) return;
        LocalRecordedSong localSong = LocalRecordedSong.fromSong(song);
        Gson gson = new Gson();
        // Set before serialising so the stored JSON carries the time; liking the same code again
        // overwrites its entry with a newer date and moves it to the front.
        localSong.likedDate = System.currentTimeMillis();
        String jsonSong = gson.toJson(localSong);
        String songCode = song.getCode();
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // This only stages the write on the editor; sp keeps its old contents until commit,
            // which the cap check below relies on.
            editor.putString(songCode, jsonSong);

            if (maxCount > 0) {
                // Evicts only when a new code is added to a full bucket. For example, with
                // maxCount 1000, 1000 stored codes plus a new one removes the oldest and leaves
                // 1000 after commit, while re-adding a stored code replaces it and evicts nothing.
                if (!sp.contains(songCode) && sp.getAll().size() >= maxCount) {
                    List<LocalRecordedSong> sort = GenericCompact.map(sp.getAll().values(), new GenericCompact.Mapper<Object, LocalRecordedSong>() {
                        @Override
                        public LocalRecordedSong map(Object value) {
                            return gson.fromJson((String) value, LocalRecordedSong.class);
                        }
                    });

                    GenericCompact.sort(sort, (o1, o2) -> {
                        if (o1.likedDate == null || o2.likedDate == null) return 0;
                        return Long.compare(o2.likedDate, o1.likedDate);
                    });

                    // Newest first, so the oldest entry is evicted
                    editor.remove(sort.get(sort.size() - 1).getCode());
                }
            }
            editor.commit();
            return true;
        }, finishHandler);
    }

    /**
     * Reports false when the code is not in bucket fileName and true after removing it; a null
     * song or empty code returns without calling back.
     */
    public static void removeStoreObject(Context context,
                                         Song song,
                                         String fileName,
                                         ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        if (song == null) return;
        if (TextUtils.isEmpty(song.getCode())) return;
        String songCode = song.getCode();
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            if (!sp.contains(songCode)) return false;
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(songCode);
            editor.commit();
            return true;
        }, finishHandler);
    }

    /**
     * Clears every entry in bucket fileName and reports true.
     */
    public static void removeAllObjectInBucket(Context context,
                                               String fileName,
                                               ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();
            return true;
        }, finishHandler);
    }

    /**
     * Lists every item in bucket fileName, decoded from JSON and sorted with the newest likedDate
     * first.
     */
    static void getStoredObjects(Context context, String fileName, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

            Gson gson = new Gson();
            List<LocalRecordedSong> songs =
                    GenericCompact.map(sp.getAll().values(), new GenericCompact.Mapper<Object, LocalRecordedSong>() {
                        @Override
                        public LocalRecordedSong map(Object value) {
                            return gson.fromJson((String) value, LocalRecordedSong.class);
                        }
                    });

            GenericCompact.sort(songs, (o1, o2) -> {
                if (o1.likedDate == null || o2.likedDate == null) return 0;
                return Long.compare(o2.likedDate, o1.likedDate);
            });

            return songs;
        }, finishHandler);
    }

    /**
     * The liked-songs bucket has no user code in its name and no cap.
     */
    public static void likeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        putStoreObject(context,
                song,
                LIKED_KEY,
                -1,
                finishHandler);
    }

    public static void dislikeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeStoreObject(context,
                song,
                LIKED_KEY,
                finishHandler);
    }

    public static void getLikedSongs(Context context, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        getStoredObjects(context,
                LIKED_KEY,
                finishHandler);
    }

    public static void removeAllLikedSong(Context context, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeAllObjectInBucket(context,
                LIKED_KEY,
                finishHandler);
    }

    /**
     * Liked recitations use their own uncapped bucket, also without a user code.
     */
    public static void likeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        putStoreObject(context,
                recitation,
                LIKED_RECITATION_KEY,
                -1,
                finishHandler);
    }

    public static void dislikeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeStoreObject(context,
                recitation,
                LIKED_RECITATION_KEY,
                finishHandler);
    }

    public static void getLikedRecitations(Context context, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        getStoredObjects(context,
                LIKED_RECITATION_KEY,
                finishHandler);
    }

    public static void removeAllLikedRecitation(Context context, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeAllObjectInBucket(context,
                LIKED_RECITATION_KEY,
                finishHandler);
    }

    /**
     * Recents buckets are per user, named RECENTS_KEY:userCode and capped at 1000 entries, with
     * the oldest likedDate evicted first.
     */
    public static void addRecentsSong(Context context, Song song, String userCode, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        putStoreObject(context,
                song,
                RECENTS_KEY + ":" + userCode,
                1000,
                finishHandler);
    }

    /**
     * Stored in LIKED_RECITATION_KEY:userCode, a different file from the unsuffixed
     * liked-recitation bucket; getRecentsRecitation and removeAllRecentsRecitation use the same
     * name.
     */
    public static void addRecentsRecitation(Context context, Song recitation, String userCode, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        putStoreObject(context,
                recitation,
                LIKED_RECITATION_KEY + ":" + userCode,
                1000,
                finishHandler);
    }

    public static void removeRecentsSong(Context context, Song song, String userCode, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeStoreObject(context,
                song,
                RECENTS_KEY + ":" + userCode,
                finishHandler);
    }

    public static void removeAllRecentsSong(Context context, String userCode, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeAllObjectInBucket(context,
                RECENTS_KEY + ":" + userCode,
                finishHandler);
    }

    public static void removeAllRecentsRecitation(Context context, String userCode, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        removeAllObjectInBucket(context,
                LIKED_RECITATION_KEY + ":" + userCode,
                finishHandler);
    }

    public static void getRecentsSongs(Context context, String userCode, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        getStoredObjects(context,
                RECENTS_KEY + ":" + userCode,
                finishHandler);
    }

    public static void getRecentsRecitation(Context context, String userCode, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> finishHandler) {
        getStoredObjects(context,
                LIKED_RECITATION_KEY + ":" + userCode,
                finishHandler);
    }

    /**
     * Generic holder pairing a value with the time it was stored; the no-argument constructor lets
     * reflective deserialisers such as Gson create it before filling the public fields.
     */
    public static class StoredObject<T> {
        public T data;
        public long storedDate;

        public StoredObject() {
            super();
        }

        public StoredObject(T data, long storedDate) {
            this.data = data;
            this.storedDate = storedDate;
        }
    }
}
