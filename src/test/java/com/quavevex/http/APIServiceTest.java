/*
 * Runs the app's HTTP stack against a JDK HttpServer on a free loopback port. Requests reach it
 * because Java's default ProxySelector, which OkHttp uses, reads http.proxyHost and http.proxyPort
 * for plain-http URLs. The server stores each request's headers in lastHeaders and answers 200
 * with the JSON in reply. A test therefore sets reply before a call and reads lastHeaders after
 * it. TokenInvalidEvents posted on EventBus are collected in events.
 */
package com.quavevex.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatatec.hulumusic.user.HuLuUser;
import com.quavevex.http.event.TokenInvalidEvent;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The network layer as APIService.initRetrofit sets it up, against a loopback server that the
 * hosts reach through the JVM's http proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class APIServiceTest {
    private static HttpServer server;
    /**
     * volatile because the server's handler thread reads reply and writes lastHeaders, while the
     * test thread does the opposite. reply must be set before any request, since the handler
     * throws on null.
     */
    private static volatile String reply;
    private static volatile Headers lastHeaders;
    private final List<TokenInvalidEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact length is sent; for HttpServer a length of 0 would mean a chunked body of
            // any size, so an empty reply would be streamed chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so that later test classes in the same JVM do not send through the stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Before
    public void setUp() {
        // the Application has set up the network layer, as the app starts
        EventBus.getDefault().register(this);
    }

    /**
     * Without unregistering, EventBus would keep this finished instance and deliver later tests'
     * events to it.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Under EventBus's default thread mode this runs on the posting thread, so no handoff is
     * needed when an event is posted during the call.
     */
    @Subscribe
    public void onEvent(TokenInvalidEvent event) {
        events.add(event);
    }

    private String get(String path) throws Exception {
        // Taking the call factory from the Retrofit instance sends the request through the app's
        // own OkHttpClient, interceptors included.
        OkHttpClient client = (OkHttpClient) APIService.getRetrofit().callFactory();
        Request request = new Request.Builder().url(new API().host() + path).build();
        return client.newCall(request).execute().body().string();
    }

    @Test
    public void everyRequestCarriesTheAppHeaders() throws Exception {
        HuLuUser.didLoginWithUserCodeAndToken(RuntimeEnvironment.getApplication(), "u100", "tok-1", "13800000000");
        reply = "{\"code\":\"00\",\"data\":true}";
        long before = System.currentTimeMillis();
        // before is taken first, so the ts header, in milliseconds, can be checked not to predate
        // this setup.
        new com.quatatec.hulumusic.api.APIService().init(RuntimeEnvironment.getApplication(), RequestManager.INSTANCE);
        assertTrue(com.quatatec.hulumusic.api.APIService.getAPIContent().getXModel().execute().body().data);

        Headers h = lastHeaders;
        assertEquals("tok-1", h.getFirst("ut"));
        assertEquals("official", h.getFirst("channel"));
        assertEquals("1.0", h.getFirst("version"));
        assertEquals("1", h.getFirst("versionCode"));
        assertEquals("1", h.getFirst("project"));
        assertTrue(Long.parseLong(h.getFirst("ts")) >= before);
        // Robolectric's device has no ANDROID_ID, so "device" is sent empty
        assertTrue(h.containsKey("device"));
        for (String name : new String[]{"app_info", "bid", "userActive", "bizCode", "osSystem", "uuid"}) {
            assertFalse(name, h.getFirst(name) == null || h.getFirst(name).isEmpty());
        }
        // The second request, made through this package's APIService client, must repeat the uuid
        // of the first.
        String uuid = h.getFirst("uuid");
        get("/hlplay/common/x");
        assertEquals(uuid, lastHeaders.getFirst("uuid"));
    }

    @Test
    public void tokenExpiryIsPostedAndBodiesPassUnchanged() throws Exception {
        String[] bodies = {
                "{\"errCode\":\"7001\",\"errMsg\":\"账号存在风险\"}",
                "{\"errCode\":\"9901\",\"errMsg\":\"登录已失效\"}",
                "{\"errCode\":\"00\",\"errMsg\":\"\",\"data\":{\"userExp\":\"1\"}}",
        };
        // For each body: 7001 posts a risk event titled with errMsg, 9901 posts a non-risk event
        // titled with errMsg, and userExp 1 posts a non-risk event with an empty title. Each posts
        // exactly one event, and the body comes back unchanged.
        boolean[] risk = {true, false, false};
        String[] title = {"账号存在风险", "登录已失效", ""};
        for (int i = 0; i < bodies.length; i++) {
            events.clear();
            reply = bodies[i];
            assertEquals(bodies[i], get("/hlplay/user/getWxInfo"));
            assertEquals(bodies[i], 1, events.size());
            assertEquals(bodies[i], risk[i], events.get(0).isRisk());
            assertEquals(bodies[i], title[i], events.get(0).getTitle());
        }

        // Another error code, userExp 0, a code-style body and a non-JSON body must all pass
        // through unchanged and post nothing.
        String[] others = {
                "{\"errCode\":\"0103002\",\"errMsg\":\"x\"}",
                "{\"errCode\":\"00\",\"data\":{\"userExp\":\"0\"}}",
                "{\"code\":\"00\",\"data\":[1,2]}",
                "not json",
        };
        for (String body : others) {
            events.clear();
            reply = body;
            assertEquals(body, get("/hlplay/user/getWxInfo"));
            assertTrue(body, events.isEmpty());
        }
    }
}
