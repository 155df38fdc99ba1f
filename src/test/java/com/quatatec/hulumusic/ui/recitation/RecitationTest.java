package com.quatatec.hulumusic.ui.recitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.ui.recitation.activity.RecitationHomeActivity;
import com.quatatec.hulumusic.ui.recitation.fragment.HotSongsFragment;
import com.quatatec.hulumusic.ui.recitation.fragment.NewSongsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recitations from the program's start: the recitation home the main screen's home page offers,
 * recording over a soundtrack and publishing, the background pictures, my works and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecitationTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private MainActivity agreeAndOpenMain() {
        Activity splash = AppHost.launch().get();
        DialogFragment policy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("policy");
        policy.requireView().findViewById(R.id.btn_agree).performClick();
        AppHost.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return open(MainActivity.class, next);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        AppHost.idle();
        return controller.get();
    }

    /** Taps the view showing the text, as a user taps its row. */
    private static void tap(Activity activity, String text) {
        View view = scrollTo(activity, text);
        assertNotNull("not shown: " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v instanceof TextView ? ((TextView) v).getText() : "") + " " + v.getVisibility()+" "+v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    /** Scrolls the screen's lists down, as a user does, until the text shows. */
    static View scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = find(root, text);
        for (int i = 0; i < 30 && view == null; i++) {
            List<RecyclerView> lists = new ArrayList<>();
            lists(root, lists);
            for (RecyclerView list : lists) {
                list.scrollBy(0, 200);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            AppHost.idle();
            view = find(root, text);
        }
        return view;
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private RecitationHomeActivity openRecitationHome() {
        MainActivity main = agreeAndOpenMain();
        // the home page's recitation item: the server's jumpUrl, as the home page hands it on
        assertTrue(URLHandler.handleURL(main, "/recitation/home/"));
        return open(RecitationHomeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The names in the rows of the list a page of the screen shows. */
    private static List<String> rowNames(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                List<RecyclerView> lists = new ArrayList<>();
                lists(fragment.requireView(), lists);
                List<String> names = new ArrayList<>();
                for (int i = 0; i < lists.get(0).getChildCount(); i++) {
                    TextView name = lists.get(0).getChildAt(i).findViewById(R.id.tv_song_name);
                    if (name != null) names.add(name.getText().toString());
                }
                return names;
            }
        }
        return null;
    }

    @Test
    public void recitationHomeShowsCategoriesHotAndNew() {
        RecitationHomeActivity home = openRecitationHome();
        assertNotNull(find(home.getWindow().getDecorView(), "古诗词"));
        assertNotNull(find(home.getWindow().getDecorView(), "现代诗"));
        home.findViewById(R.id.fl_tab_hot).performClick();
        AppHost.idle();
        // most played first
        assertEquals(Arrays.asList("再别康桥", "乡愁", "静夜思", "春晓", "登鹳雀楼"), rowNames(home, HotSongsFragment.class));
        home.findViewById(R.id.fl_tab_new).performClick();
        AppHost.idle();
        // latest first
        assertEquals(Arrays.asList("再别康桥", "乡愁", "登鹳雀楼", "春晓", "静夜思"), rowNames(home, NewSongsFragment.class));
    }
}
