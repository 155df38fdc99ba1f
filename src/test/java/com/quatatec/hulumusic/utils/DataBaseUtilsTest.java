/*
 * Exercises the DataBaseUtils singleton against Robolectric's app. The search-history store and
 * the song store each need their own init call before use.
 */
package com.quatatec.hulumusic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavevex.bean.song.Song;
import com.quavevex.db.search.bean.SearchHistory;
import com.quavevex.db.song.entity.LocalSong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilsTest {

    private final DataBaseUtils db = DataBaseUtils.INSTANCE;

    /**
     * A fixed singer name lets the round trip check a third field besides code and name.
     */
    private static Song song(String code, String name) {
        Song s = new Song();
        s.setCode(code);
        s.setSongName(name);
        s.setSongSingerName("歌手");
        return s;
    }

    // As SearchSongActivity.insertSearch stores a term: delete it, then insert it.
    private void search(String term) {
        // Deleting first means a repeated term moves to the end instead of being stored twice.
        db.deleteSearch(term);
        db.insertSearch(term);
    }

    @Test
    public void searchHistoryKeepsEachTermOnceAndClears() {
        db.searchStorageInit(RuntimeEnvironment.getApplication());
        search("晴天");
        search("稻香");
        search("晴天");

        List<String> names = new ArrayList<>();
        for (SearchHistory h : db.querySearchAll()) {
            names.add(h.name);
        }
        // Trace: 晴天 and 稻香 are stored, then 晴天 is deleted and inserted again, so the oldest-first
        // order is 稻香, 晴天.
        assertEquals(Arrays.asList("稻香", "晴天"), names);

        db.deleteSearchAll();
        assertTrue(db.querySearchAll().isEmpty());
    }

    @Test
    public void downloadedSongIsFoundByCodeInItsCategory() {
        db.songInit(RuntimeEnvironment.getApplication());
        db.insertSong(song("c1", "稻香"), 1, 0, "/song/downloads/", "1");
        // Only the fourth argument differs, and querySong filters on it, so c2 in "other" is left
        // out even though its code is asked for.
        db.insertSong(song("c2", "晴天"), 1, 0, "other", "1");

        List<LocalSong> found = db.querySong(Arrays.asList("c1", "c2"), "/song/downloads/");
        assertEquals(1, found.size());
        Song back = found.get(0).fromSong();
        assertEquals("c1", back.getCode());
        assertEquals("稻香", back.getSongName());
        assertEquals("歌手", back.getSongSingerName());
    }

    @Test
    public void recentSongsAreNewestFirstAndAtMost300() {
        db.songInit(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 301; i++) {
            db.insertSong(song("s" + i, "歌" + i), 1, 0, "3_false", "301");
        }

        List<LocalSong> recent = db.querySongRecent("3_false");
        // 301 songs go into one category; the newest 300 come back newest first, s301 at index 0
        // through s2 at index 299, and s1 is left out.
        assertEquals(300, recent.size());
        assertEquals("s301", recent.get(0).getCode());
        assertEquals("s2", recent.get(299).getCode());
    }
}
