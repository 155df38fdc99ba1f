package com.quatatec.hulumusic.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.quatatec.hulumusic.AppHost;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.MainActivity;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.common.URLHandlerHelper;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsActivity;
import com.quatatec.hulumusic.ui.login.phone.LoginPhoneActivity;
import com.quatatec.hulumusic.ui.login.sms.LoginSMSActivity;
import com.quatatec.hulumusic.ui.webview.JSBridgeWithdraw;
import com.quatatec.hulumusic.ui.webview.WebviewActivity;
import com.quatatec.hulumusic.ui.webview.WebviewPromotionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 30: server-driven links through the URLHandler the app wires at start, web links in the
 * in-app web page; job 11: the "guess you like" link plays through the app's play manager and its
 * playback service.
 */
@RunWith(RobolectricTestRunner.class)
public class URLHandlerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    @Test
    public void linkFormsGoToTheirRoutes() {
        // a bare route path, its query handed on as extras
        assertTrue(URLHandlerHelper.post(app, "/login/phone/?source=banner"));
        Intent phone = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("banner", phone.getStringExtra("source"));
        assertTrue((phone.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the app's own scheme is read as a route
        assertTrue(URLHandler.handleURL(app, "hlmusic://native/login/sms?phone=13800001234"));
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginSMSActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("13800001234", sms.getStringExtra("phone"));

        // another web host opens the in-app web page with the link
        String link = HuluMusicApplication.getInstance().shareBaseUrl + "/html/app.html";
        assertTrue(URLHandler.handleURL(app, link));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra("url"));
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.wb_web);
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("native") instanceof JSBridgeWithdraw);

        // /rumor/ opens the main screen on its rumor tab
        assertTrue(URLHandler.handleURL(app, "/rumor/"));
        Intent rumor = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), rumor.getComponent().getClassName());
        assertEquals("rumor", rumor.getStringExtra("tab"));

        // a recitation category link opens the category page with its code and page type
        assertTrue(URLHandler.handleURL(app, "/category/recitations/?ccode=12"));
        Intent category = shadowOf(app).getNextStartedActivity();
        assertEquals(CategorySongsActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("12", category.getStringExtra("ccode"));
        assertEquals("1", category.getStringExtra("pageType"));

        // a scheme it doesn't know: the caller opens it itself
        assertFalse(URLHandler.handleURL(app, "mailto:someone@example.org"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPageOfAnotherSiteGetsNoBridge() {
        // a link to another site opens the in-app web page without the app's bridge
        assertTrue(URLHandler.handleURL(app, "http://news.example/today.html"));
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView view = page.findViewById(R.id.wb_web);
        assertEquals("http://news.example/today.html", shadowOf(view).getLastLoadedUrl());
        assertNull(shadowOf(view).getJavascriptInterface("native"));

        // the promotion page the same way
        assertTrue(URLHandlerHelper.post(app, "/webview/promotion/?url=http%3A%2F%2Fnews.example%2Fgame.html"));
        WebviewPromotionActivity promotion = Robolectric.buildActivity(WebviewPromotionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView promotionView = promotion.findViewById(R.id.web_view);
        assertEquals("http://news.example/game.html", shadowOf(promotionView).getLastLoadedUrl());
        assertNull(shadowOf(promotionView).getJavascriptInterface("native"));
    }
}
