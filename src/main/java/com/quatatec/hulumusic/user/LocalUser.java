/*
 * Logged-out user whose likes live on the device through LocalUserHelper and are mirrored in the
 * inherited localLikedSongMap and localLikedRecitationMap, keyed by item code. Each like or
 * dislike writes to storage first. Inside the storage callback it then updates the cache, re-sets
 * the holder to notify observers, answers finishHandler with true, and calls the HuLuUser override
 * to post the event. The listing methods serve from the cache when it is non-empty, and otherwise
 * load from storage and rebuild the cache. They return every item, newest like first, with the
 * count; the paging arguments are not read.
 */
package com.quatatec.hulumusic.user;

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

public class LocalUser extends HuLuUser {

    public LocalUser() {
        super("", "", "");
    }

    /**
     * Merges stored likes into the existing map without setValue, so observers are not notified by
     * this load; a null list leaves the cache as it is.
     */
    public void loadLocalLikedSongs(Context context) {
        LocalUserHelper.getLikedSongs(context, songs -> {
            if (songs == null) return;
            for (LocalRecordedSong song : songs) {
                localLikedSongMap.getValue().put(song.getCode(), song);
            }
        });
    }

    @Override
    public void likeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {

        // If the song is null or has an empty code, the helper returns without calling back, so
        // neither the cache nor finishHandler is touched.
        LocalUserHelper.likeSong(context, song, value -> {
            LocalRecordedSong localSong = LocalRecordedSong.fromSong(song);
            // A fresh likedDate makes this entry sort first in getLikedSongs.
            localSong.likedDate = System.currentTimeMillis();
            localLikedSongMap.getValue().put(song.getCode(), localSong);
            // Re-setting the same map instance is what tells observers about the in-place change.
            localLikedSongMap.setValue(localLikedSongMap.getValue());
            if (finishHandler != null) {
                finishHandler.onFinished(true);
            }
            // The HuLuUser override posts the SongLikeEvent after the caller has already been told
            // of success.
            super.likeSong(context, song, finishHandler);
        });
    }

    @Override
    public void dislikeSong(Context context, Song song, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        LocalUserHelper.dislikeSong(context, song, value -> {
            // The cache entry is dropped whatever result the storage removal reported.
            localLikedSongMap.getValue().remove(song.getCode());
            localLikedSongMap.setValue(localLikedSongMap.getValue());
            if (finishHandler != null) {
                finishHandler.onFinished(true);
            }
            super.dislikeSong(context, song, finishHandler);
        });
    }

    @Override
    public void getLikedSongs(Context context, int lastDocID, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> finishHandler) {
        try {
            if (localLikedSongMap.getValue().size() == 0) {
                LocalUserHelper.getLikedSongs(context, songs -> {
                    if (songs == null) {
                        // A null list from storage answers with an empty list and a count of 0.
                        finishHandler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }

                    HashMap<String, LocalRecordedSong> songMap = new HashMap<>();
                    for (LocalRecordedSong song : songs) {
                        songMap.put(song.getCode(), song);
                    }
                    // Replaces the cache with a new map built from storage, so the next call takes
                    // the cached branch unless storage was empty.
                    localLikedSongMap.setValue(songMap);

                    // The cache is refreshed even when there is no caller to answer.
                    if (finishHandler == null) return;

                    // Newest like first: with o1 liked at 100 and o2 at 200, compare(200, 100) is
                    // positive, so o2 sorts ahead. A missing date on either side compares as
                    // equal.
                    GenericCompact.sort(songs, (o1, o2) -> {
                        if (o1.likedDate == null || o2.likedDate == null) return 0;
                        return Long.compare(o2.likedDate, o1.likedDate);
                    });
                    // The identity mapper only widens List<LocalRecordedSong> to List<Song>; the
                    // second value is the full list size, not a page size.
                    finishHandler.onFinished(Pair.create(GenericCompact.map(songs, new GenericCompact.Mapper<LocalRecordedSong, Song>() {
                        @Override
                        public Song map(LocalRecordedSong value) {
                            return value;
                        }
                    }), songs.size()));
                });
            } else {
                if (finishHandler == null) return;
                Collection<LocalRecordedSong> values = localLikedSongMap.getValue().values();
                if (values == null) {
                    finishHandler.onFinished(Pair.create(Arrays.asList(), 0));
                    return;
                }
                // Map values carry no order and are a view of the live map, so they are copied
                // into a list before sorting.
                List<LocalRecordedSong> songs = new ArrayList<>(values);
                GenericCompact.sort(songs, (o1, o2) -> {
                    if (o1.likedDate == null || o2.likedDate == null) return 0;
                    return Long.compare(o2.likedDate, o1.likedDate);
                });
                finishHandler.onFinished(Pair.create(GenericCompact.map(songs, new GenericCompact.Mapper<LocalRecordedSong, Song>() {
                    @Override
                    public Song map(LocalRecordedSong value) {
                        return value;
                    }
                }), songs.size()));
            }
        } catch (Exception e) {
            // The failure is only printed; finishHandler is not called, so the caller gets no
            // answer.
            e.printStackTrace();
        }

    }

    /**
     * Same merge as loadLocalLikedSongs, applied to the recitation cache.
     */
    public void loadLocalLikedRecitations(Context context) {
        LocalUserHelper.getLikedRecitations(context, recitations -> {
            if (recitations == null) return;
            for (LocalRecordedSong recitation : recitations) {
                localLikedRecitationMap.getValue().put(recitation.getCode(), recitation);
            }
        });
    }

    @Override
    public void likeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        // Same sequence as likeSong, using the liked-recitation bucket and
        // localLikedRecitationMap.
        LocalUserHelper.likeRecitation(context, recitation, value -> {
            LocalRecordedSong localRecorded = LocalRecordedSong.fromSong(recitation);
            localRecorded.likedDate = System.currentTimeMillis();
            localLikedRecitationMap.getValue().put(recitation.getCode(), localRecorded);
            localLikedRecitationMap.setValue(localLikedRecitationMap.getValue());

            if (finishHandler != null) {
                finishHandler.onFinished(true);
            }
            super.likeRecitation(context, recitation, finishHandler);
        });
    }

    @Override
    public void dislikeRecitation(Context context, Song recitation, ThreadHelper.RunOnThreadHandler<Boolean> finishHandler) {
        // Same sequence as dislikeSong, using the liked-recitation bucket and cache.
        LocalUserHelper.dislikeRecitation(context, recitation, value -> {
            localLikedRecitationMap.getValue().remove(recitation.getCode());
            localLikedRecitationMap.setValue(localLikedRecitationMap.getValue());
            if (finishHandler != null) {
                finishHandler.onFinished(true);
            }
            super.dislikeRecitation(context, recitation, finishHandler);
        });
    }

    @Override
    public void getLikedRecitations(Context context, int lastDocID, int pageSize, ThreadHelper.RunOnThreadHandler<Pair<List<Song>, Integer>> finishHandler) {
        try {
            if (localLikedRecitationMap.getValue().size() == 0) {
                LocalUserHelper.getLikedRecitations(context, songs -> {

                    if (songs == null) {
                        finishHandler.onFinished(Pair.create(Arrays.asList(), 0));
                        return;
                    }

                    HashMap<String, LocalRecordedSong> recitationMap = new HashMap<>();
                    for (LocalRecordedSong song : songs) {
                        recitationMap.put(song.getCode(), song);
                    }
                    // After this, later calls are served from memory until the map empties.
                    localLikedRecitationMap.setValue(recitationMap);

                    if (finishHandler == null) return;
                    GenericCompact.sort(songs, (o1, o2) -> {
                        if (o1.likedDate == null || o2.likedDate == null) return 0;
                        return Long.compare(o2.likedDate, o1.likedDate);
                    });
                    finishHandler.onFinished(Pair.create(GenericCompact.map(songs, new GenericCompact.Mapper<LocalRecordedSong, Song>() {
                        @Override
                        public Song map(LocalRecordedSong value) {
                            return value;
                        }
                    }), songs.size()));
                });
            } else {
                if (finishHandler == null) return;

                Collection<LocalRecordedSong> values = localLikedRecitationMap.getValue().values();
                if (values == null) {
                    finishHandler.onFinished(Pair.create(Arrays.asList(), 0));
                    return;
                }

                List<LocalRecordedSong> songs = new ArrayList<>(values);
                GenericCompact.sort(songs, (o1, o2) -> {
                    if (o1.likedDate == null || o2.likedDate == null) return 0;
                    return Long.compare(o2.likedDate, o1.likedDate);
                });
                finishHandler.onFinished(Pair.create(GenericCompact.map(songs, new GenericCompact.Mapper<LocalRecordedSong, Song>() {
                    @Override
                    public Song map(LocalRecordedSong value) {
                        return value;
                    }
                }), songs.size()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
