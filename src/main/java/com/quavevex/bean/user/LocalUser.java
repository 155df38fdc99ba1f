/*
 * Keeps a device-local user's liked songs and liked recitations. They are stored through
 * LocalUserHelper and mirrored, keyed by song code, in the two LiveData maps inherited from User.
 * Like and dislike calls write to storage first. The callback then runs on the main thread,
 * updates the map, sets it back so observers hear of it, and reports true. The getters answer from
 * the map when it is non-empty, and otherwise load from storage and replace the map; either way
 * the list is sorted newest-liked first, and the page arguments are not used.
 */
package com.quavevex.bean.user;

import android.content.Context;
import android.util.Pair;

import com.quavevex.bean.song.LocalRecordedSong;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.thread.ThreadHelper;
import com.quatatec.hulumusic.utils.GenericCompact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class LocalUser extends User {

    /**
     * Empty code, token and phone make isLogin false for this user.
     */
    public LocalUser() {
        super("", "", "");
    }

    /**
     * Merges stored likes into the existing map instead of replacing it, and does nothing when the
     * load fails and yields null. Entries are put without setValue, so this step alone does not
     * notify observers.
     */
    public void loadLocalLikedSongs(Context context) {
        LocalUserHelper.getLikedSongs(context, ret -> {
            if (ret == null) {
                return;
            }
            for (LocalRecordedSong song : ret) {
                localLikedSongMap.getValue().put(song.getCode(), song);
            }
        });
    }

    @Override
    public void likeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // The result ret is not checked, so the map is updated even if the write failed. If the
        // song is null or its code is empty, putStoreObject returns without calling back, so none
        // of this runs and handler is never called.
        LocalUserHelper.likeSong(context, s, ret -> {
            LocalRecordedSong _song = LocalRecordedSong.fromSong(s);
            // The in-memory copy gets its own timestamp, taken after the stored copy's timestamp
            // was set in putStoreObject, so the two can differ slightly.
            _song.likedDate = System.currentTimeMillis();
            localLikedSongMap.getValue().put(s.getCode(), _song);
            // Setting the same map back is what makes LiveData notify observers, because changing
            // the map in place does not. This is allowed here because the callback was posted to
            // the main thread.
            localLikedSongMap.setValue(localLikedSongMap.getValue());
            if (handler != null)
                handler.onFinished(true);
            // User.likeSong has an empty body.
            super.likeSong(context, s, handler);
        });
    }

    @Override
    public void dislikeSong(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        LocalUserHelper.dislikeSong(context, s, ret -> {
            // Removal happens even when ret is false because the code was never stored.
            localLikedSongMap.getValue().remove(s.getCode());
            localLikedSongMap.setValue(localLikedSongMap.getValue());
            if (handler != null)
                handler.onFinished(true);
            super.dislikeSong(context, s, handler);
        });
    }

    @Override
    public void getLikedSongs(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {
        try {
            // An empty map is taken to mean not yet loaded, so a user with no likes reads storage
            // on every call.
            if (localLikedSongMap.getValue().size() == 0) {
                LocalUserHelper.getLikedSongs(context, ret -> {
                    if (ret == null){
                        handler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }
                    // The loaded list replaces the LiveData value outright, so entries put into
                    // the old map while the load ran are dropped.
                    HashMap<String, LocalRecordedSong> map = new HashMap<String, LocalRecordedSong>();
                    for (LocalRecordedSong song : ret) {
                        map.put(song.getCode(), song);
                    }
                    localLikedSongMap.setValue(map);
                    if (handler != null) {
                        // Newest first: with a.likedDate 100 and b.likedDate 200,
                        // Long.compare(200, 100) is positive, so b comes first. A null date
                        // compares equal to anything.
                        GenericCompact.sort(ret, (LocalRecordedSong a, LocalRecordedSong b) -> {
                            if (a.likedDate == null || b.likedDate == null) return 0;
                            return Long.compare(b.likedDate, a.likedDate);
                        });
                        // The identity mapping gives the list typed as Song for the Pair; the
                        // count is the whole list size, not a page.
                        handler.onFinished(Pair.create(GenericCompact.map(ret, (LocalRecordedSong i)->(i)), ret.size()));
                    }
                });
            } else {
                if (handler != null) {
                    Collection col = localLikedSongMap.getValue().values();
                    if (col == null) {
                        handler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }
                    // Copies the map values into a new list, so sorting does not reorder or touch
                    // the map.
                    List<LocalRecordedSong> ret = new ArrayList<LocalRecordedSong>(col);
                    GenericCompact.sort(ret, (LocalRecordedSong a, LocalRecordedSong b) -> {
                        if (a.likedDate == null || b.likedDate == null) return 0;
                        return Long.compare(b.likedDate, a.likedDate);
                    });
                    handler.onFinished(Pair.create(GenericCompact.map(ret, (LocalRecordedSong i)->(i)), ret.size()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge as loadLocalLikedSongs, but for the recitation map and the liked-recitation
     * bucket.
     */
    public void loadLocalLikedRecitations(Context context) {
        LocalUserHelper.getLikedRecitations(context, ret -> {
            if (ret == null) {
                return;
            }
            for (LocalRecordedSong song : ret) {
                localLikedRecitationMap.getValue().put(song.getCode(), song);
            }
        });
    }

    @Override
    public void likeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // Mirrors likeSong for recitations: map update, setValue to notify, then true to handler.
        LocalUserHelper.likeRecitation(context, s, ret -> {
            LocalRecordedSong _song = LocalRecordedSong.fromSong(s);
            _song.likedDate = System.currentTimeMillis();
            localLikedRecitationMap.getValue().put(s.getCode(), _song);
            localLikedRecitationMap.setValue(localLikedRecitationMap.getValue());
            if (handler != null)
                handler.onFinished(true);
            super.likeRecitation(context, s, handler);
        });
    }

    @Override
    public void dislikeRecitation(Context context, Song s, ThreadHelper.RunOnThreadHandler<Boolean> handler) {
        // Removes from the map whatever ret says, as dislikeSong does.
        LocalUserHelper.dislikeRecitation(context, s, ret -> {
            localLikedRecitationMap.getValue().remove(s.getCode());
            localLikedRecitationMap.setValue(localLikedRecitationMap.getValue());
            if (handler != null)
                handler.onFinished(true);
            super.dislikeRecitation(context, s, handler);
        });
    }

    @Override
    public void getLikedRecitations(Context context, int page, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> handler) {
        try {
            // Same load-or-serve logic as getLikedSongs, using the recitation map and bucket.
            if (localLikedRecitationMap.getValue().size() == 0) {
                LocalUserHelper.getLikedRecitations(context, ret -> {
                    if (ret == null) {
                        handler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }
                    HashMap<String, LocalRecordedSong> map = new HashMap<String, LocalRecordedSong>();
                    for (LocalRecordedSong song : ret) {
                        map.put(song.getCode(), song);
                    }
                    localLikedRecitationMap.setValue(map);
                    if (handler != null) {
                        GenericCompact.sort(ret, (LocalRecordedSong a, LocalRecordedSong b) -> {
                            if (a.likedDate == null || b.likedDate == null) return 0;
                            return Long.compare(b.likedDate, a.likedDate);
                        });
                        handler.onFinished(Pair.create(GenericCompact.map(ret, (LocalRecordedSong i) -> (i)), ret.size()));
                    }
                });
            } else {
                if (handler != null) {
                    Collection col = localLikedRecitationMap.getValue().values();
                    if (col == null) {
                        handler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }
                    // Copied list, sorted newest-liked first, so the map's own order is left
                    // alone.
                    List<LocalRecordedSong> ret = new ArrayList<LocalRecordedSong>(col);
                    GenericCompact.sort(ret, (LocalRecordedSong a, LocalRecordedSong b) -> {
                        if (a.likedDate == null || b.likedDate == null) return 0;
                        return Long.compare(b.likedDate, a.likedDate);
                    });
                    handler.onFinished(Pair.create(GenericCompact.map(ret, (LocalRecordedSong i)->(i)), ret.size()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
