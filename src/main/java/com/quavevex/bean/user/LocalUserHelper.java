/*
 * Persists songs as Gson JSON strings in SharedPreferences files, here called buckets, with one
 * entry per song code. It reads them back as LocalRecordedSong lists sorted by likedDate, newest
 * first. Each storage operation runs on a new thread through ThreadHelper.runOnNewThread and
 * reports to its handler on the main thread. Named wrappers map liked songs, liked recitations and
 * per-code recent lists onto bucket names, and the recent lists are capped at 1000 entries by
 * evicting the oldest.
 */
package com.quavevex.bean.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavevex.bean.song.LocalRecordedSong;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;
import com.quatatec.hulumusic.utils.GenericCompact;

import java.util.Collection;
import java.util.List;

public class LocalUserHelper {
    final static String DOWNLOAD_KEY = "DOWNLOAD_KEY";
    final static String SEARCH_KEY = "DOWNLOAD_KEY";
    final static String LIKED_KEY = "LOCAL_USER_LIKED_KEY";
    final static String LIKED_RECITATION_KEY = "LOCAL_USER_LIKED_RECITATION_KEY";
    final static String RECENTS_KEY = "LOCAL_USER_RECENTS_KEY";
    final static String KEY_CLASSIFY_ITEM_UPDATE_TIME = "classifyItemUpdateTime_1290";

    /**
     * Pairs a value with the time it was stored; the public no-argument constructor lets
     * reflective deserializers such as Gson build it.
     */
    public static class StoredObject<T> {
        public StoredObject() {}
        public StoredObject(T data, long date) {
            this.data = data;
            this.storedDate = date;
        }
        public long storedDate;
        public T data;
    }

    /**
     * Stores data as JSON under key in the file named bucket, ":", code. A null data or key
     * reports false at once, on the caller's thread rather than through a post.
     */
    public static <T> void putObject(Context context, String bucket, String code, String key, T data, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        if(data == null || key == null) {
            if (handler != null) handler.onFinished(false);
            return;
        }
        ThreadHelper.runOnNewThread(()-> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket + ":" + code, context.MODE_PRIVATE);
            Gson gson = new Gson();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String jsonStr = gson.toJson(data);
            editor.putString(key, jsonStr);
            // commit writes synchronously, so true is only returned once the write has finished on
            // this worker thread.
            editor.commit();
            return true;
        }, handler);
    }

    /**
     * Removes one key from the bucket:code file and reports true even when the key was absent.
     */
    static <T> void deleteObject(Context context, String bucket, String code, String key, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        ThreadHelper.runOnNewThread(()-> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket + ":" + code, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.commit();
            return true;
        }, handler);
    }

    /**
     * Reads every entry of the bucket:code file; the key argument is not used. A value that is not
     * a string makes the cast throw, and the handler then gets null.
     */
    static <T> void getStoredObjects(Context context, String bucket, String code, String key, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        ThreadHelper.runOnNewThread(()-> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket + ":" + code, context.MODE_PRIVATE);
            Gson gson = new Gson();
            Collection<?> values = sharedPreferences.getAll().values();
            List<LocalRecordedSong> localSongs = GenericCompact.map(values, (Object o)->{
                return gson.fromJson((String)o, LocalRecordedSong.class);
            });
            GenericCompact.sort(localSongs, (LocalRecordedSong a, LocalRecordedSong b) -> {
                if (a.likedDate == null || b.likedDate == null) return 0;
                return Long.compare(b.likedDate, a.likedDate);
            });
            return localSongs;
        }, handler);
    }

    // maxCount <= 0 = no limit
    static void putStoreObject(Context context, Song s, String bucket, int maxCount, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // A null song or empty code returns without calling handler, so anyone waiting on it is
        // never told.
        if (s == null || TextUtils.isEmpty(s.getCode())) {
            return;
        }
        // The JSON and its timestamp are built on the calling thread; only the read-modify-write
        // runs on the worker.
        LocalRecordedSong _song = LocalRecordedSong.fromSong(s);
        Gson gson = new Gson();
        _song.likedDate = System.currentTimeMillis();
        String jsonVal = gson.toJson(_song);
        String callbackCode = s.getCode();
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(callbackCode, jsonVal);
            // Eviction runs only for a code not yet stored when the file already holds maxCount
            // entries, so overwriting an existing code never evicts. For example, with maxCount
            // 1000, 1000 stored and a new code, one entry is removed and one added, leaving 1000.
            // The reads here do not yet see the pending put.
            if (maxCount > 0 && !sharedPreferences.contains(callbackCode) && sharedPreferences.getAll().size() >= maxCount) {
                Collection<?> values = sharedPreferences.getAll().values();
                List<LocalRecordedSong> localSongs = GenericCompact.map(values, (Object o)->{
                    return gson.fromJson((String)o, LocalRecordedSong.class);
                });
                GenericCompact.sort(localSongs, (LocalRecordedSong a, LocalRecordedSong b) -> {
                    if (a.likedDate == null || b.likedDate == null) return 0;
                    return Long.compare(b.likedDate, a.likedDate);
                });
                // After the newest-first sort the last element has the smallest likedDate, unless
                // null dates left the order undecided.
                editor.remove(localSongs.get(localSongs.size() - 1).getCode()); // remove the oldest song
            }
            editor.commit();
            return true;
        }, handler);
    }

    /**
     * Reports false without writing when the code is not stored. Like putStoreObject, a null song
     * or empty code never calls handler.
     */
    public static void removeStoreObject(Context context, Song s, String bucket, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        if (s == null || TextUtils.isEmpty(s.getCode())) {
            return;
        }
        String val = s.getCode();
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket, Context.MODE_PRIVATE);
            Gson gson = new Gson();

            if (!sharedPreferences.contains(val)) {
                return false;
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(val);
            editor.commit();
            return true;
        }, handler);
    }

    /**
     * Clears every entry in the bucket file and reports true.
     */
    public static void removeAllObjectInBucket(Context context, String bucket, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        ThreadHelper.runOnNewThread(() -> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
            return true;
        }, handler);
    }

    /**
     * Reads the bucket file itself, which is the file putStoreObject and removeStoreObject use;
     * the five-argument form reads the separate bucket:code file.
     */
    static void getStoredObjects(Context context, String bucket, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        ThreadHelper.runOnNewThread(()-> {
            SharedPreferences sharedPreferences = context.getSharedPreferences(bucket, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            Collection<?> values = sharedPreferences.getAll().values();
            List<LocalRecordedSong> localSongs = GenericCompact.map(values, (Object o)->{
                return gson.fromJson((String)o, LocalRecordedSong.class);
            });
            GenericCompact.sort(localSongs, (LocalRecordedSong a, LocalRecordedSong b) -> {
                if (a.likedDate == null || b.likedDate == null) return 0;
                return Long.compare(b.likedDate, a.likedDate);
            });
            return localSongs;
        }, handler);
    }

    public static void likeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // -1 turns off the cap, so liked songs are never evicted.
        putStoreObject(context, s, LIKED_KEY, -1, handler);
    }

    public static void dislikeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeStoreObject(context, s, LIKED_KEY, handler);
    }

    public static void getLikedSongs(Context context, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        getStoredObjects(context, LIKED_KEY, handler);
    }

    public static void removeAllLikedSong(Context context, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeAllObjectInBucket(context, LIKED_KEY, handler);
    }

    public static void likeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        putStoreObject(context, s, LIKED_RECITATION_KEY, -1, handler);
    }

    public static void dislikeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeStoreObject(context, s, LIKED_RECITATION_KEY, handler);
    }

    public static void getLikedRecitations(Context context, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        getStoredObjects(context, LIKED_RECITATION_KEY, handler);
    }

    public static void removeAllLikedRecitation(Context context, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeAllObjectInBucket(context, LIKED_RECITATION_KEY, handler);
    }

    public static void addRecentsSong(Context context, Song s, String code, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // Each code gets its own recents file, capped at 1000 entries.
        putStoreObject(context, s, RECENTS_KEY + ":" + code, 1000, handler);
    }

    public static void addRecentsRecitation(Context context, Song s, String code, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // Recent recitations go to a file named LIKED_RECITATION_KEY, ":", code, which is separate
        // from the liked-recitations file itself.
        putStoreObject(context, s, LIKED_RECITATION_KEY + ":" + code, 1000, handler);
    }

    public static void removeRecentsSong(Context context, Song s, String code, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeStoreObject(context, s, RECENTS_KEY + ":" + code, handler);
    }

    public static void removeAllRecentsSong(Context context, String code, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeAllObjectInBucket(context, RECENTS_KEY + ":" + code, handler);
    }

    public static void removeAllRecentsRecitation(Context context, String code, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        removeAllObjectInBucket(context, LIKED_RECITATION_KEY + ":" + code, handler);
    }

    public static void getRecentsSongs(Context context, String code, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        getStoredObjects(context, RECENTS_KEY + ":" + code, handler);
    }

    public static void getRecentsRecitation(Context context, String code, ThreadHelper.RunOnThreadHandler<List<LocalRecordedSong>> handler) {
        // Reads the same file that addRecentsRecitation writes for this code.
        getStoredObjects(context, LIKED_RECITATION_KEY + ":" + code, handler);
    }

}
