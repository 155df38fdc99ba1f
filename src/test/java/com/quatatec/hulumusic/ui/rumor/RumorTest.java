/*
 * Robolectric tests that walk the app from its agreement screen into the main activity through a
 * shared ScreenPath, switch to the rumor tab and check what the user sees there. The helpers click
 * the bottom tab, find the visible category page, lay out its list so rows exist, and tap with
 * real delays so the app's double-tap guard lets each tap through. Activities the screens start
 * are only recorded by Robolectric. The tests pull each recorded intent out, open it with
 * path.open, and hand results back by hand with receiveResult.
 */
package com.quatatec.hulumusic.ui.rumor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.ui.advertising.reward.RewardVideoActivity;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyLoginActivity;
import com.quatatec.hulumusic.ui.rumor.details.RumorDetailsActivity;
import com.quatatec.hulumusic.ui.rumor.recent.RecentIdentifyRumorActivity;
import com.quatatec.hulumusic.ui.v2_task.GainTaskActivity;
import com.quatatec.hulumusic.user.HuLuUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Job 19: the rumor/knowledge tab from the start: articles by category, a locked article that
 * opens after its rewarded ad (and asks a logged-out user to log in first), the recently read list.
 */
@RunWith(RobolectricTestRunner.class)
public class RumorTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own
     * ScreenPath, which tearDown closes.
     */
    private final ScreenPath path = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins from a freshly started app host.
        AppHost.start();
    }

    @After
    public void tearDown() {
        path.close();
    }

    /** The main screen with the rumor tab chosen, as the user taps it. */
    private StudyKnowledgeFragment rumorTab(MainActivity main) {
        // The first child of navTab is the row of tab items, and index 3 is the fourth item, the
        // rumor tab; reordering the tabs breaks this lookup.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        ((BaseTabItem) row.getChildAt(3)).performClick();
        // Called after the click so the tab switch has been processed before the fragment list is
        // read.
        AppHost.idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Other tab fragments can still sit in the manager, so only the visible one counts.
            if (fragment instanceof StudyKnowledgeFragment && fragment.isVisible()) {
                return (StudyKnowledgeFragment) fragment;
            }
        }
        throw new AssertionError("rumor tab not shown");
    }

    private static RecyclerView shownList(StudyKnowledgeFragment tab) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            // Of the category pages held by the tab, only one that is resumed is taken as the page
            // on screen.
            if (page instanceof CategoryRumorFragment && page.isResumed()) {
                return page.requireView().findViewById(R.id.rumor_recycler);
            }
        }
        throw new AssertionError("no category page");
    }

    private static List<String> titles(RecyclerView list) {
        // A RecyclerView creates no child views until it is measured and laid out; a fixed
        // 1080x1920 area gives it a screen's worth of rows to bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        // Only rows that fit in the 1920-pixel height are read, so any title below that is not
        // collected.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.rumor_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void categoryTabsListTheirArticles() {
        MainActivity main = path.agreeAndOpenMain();
        StudyKnowledgeFragment tab = rumorTab(main);

        List<String> first = titles(shownList(tab));
        // The first category must show exactly these two titles, in this order.
        assertEquals(List.of("隔夜水不能喝？", "吃菠菜能补铁？"), first);
    }

    /**
     * A user's tap: the app ignores a second tap within 800 ms of the one before, by the wall clock
     * (System.currentTimeMillis, which Robolectric's looper clock does not move).
     */
    private static void tap(View view) {
        // Robolectric's SystemClock and the real Thread clock are both moved by 850 ms, past the
        // 800 ms window, whichever clock the guard reads.
        SystemClock.sleep(850);
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        AppHost.idle();
    }

    /** The next activity the screen started for a result, of the class given (others it started are passed over). */
    private static ShadowActivity.IntentForResult nextStarted(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(from).getNextStartedActivityForResult();
            // Each pass consumes one recorded launch, so non-matching launches are dropped;
            // running out of launches before a match fails the test.
            assertNotNull(type.getName() + " not started", next);
        } while (!type.getName().equals(next.intent.getComponent().getClassName()));
        return next;
    }

    /** From the rumor tab, taps the first article of the first category. */
    private RumorDetailsActivity openFirstArticle(MainActivity main) {
        RecyclerView list = shownList(rumorTab(main));
        // Laying out the list is what makes getChildAt(0) non-null for the tap below.
        titles(list);
        tap(list.getChildAt(0));
        // The first launch recorded for a result is taken to be the article, without checking its
        // class.
        ShadowActivity.IntentForResult details = shadowOf(main).getNextStartedActivityForResult();
        return path.open(RumorDetailsActivity.class, details.intent);
    }

    @Test
    public void lockedArticleAsksALoggedOutUserToLogInThenOpensAfterItsRewardedAd() {
        MainActivity main = path.agreeAndOpenMain();
        RumorDetailsActivity article = openFirstArticle(main);
        assertEquals("隔夜水不能喝？", ((TextView) article.findViewById(R.id.rumor_title)).getText().toString());
        // Before unlocking, the page has no answer view at all.
        assertNull(article.findViewById(R.id.rumor_Answer));

        // logged out: the unlock asks for the one-key login first
        tap(article.findViewById(R.id.see_the_truth));
        // The first tap on a logged-out user must end with the user logged in once the tap is
        // processed.
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());

        // Now logged in, the same button must launch the rewarded ad.
        tap(article.findViewById(R.id.see_the_truth));
        ShadowActivity.IntentForResult ad = nextStarted(article, RewardVideoActivity.class);
        RewardVideoActivity reward = path.open(RewardVideoActivity.class, ad.intent);
        assertTrue(reward.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reward).getResultCode());
        // Robolectric does not return results on its own, so the reward's result code and data are
        // passed back to the article here.
        shadowOf(article).receiveResult(ad.intent, shadowOf(reward).getResultCode(), shadowOf(reward).getResultIntent());
        AppHost.idle();

        // A successful ad hides the unlock button and loads the answer text.
        assertEquals(View.GONE, article.findViewById(R.id.see_the_truth).getVisibility());
        assertTrue(answer(article).contains("密封保存的隔夜白开水亚硝酸盐含量极低"));
        // the reading task the ad was for opens its coin page
        Intent coins = shadowOf(article).getNextStartedActivity();
        assertEquals(GainTaskActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals("T05", coins.getStringExtra("taskCode"));

        // opened again while its unlock lasts, the answer shows with no tap and no new ad
        article.finish();
        RumorDetailsActivity again = openFirstArticle(main);
        assertEquals(View.GONE, again.findViewById(R.id.see_the_truth).getVisibility());
        assertTrue(answer(again).contains("密封保存的隔夜白开水亚硝酸盐含量极低"));
    }

    /** The page the article's answer view was given to show. */
    private static String answer(RumorDetailsActivity article) {
        WebView answer = article.findViewById(R.id.rumor_Answer);
        assertNotNull(answer);
        // Reads the data given in the last loadDataWithBaseURL call, not rendered text.
        return shadowOf(answer).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anArticleReadShowsInTheRecentList() {
        MainActivity main = path.agreeAndOpenMain();
        RumorDetailsActivity article = openFirstArticle(main);
        // The same login-then-ad unlock as above, without checking the ad's result.
        tap(article.findViewById(R.id.see_the_truth));
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
        tap(article.findViewById(R.id.see_the_truth));
        ShadowActivity.IntentForResult ad = nextStarted(article, RewardVideoActivity.class);
        RewardVideoActivity reward = path.open(RewardVideoActivity.class, ad.intent);
        shadowOf(article).receiveResult(ad.intent, shadowOf(reward).getResultCode(), shadowOf(reward).getResultIntent());
        AppHost.idle();

        // The tab is fetched again, and that lookup clicks the tab item once more before tv_right
        // opens the recent list.
        StudyKnowledgeFragment tab = rumorTab(main);
        tab.requireView().findViewById(R.id.tv_right).performClick();
        RecentIdentifyRumorActivity recent = path.open(RecentIdentifyRumorActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = recent.findViewById(R.id.rumor_recycler);
        // Only the one article unlocked in this test may appear.
        assertEquals(List.of("隔夜水不能喝？"), titles(list));
    }

    /** The one-key login page that the article's share asks a logged-out user for, at /login/onekey/. */
    @Test
    public void oneKeyLoginPageLogsInOnceTheAgreementIsTicked() {
        MainActivity main = path.agreeAndOpenMain();
        // The page is reached by its route path rather than by an explicit class, and the launch
        // it records is opened below.
        ARouter.getInstance().build("/login/onekey/").navigation(main);
        OneKeyLoginActivity login = path.open(OneKeyLoginActivity.class, shadowOf(main).getNextStartedActivity());

        // With the agreement box unticked, the login button must leave the user logged out.
        login.findViewById(R.id.btn_login).performClick();
        AppHost.idle();
        assertFalse(HuLuUser.getCurrentUser().getValue().isLogin());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        AppHost.idle();
        assertTrue(HuLuUser.getCurrentUser().getValue().isLogin());
    }
}
