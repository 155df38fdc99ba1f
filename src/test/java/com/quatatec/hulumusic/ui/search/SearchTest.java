/*
 * Drives the search flow end to end under Robolectric. Each test starts the app host, passes
 * consent into the main screen, and taps through a search bar to the words page; ScreenPath then
 * follows each started intent to the results page. Queries go into the words page's SearchView,
 * either submitted or only typed, and AppHost.idle lets queued work settle before the screen or
 * the stored search history is read. The history is read back through DataBaseUtils in stored
 * order. The ScreenPath is closed in tearDown after every test.
 */
package com.quatatec.hulumusic.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity;
import com.quatatec.hulumusic.ui.search.songwords.SearchWordsActivity;
import com.quatatec.hulumusic.utils.DataBaseUtils;
import com.quavevex.db.search.bean.SearchHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search from the home page's search bar: the words page (recommended and hot words, suggestions
 * while typing, the history kept in Room) and the results page it opens for songs; recitations
 * from the recitation page's search bar. (A singer's songs: PopularSingersTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Used by every helper below and closed in tearDown; JUnit makes a new instance per test, so
     * each test gets a fresh one.
     */
    private final ScreenPath path = new ScreenPath();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // main is the screen whose search button openSearch taps, so it must exist before any
        // helper runs.
        main = path.agreeAndOpenMain();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /**
     * Each call taps the main screen's search button and follows the started intent to a new words
     * page, so a test calling it twice gets two separate pages.
     */
    private SearchWordsActivity openSearch() {
        main.findViewById(R.id.search_button).performClick();
        return path.follow(main, SearchWordsActivity.class);
    }

    /**
     * setQuery with submit false only changes the text, which drives suggestions; with submit true
     * it also submits the query.
     */
    private static SearchView box(SearchWordsActivity words) {
        return words.findViewById(R.id.search_view_text);
    }

    /** Searches a word from the box of a new words page. */
    private void search(String word) {
        SearchWordsActivity words = openSearch();
        box(words).setQuery(word, true);
        // Submitting is what starts the results page; idle lets that start and any history write
        // finish before follow reads the started intent.
        AppHost.idle();
        SearchSongActivity results = path.follow(words, SearchSongActivity.class);
        // The results page must show the searched word, so a search that lost its word fails here
        // rather than later in a history check.
        assertTrue(ScreenPath.showsText(results.getWindow().getDecorView(), word));
    }

    /**
     * Collects the name of every stored history row in the order querySearchAll returns them; the
     * history test relies on that order.
     */
    private static List<String> history() {
        List<String> names = new ArrayList<>();
        for (SearchHistory h : DataBaseUtils.INSTANCE.querySearchAll()) {
            names.add(h.name);
        }
        return names;
    }

    @Test
    public void wordsSuggestionsAndSongResults() {
        SearchWordsActivity words = openSearch();
        View page = words.getWindow().getDecorView();
        List<String> shown = ScreenPath.texts(page);
        // The first visit has no history yet, so the history heading must be absent while the
        // recommended and hot words show; shown.toString() becomes the failure message, listing
        // every text found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("推荐搜索", "山间小路", "春晓", "热门搜索", "晚风", "乡愁")));
        assertFalse(shown.contains("历史搜索"));

        // typing asks for matching names
        box(words).setQuery("山", false);
        // idle lets the suggestion lookup finish before its list is searched.
        AppHost.idle();
        // findText returns the text view itself; its parent is the row that takes the click.
        View suggestion = ScreenPath.findText(words.findViewById(R.id.words_recycler_view), "山间小路");
        ((View) suggestion.getParent()).performClick();
        SearchSongActivity results = path.follow(words, SearchSongActivity.class);
        assertEquals("山间小路", results.getIntent().getStringExtra("keyword"));
        assertTrue(ScreenPath.texts(results.findViewById(R.id.fl_song)).containsAll(Arrays.asList("山间小路", "林晓月")));
        // Choosing a suggestion also records it, so the history holds exactly that one word.
        assertEquals(Arrays.asList("山间小路"), history());

        // a new visit of the words page lists the history
        shown = ScreenPath.texts(openSearch().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("历史搜索", "山间小路")));

        // a singer's name, as the box's hint 搜索歌曲、歌手 offers: suggested and found by it
        SearchWordsActivity bySinger = openSearch();
        // Part of a singer's name, not submitted, already lists one of that singer's songs among
        // the suggestions.
        box(bySinger).setQuery("周北", false);
        AppHost.idle();
        assertTrue(ScreenPath.texts(bySinger.findViewById(R.id.words_recycler_view)).contains("城市灯火"));
        // Submitting the full name opens results holding all three of the singer's songs.
        box(bySinger).setQuery("周北辰", true);
        AppHost.idle();
        List<String> rows = ScreenPath.texts(path.follow(bySinger, SearchSongActivity.class).findViewById(R.id.fl_song));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("城市灯火", "月光下的海", "夏日晴天")));
    }

    @Test
    public void theRecitationSearchShowsRecitationResults() {
        // the home grid's 朗诵广场 tile, then that page's search bar
        RecyclerView grid = main.findViewById(R.id.fl_container).findViewById(R.id.recyclerview);
        // scrollToText brings the tile into the grid before tapping, since a RecyclerView only
        // holds views for rows in view.
        ScreenPath.scrollToText(grid, "朗诵广场").performClick();
        AppHost.idle();
        RecitationHomeActivity recitationHome = path.follow(main, RecitationHomeActivity.class);
        recitationHome.findViewById(R.id.search_button).performClick();
        SearchWordsActivity words = path.follow(recitationHome, SearchWordsActivity.class);

        box(words).setQuery("静夜思", true);
        AppHost.idle();
        SearchSongActivity recitations = path.follow(words, SearchSongActivity.class);
        // Opened from the recitation page, the results hide the song section and fill the
        // recitation list instead.
        assertEquals(View.GONE, recitations.findViewById(R.id.fl_song).getVisibility());
        // a recitation row names its reader and offers to recite it
        RecyclerView recitationList = recitations.findViewById(R.id.fl_recitation).findViewById(R.id.songs_recyclerview);
        assertEquals(1, recitationList.getAdapter().getItemCount());
        assertTrue(ScreenPath.texts(recitationList).containsAll(Arrays.asList("林晓月", "朗读")));
    }

    @Test
    public void historyKeepsEachWordOnceInSearchOrderAndClears() {
        search("晚风");
        search("红梅赞");
        search("晚风");
        // A repeated word is kept once and moves to the end: searching 晚风, 红梅赞, 晚风 leaves 红梅赞 then
        // 晚风.
        assertEquals(Arrays.asList("红梅赞", "晚风"), history());

        SearchWordsActivity words = openSearch();
        // The clear icon only asks; nothing is removed until the dialog's confirm button, whose id
        // comes from the db module, is clicked.
        words.findViewById(R.id.iv_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.quavevex.db.R.id.btn_confirm).performClick();
        AppHost.idle();
        assertTrue(history().isEmpty());
        // Once cleared, the same page also drops its history heading.
        assertFalse(ScreenPath.showsText(words.getWindow().getDecorView(), "历史搜索"));
    }

    @Test
    public void anEmptyBoxShowsTheWordsAndSearchesNothing() {
        SearchWordsActivity words = openSearch();
        // A query of only spaces counts as empty: the words list stays shown and the suggestion
        // list stays hidden.
        box(words).setQuery("  ", false);
        AppHost.idle();
        assertEquals(View.VISIBLE, words.findViewById(R.id.sh_recycler_view).getVisibility());
        assertEquals(View.GONE, words.findViewById(R.id.words_recycler_view).getVisibility());

        // Submitting an empty query starts no page and writes no history.
        box(words).setQuery("", true);
        AppHost.idle();
        assertNull(shadowOf(words).getNextStartedActivity());
        assertTrue(history().isEmpty());
    }
}
