package com.quatatec.hulumusic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.QuatatecChannelInfo;
import com.quavevex.bean.api.CoinData;
import com.quavevex.bean.api.DoTaskVO;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.song.Song;
import com.quavevex.http.RequestManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.server.BackendStandIn;

/** Login, likes and coin tasks through the app's network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    private static final String PHONE = "13800001234";
    private Application app;

    @Before
    public void setUp() {
        BackendStandIn.start();
        BackendStandIn.reset();
        // the Application has set up the network layer, as the app starts
        app = RuntimeEnvironment.getApplication();
    }

    private Response<APIResult<String>> login(String code) throws Exception {
        // Only the code varies; the other arguments are the fixed values these tests log in with.
        return APIService.getAPIUser().login("2", code, PHONE, "", "", "", "1", "1.0", "", "", "").execute();
    }

    /** Logs in by SMS as LoginSMSActivity does; returns its token. */
    private String login() throws Exception {
        assertTrue(APIHelper.checkObjectResponse(APIService.getAPIUser().sendVCode(PHONE).execute()));
        // The login data is a comma-joined string: token first, then the user code, then the
        // phone, as the assertions in the first test confirm.
        String[] data = login(BackendStandIn.smsSentTo(PHONE)).body().data.split(",");
        // Stores the session as the app would, so task calls made without an explicit token run as
        // this user.
        HuLuUser.didLoginWithUserCodeAndToken(app, data[1], data[0], data[2]);
        return data[0];
    }

    @Test
    public void smsLoginTakesOnlyTheSentCode() throws Exception {
        assertTrue(APIHelper.checkObjectResponse(APIService.getAPIUser().sendVCode(PHONE).execute()));
        String sent = BackendStandIn.smsSentTo(PHONE);
        // Picks a four-digit code that surely differs from the one sent, whichever code that is.
        APIResult<String> wrong = login(sent.equals("0000") ? "0001" : "0000").body();
        assertNull(wrong.data);
        assertEquals("验证码错误", wrong.errMsg);
        String[] data = login(sent).body().data.split(",");
        assertFalse(data[0].isEmpty());
        assertEquals(PHONE, data[2]);
        // Reusing the accepted code fails, so each sent code works for one login only.
        assertNull(login(sent).body().data);
    }

    @Test
    public void likedSongComesBackInTheLikedList() throws Exception {
        String token = login();
        assertTrue(APIHelper.checkObjectResponse(
                APIService.getAPIUser().collectSong(token, Arrays.asList("m1003"), "1").execute()));
        Response<APIResult<APIListData<Song>>> liked = APIService.getAPICore().getUserLikedSongs(1, 20, token).execute();
        assertTrue(APIHelper.checkListResponse(liked));
        assertEquals(1, liked.body().data.pagelist.size());
        assertEquals("m1003", liked.body().data.pagelist.get(0).getCode());
        // The returned song carries "1" as its favourite flag, the same value that was sent when
        // the song was collected.
        assertEquals("1", liked.body().data.pagelist.get(0).getIsFav());
    }

    @Test
    public void doneCoinTaskPaysItsCoinsAndShowsDone() throws Exception {
        login();
        TaskVO task = findTask(TaskVO.Task_Listen);
        assertFalse(task.isFinish());
        // signed as TaskActionManager.postTask signs it
        String ts = String.valueOf(System.currentTimeMillis());
        String sign = QuatatecChannelInfo.getSign(task.getUuid(), "/hlplay/task/v1/user/task/gold-coin", ts);
        Response<APIResult<CoinData>> done = APIService.getApiTask()
                .doTask(new DoTaskVO(ts, sign, task.getCode(), 1)).execute();
        assertTrue(APIHelper.checkObjectResponse(done));
        assertEquals(task.getTaskAwardVO().getDgc(), done.body().data.getGold());
        // The balance equals the one payout, because the reset user starts with no coins.
        assertEquals(done.body().data.getGold(), APIService.getApiTask().getUserCoins().execute().body().data);
        assertTrue(findTask(TaskVO.Task_Listen).isFinish());
    }

    /**
     * Returns the first task whose award doType matches; throws an AssertionError when the list
     * has none.
     */
    private TaskVO findTask(String type) throws Exception {
        for (TaskVO t : APIService.getApiTask().getTaskList().execute().body().data) {
            if (type.equals(t.getTaskAwardVO().getDoType())) {
                return t;
            }
        }
        throw new AssertionError("no task of type " + type);
    }
}
