/*
 * Robolectric tests of the promotion pop-up and the web page it opens. Each test opens a signed-in
 * main screen; closing the sign board on the home tab is what brings the promotion up. The first
 * test checks that closing the board away from the home tab shows nothing, and that the promotion
 * appears only once a day. The second test follows the promotion to the web page and calls the
 * page's JS bridge object directly.
 */
package com.quatatec.hulumusic.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ScreenPath;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.home.dialog.SignBoardDialog;
import com.quatatec.hulumusic.ui.webview.fragment.WebTaskFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quavevex.bean.api.TaskVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 31, the promotion pop-up the main screen shows when the sign board closes on the home tab,
 * and job 30, the backend's web page it opens, with the JS bridge the page calls.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionWebTest {

    /**
     * Holds the signed-in main screen opened in setUp and is closed after each test.
     */
    private final ScreenPath app = new ScreenPath();

    @Before
    public void setUp() throws Exception {
        app.openMain(true);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The sign board as the check-in task shows it, closed by its close button. */
    private void closeSignBoard() {
        // Shows the board straight from main; closing it is the step that may bring up the
        // promotion.
        app.main.showSignBoardDialog();
        AppHost.idle();
        // Assumes the board is the most recently shown dialog.
        SignBoardDialog board = (SignBoardDialog) ShadowDialog.getLatestDialog();
        board.findViewById(R.id.close_img).performClick();
        AppHost.idle();
    }

    @Test
    public void promotionShowsOnTheHomeTabOnceADay() {
        // the check-in on the mine tab's task page opens the sign board; closed there, no promotion
        JSBridgeTask page = app.taskPage();
        TaskVO checkIn = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_DailyCheckIn);
        // Builds the bridge's task message by hand: the task code plus an award whose doType is
        // daily check-in.
        page.postNative("{\"action\":\"task\",\"taskVo\":{\"code\":\"" + checkIn.getCode()
                + "\",\"taskAward\":{\"doType\":\"" + TaskVO.Task_DailyCheckIn + "\"}}}");
        AppHost.idle();
        SignBoardDialog board = (SignBoardDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        board.findViewById(R.id.close_img).performClick();
        AppHost.idle();
        // The latest dialog is still the closed board, so no promotion followed it.
        assertSame(board, ShadowDialog.getLatestDialog());

        // Tab 0 is the home tab, where closing the board brings up the promotion.
        app.tab(0);
        closeSignBoard();
        Dialog promotion = ShadowDialog.getLatestDialog();
        assertFalse(promotion instanceof SignBoardDialog);
        assertTrue(promotion.isShowing());
        promotion.findViewById(R.id.iv_close).performClick();
        assertFalse(promotion.isShowing());

        // the day's one promotion was shown: no second pop-up today
        closeSignBoard();
        // The latest dialog is the board again, so closing it a second time today showed no
        // promotion.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignBoardDialog);
    }

    @Test
    public void promotionOpensTheWebPageWhoseBridgeAnswers() {
        app.tab(0);
        closeSignBoard();
        Dialog promotion = ShadowDialog.getLatestDialog();
        promotion.findViewById(R.id.iv_content).performClick();
        AppHost.idle();
        // The page is started with the application as context, so its intent is recorded on the
        // application's shadow.
        Intent intent = shadowOf(app.main.getApplication()).getNextStartedActivity();
        WebviewActivity page = app.open(WebviewActivity.class, intent);
        WebView web = page.findViewById(R.id.wb_web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://h5.example/html/app.html"));
        // The page reaches the bridge under the interface name "native".
        JSBridgeWithdraw bridge = (JSBridgeWithdraw) shadowOf(web).getJavascriptInterface("native");

        // getHlData returns a JSON object carrying the signed-in user's token and code.
        JsonObject data = JsonParser.parseString(bridge.getHlData()).getAsJsonObject();
        assertEquals(HuLuUser.getCurrentUser().getValue().getToken(), data.get("token").getAsString());
        assertEquals(HuLuUser.getCurrentUser().getValue().getCode(), data.get("user_id").getAsString());
        // "0" here marks an account with no WeChat binding.
        assertEquals("0", data.get("is_wx_bound").getAsString());

        // sharePoster opens the poster page with the page's title and link
        bridge.sharePoster("{\"title\":\"转盘\",\"shareUrl\":\"http://h5.example/html/app.html\",\"imgUrl\":\"http://cdn.example/images/p.png\"}");
        // sharePoster passes the title from its JSON argument on as an extra of the poster page's
        // intent.
        Intent poster = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareWebPosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("转盘", poster.getStringExtra("title"));

        // close ends the page
        bridge.close();
        assertTrue(page.isFinishing());
    }
}
