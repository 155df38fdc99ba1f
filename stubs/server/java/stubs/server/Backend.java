// Stand-in for the app's backend services: the catalogue read from data files, the users and their
// state, and every /hlplay, /hlupload, /adsInfo and /sceneBlacklist call the app makes, plus
// WeChat's two OAuth calls.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import stubs.server.BackendStandIn.Fail;
import stubs.server.BackendStandIn.Reply;
import stubs.server.BackendStandIn.Req;

final class Backend {
    static final String CDN = "http://cdn.example";

    interface Route {
        Object serve(Req r);
    }

    static final class User {
        String code;
        String token;
        String mobile;
        int coins;
        int listenedSeconds;
        long freeGoldAt;
        String freeGoldCode;
        String freeGoldUuid;
        int unbinds;
        JsonObject wx;
        final Set<String> likedSongs = new LinkedHashSet<>();
        final Set<String> likedRecitations = new LinkedHashSet<>();
        final LinkedList<String> playedSongs = new LinkedList<>();
        final LinkedList<String> playedRecitations = new LinkedList<>();
        final Set<String> rumorsRead = new LinkedHashSet<>();
        final Map<String, Long> rumorsUnlockedAt = new HashMap<>();
        final Set<String> activeDays = new LinkedHashSet<>();
        final List<String> pictures = new ArrayList<>();
        final List<JsonObject> works = new ArrayList<>();
        final List<JsonObject> coinLog = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final Map<String, Integer> taskCount = new HashMap<>();
        final Map<String, String> taskUuid = new HashMap<>();
        final Set<Integer> listenClaimed = new LinkedHashSet<>();
    }

    final Map<String, Route> routes = new HashMap<>();
    final JsonObject music = BackendStandIn.load("music.json");
    final JsonObject rumors = BackendStandIn.load("rumors.json");
    final JsonObject home = BackendStandIn.load("home.json");
    final JsonObject coins = BackendStandIn.load("coins.json");
    final JsonObject config = BackendStandIn.load("config.json");
    final Map<String, JsonObject> songs = new LinkedHashMap<>();
    final Map<String, JsonObject> singers = new LinkedHashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, User> byLogin = new HashMap<>();
    final Map<String, String> wxCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();
    final AtomicInteger ids = new AtomicInteger(1000);
    volatile boolean auditMode;

    Backend() {
        auditMode = config.get("auditMode").getAsBoolean();
        for (JsonElement e : music.getAsJsonArray("singers")) {
            singers.put(str(e, "code"), e.getAsJsonObject());
        }
        for (String kind : new String[]{"songs:1", "recitations:2", "soundtracks:3"}) {
            for (JsonElement e : music.getAsJsonArray(kind.split(":")[0])) {
                // a song may name its own type: "5" is a ringtone, listed with the songs
                if (!e.getAsJsonObject().has("type")) {
                    e.getAsJsonObject().addProperty("type", kind.split(":")[1]);
                }
                songs.put(str(e, "code"), e.getAsJsonObject());
            }
        }
        userRoutes();
        musicRoutes();
        recitationRoutes();
        contentRoutes();
        Coins.routes(this);
    }

    synchronized Reply serve(Req r) {
        // songs are listed as .mp3 files, as the app's CDN has them (its downloads keep only
        // .mp3/.flac/.ace); the bytes are the same PCM WAV, which the player recognises by content
        if (r.path.startsWith("/music/") && (r.path.endsWith(".wav") || r.path.endsWith(".mp3"))) {
            String code = r.path.substring(7, r.path.length() - 4);
            return songs.containsKey(code) ? new Reply(200, "audio/wav", Media.wav(code, ms(songs.get(code)))) : notFound();
        }
        if (r.path.startsWith("/images/")) {
            // a picture a user uploaded, whole or as its thumbnail (/images/80/80/...)
            byte[] uploaded = uploads.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            if (uploaded != null) {
                return new Reply(200, "application/octet-stream", uploaded);
            }
            if (r.path.endsWith(".png")) {
                return new Reply(200, "image/png", Media.png(r.path.substring(8)));
            }
        }
        if (r.path.startsWith("/upload/")) {
            byte[] file = uploads.get(r.path.substring(8));
            return file == null ? notFound() : new Reply(200, "application/octet-stream", file);
        }
        if (r.path.startsWith("/apk/")) {
            String v = config.getAsJsonObject("version").get("appVersion").getAsString();
            return r.path.equals("/apk/" + v + ".apk") ? new Reply(200, "application/vnd.android.package-archive",
                    Media.md5(v).getBytes(StandardCharsets.UTF_8)) : notFound();
        }
        if (r.path.startsWith("/html/") && r.path.endsWith(".html")) {
            String code = r.q("code");
            JsonObject item = code == null ? null : code.startsWith("k") ? rumor(code) : anySong(code);
            if (code != null && item == null) {
                return notFound();
            }
            String title = item == null ? r.path.substring(6, r.path.length() - 5)
                    : str(item, item.has("rumorTitle") ? "rumorTitle" : "songName");
            String text = item == null ? "" : str(item, item.has("rumorAnswer") ? "rumorAnswer" : "slyrics");
            return new Reply(200, "text/html; charset=utf-8", Media.html(r.path, title, text));
        }
        Route route = routes.get(r.path);
        if (route == null) {
            return notFound();
        }
        Object data = route.serve(r);
        return data instanceof Reply ? (Reply) data : Reply.json(BackendStandIn.envelope("00", "success", data));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    // ---- users ----

    /** The signed-in user of the request: the ut/userToken parameter, else the ut header. */
    User user(Req r) {
        String token = r.q("ut", "userToken");
        if (token == null) {
            token = r.header("ut");
        }
        if (token == null || token.isEmpty()) {
            throw new Fail("0100001", "请先登录");
        }
        User u = byToken.get(token);
        if (u == null) {
            throw new Fail("7000001", "登录已失效，请重新登录");
        }
        return u;
    }

    /** The signed-in user, or null for a request without a token. */
    User userOrNull(Req r) {
        String token = r.q("ut", "userToken");
        if (token == null) {
            token = r.header("ut");
        }
        return token == null || token.isEmpty() ? null : user(r);
    }

    private void userRoutes() {
        routes.put("/hlplay/user/sendVCode", r -> {
            String mobile = r.q("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Fail("0101001", "手机号格式不正确");
            }
            String code = String.format("%04d", random.nextInt(10000));
            sms.put(mobile, code);
            System.out.println("[backend stand-in] SMS to " + mobile + ": " + code);
            return "success";
        });
        routes.put("/hlplay/user/login", r -> {
            String code = r.q("code");
            String key;
            if ("2".equals(r.q("type"))) {
                String mobile = r.q("mobile");
                if (mobile == null || code == null || !code.equals(sms.get(mobile))) {
                    throw new Fail("0101002", "验证码错误");
                }
                sms.remove(mobile);
                key = mobile;
            } else if ("1".equals(r.q("type")) && code != null) {
                key = "onekey:" + code;
            } else {
                throw new Fail("0101003", "登录方式不支持");
            }
            User u = byLogin.get(key);
            if (u == null) {
                u = new User();
                u.code = String.valueOf(10000000 + byLogin.size() + 1);
                // a one-key login resolves the carrier's number: one of its own for each one-key login
                u.mobile = key.startsWith("onekey:") ? "199" + u.code : key;
                byLogin.put(key, u);
            }
            byToken.remove(u.token);
            u.token = Media.md5(u.code + ":" + random.nextLong());
            byToken.put(u.token, u);
            return u.token + "," + u.code + "," + u.mobile;
        });
        // The first active call of a day earns that day's cash coupon; later calls that day none.
        routes.put("/hlplay/user/activeDay", r ->
                user(r).activeDays.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) ? "1" : "0");
        routes.put("/hlplay/user/collectSong", r -> collect(r, user(r).likedSongs));
        routes.put("/hlplay/user/collectRecitation", r -> collect(r, user(r).likedRecitations));
        routes.put("/hlplay/user/recordSong", r -> {
            User u = user(r);
            for (String code : codes(r)) {
                u.playedSongs.remove(code);
                u.playedSongs.addFirst(code);
                u.listenedSeconds += Integer.parseInt(str(song(code), "timelength"));
            }
            return "success";
        });
        routes.put("/hlplay/user/recordRecition", r -> {
            User u = user(r);
            for (String code : codes(r)) {
                song(code);
                u.playedRecitations.remove(code);
                u.playedRecitations.addFirst(code);
            }
            return "success";
        });
        routes.put("/hlplay/user/recordMix", r -> {
            User u = user(r);
            JsonObject s = song(r.q("recitationCode"));
            s.addProperty("mixNum", String.valueOf(s.has("mixNum") ? s.get("mixNum").getAsInt() + 1 : 1));
            u.playedRecitations.remove(str(s, "code"));
            u.playedRecitations.addFirst(str(s, "code"));
            return "success";
        });
        routes.put("/hlplay/user/getWxInfo", r -> {
            User u = user(r);
            return u.wx == null ? "" : u.wx.toString();
        });
        routes.put("/hlplay/user/bindWxInfo", r -> {
            User u = user(r);
            JsonObject wx = r.json().getAsJsonObject();
            if (!wx.has("openid") || !wxCodes.containsValue(str(wx, "openid"))) {
                throw new Fail("0102001", "微信信息无效");
            }
            u.wx = wx;
            return "success";
        });
        routes.put("/hlplay/user/checkUnBindWxInfo", r -> String.valueOf(user(r).unbinds == 0));
        routes.put("/hlplay/user/unbindWxInfo", r -> {
            User u = user(r);
            if (!u.mobile.equals(r.q("mobile")) || r.q("code") == null || !r.q("code").equals(sms.get(u.mobile))) {
                throw new Fail("0101002", "验证码错误");
            }
            if (u.wx == null || u.unbinds > 0) {
                throw new Fail("0102002", "每个账户只可解绑一次");
            }
            sms.remove(u.mobile);
            u.wx = null;
            u.unbinds++;
            return "success";
        });
        // WeChat's OAuth: a code from the WeChat sign-in stand-in gives an openid, then a user
        routes.put("/sns/oauth2/access_token", r -> {
            // Only the code is read, whereas WeChat's endpoint also requires appid, secret and
            // grant_type and rejects a code used twice or older than five minutes; here any code
            // works, and sending the same code again yields the same openid.
            String code = r.q("code");
            JsonObject o = new JsonObject();
            if (code == null) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
                return Reply.json(o);
            }
            String openid = wxCodes.computeIfAbsent(code, c -> "o" + Media.md5("wx:" + c).substring(0, 20));
            // The token is derived from the openid alone and never lapses despite expires_in,
            // where WeChat's expires after 7200 seconds; WeChat's refresh_token is also absent,
            // and no refresh route exists, so such a call gets the 404 reply.
            o.addProperty("access_token", Media.md5("token:" + openid));
            o.addProperty("expires_in", 7200);
            o.addProperty("openid", openid);
            o.addProperty("scope", "snsapi_userinfo");
            return Reply.json(o);
        });
        routes.put("/sns/userinfo", r -> {
            String openid = r.q("openid");
            JsonObject o = new JsonObject();
            // The token is checked by recomputing it from the openid, so an old token stays valid,
            // whereas WeChat refuses an expired one.
            if (openid == null || !Media.md5("token:" + openid).equals(r.q("access_token"))) {
                o.addProperty("errcode", 40001);
                o.addProperty("errmsg", "invalid credential");
                return Reply.json(o);
            }
            // WeChat's reply also carries province, city, country and privilege, which are absent
            // here, and its headimgurl points to WeChat's image host, not to this server's
            // /images/ route.
            o.addProperty("openid", openid);
            o.addProperty("nickname", "微信用户" + openid.substring(1, 5));
            o.addProperty("sex", 0);
            o.addProperty("headimgurl", CDN + "/images/" + openid + ".png");
            // Always sent here, while WeChat includes unionid only when the app is bound to an
            // Open Platform account.
            o.addProperty("unionid", "u" + openid.substring(1));
            return Reply.json(o);
        });
    }

    private Object collect(Req r, Set<String> liked) {
        List<String> codes = codes(r);
        for (String code : codes) {
            song(code);
        }
        if ("1".equals(r.q("type"))) {
            liked.addAll(codes);
        } else {
            codes.forEach(liked::remove);
        }
        return "success";
    }

    // ---- catalogue ----

    JsonObject song(String code) {
        JsonObject s = code == null ? null : songs.get(code);
        if (s == null) {
            throw new Fail("0200001", "内容不存在");
        }
        return s;
    }

    /** A song, recitation or soundtrack as the app's Song bean reads it, for the given user. */
    JsonObject songJson(JsonObject s, User u) {
        JsonObject o = s.deepCopy();
        String code = str(s, "code");
        o.remove("singer");
        JsonObject singer = singers.get(str(s, "singer"));
        if (singer != null) {
            o.addProperty("songSingerCode", str(singer, "code"));
            o.addProperty("songSingerName", str(singer, "singerName"));
            o.addProperty("songSingerHot", str(singer, "hot"));
        }
        if (!o.has("playUrl")) {
            byte[] wav = Media.wav(code, ms(s));
            o.addProperty("playUrl", CDN + "/music/" + code + ".mp3");
            o.addProperty("md5", Media.md5(wav));
            o.addProperty("filesize", String.valueOf(wav.length));
            o.addProperty("scoverUrl", CDN + "/images/" + code + ".png");
            o.addProperty("splaybgUrl", CDN + "/images/" + code + ".png");
            if ("2".equals(str(s, "type"))) {
                o.addProperty("exampleUrl", CDN + "/music/" + code + ".wav");
            }
        }
        o.addProperty("cdnPre", CDN + "/");
        o.addProperty("status", "1");
        o.addProperty("isFree", "1");
        boolean fav = u != null && (u.likedSongs.contains(code) || u.likedRecitations.contains(code));
        o.addProperty("isFav", fav ? "1" : "0");
        return o;
    }

    /**
     * The length (ms) of an item's audio: its timelength, in ms for a recitation or soundtrack, in
     * seconds for a song.
     */
    static int ms(JsonObject s) {
        int length = Integer.parseInt(str(s, "timelength"));
        return "2".equals(str(s, "type")) || "3".equals(str(s, "type")) ? length : length * 1000;
    }

    List<JsonElement> songList(Iterable<String> codes, User u) {
        List<JsonElement> list = new ArrayList<>();
        for (String code : codes) {
            JsonObject s = anySong(code);
            if (s != null) {
                list.add(songJson(s, u));
            }
        }
        return list;
    }

    /** A catalogue item or a recitation a user published. */
    JsonObject anySong(String code) {
        for (User owner : byLogin.values()) {
            for (JsonObject w : owner.works) {
                if (str(w, "code").equals(code)) {
                    return w;
                }
            }
        }
        return code == null ? null : songs.get(code);
    }

    List<String> find(String type, Predicate<JsonObject> p) {
        List<String> codes = new ArrayList<>();
        songs.values().stream().filter(s -> (type.equals(str(s, "type")) || "1".equals(type) && "5".equals(str(s, "type"))) && p.test(s)).forEach(s -> codes.add(str(s, "code")));
        return codes;
    }

    static boolean inCategory(JsonObject s, String cCode) {
        return cCode != null && List.of(str(s, "cCodes").split(",")).contains(cCode);
    }

    static boolean named(JsonObject s, String text) {
        return text != null && str(s, "songName").contains(text);
    }

    /** A song whose singer's name holds the text. */
    boolean sungBy(JsonObject s, String text) {
        return text != null && singers.containsKey(str(s, "singer")) && str(singers.get(str(s, "singer")), "singerName").contains(text);
    }

    /** One page of a list, in the app's APIListData shape: total and pagelist. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int page = Math.max(1, r.num("page", 1));
        int size = Math.max(1, r.num("size", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(all.size()));
        o.add("pagelist", list);
        return o;
    }

    static List<JsonElement> strings(List<String> values) {
        List<JsonElement> list = new ArrayList<>();
        values.forEach(v -> list.add(new com.google.gson.JsonPrimitive(v)));
        return list;
    }

    List<JsonElement> categories(String key) {
        List<JsonElement> list = new ArrayList<>();
        int weight = 100;
        for (JsonElement e : music.getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("categoryLevel", "1");
            c.addProperty("categoryWeight", String.valueOf(weight--));
            c.addProperty("status", "1");
            c.addProperty("cicon", CDN + "/images/" + str(c, "code") + ".png");
            if (c.has("clist")) {
                for (JsonElement sub : c.getAsJsonArray("clist")) {
                    sub.getAsJsonObject().addProperty("categoryPid", str(c, "code"));
                    sub.getAsJsonObject().addProperty("categoryLevel", "2");
                    sub.getAsJsonObject().addProperty("cicon", CDN + "/images/" + str(sub, "code") + ".png");
                }
            }
            list.add(c);
        }
        return list;
    }

    private void musicRoutes() {
        routes.put("/hlplay/play/getCategoryList", r -> page(categories("categories"), r));
        routes.put("/hlplay/play/getSongListByCCode", r ->
                page(songList(find("1", s -> inCategory(s, r.q("cCode"))), userOrNull(r)), r));
        routes.put("/hlplay/play/getSongListByName", r ->
                page(songList(find("1", s -> named(s, r.q("sn")) || sungBy(s, r.q("sn"))), userOrNull(r)), r));
        routes.put("/hlplay/play/getSongListBySingerName", r -> page(songList(find("1", s ->
                singers.containsKey(str(s, "singer")) && str(singers.get(str(s, "singer")), "singerName").equals(r.q("sin"))),
                userOrNull(r)), r));
        routes.put("/hlplay/play/getSongNameList", r ->
                page(strings(names(find("1", s -> named(s, r.q("songname")) || sungBy(s, r.q("songname"))))), r));
        routes.put("/hlplay/play/getSongDetail", r -> songJson(song(r.q("scode")), userOrNull(r)));
        routes.put("/hlplay/play/getSongListBySongCodeList", r -> page(songList(codes(r), userOrNull(r)), r));
        routes.put("/hlplay/play/getSongListByUserToken", r -> {
            User u = user(r);
            return page(songList(reversed(u.likedSongs), u), r);
        });
        routes.put("/hlplay/play/getRecordSongListByUserToken", r -> {
            User u = user(r);
            return page(songList(u.playedSongs, u), r);
        });
        routes.put("/hlplay/play/getGuessYouLikeSongList", r -> {
            User u = userOrNull(r);
            // songs of the categories the user likes and plays, then the rest, unheard first
            Set<String> cats = new LinkedHashSet<>();
            if (u != null) {
                for (String c : concat(u.likedSongs, u.playedSongs)) {
                    if (songs.containsKey(c)) {
                        cats.addAll(List.of(str(songs.get(c), "cCodes").split(",")));
                    }
                }
            }
            List<String> all = find("1", s -> true);
            List<String> order = new ArrayList<>();
            all.stream().filter(c -> cats.stream().anyMatch(cat -> inCategory(songs.get(c), cat))).forEach(order::add);
            all.stream().filter(c -> !order.contains(c)).forEach(order::add);
            if (u != null) {
                order.sort((a, b) -> Boolean.compare(u.playedSongs.contains(a), u.playedSongs.contains(b)));
            }
            return page(songList(order, u), r);
        });
        routes.put("/hlplay/play/getHotSingerList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject s : singers.values()) {
                JsonObject o = s.deepCopy();
                o.remove("hot");
                o.addProperty("singerUrl", CDN + "/images/" + str(s, "code") + ".png");
                o.addProperty("songNum", String.valueOf(find("1", x -> str(s, "code").equals(str(x, "singer"))).size()));
                o.addProperty("isHot", str(s, "hot"));
                o.addProperty("status", "1");
                list.add(o);
            }
            list.sort((a, b) -> str(b, "isHot").compareTo(str(a, "isHot")));
            return page(list, r);
        });
        routes.put("/hlplay/home-page/updateTime", r -> {
            String c = r.q("cCode");
            if (c != null && songs.values().stream().noneMatch(s -> inCategory(s, c))) {
                throw new Fail("0200002", "分类不存在");
            }
            return str(music, "updateTime");
        });
    }

    private void recitationRoutes() {
        routes.put("/hlplay/recitation/getCategoryList", r -> page(categories("recitationCategories"), r));
        routes.put("/hlplay/recitation/getRecitationListByCCode", r ->
                page(songList(find("2", s -> inCategory(s, r.q("cCode"))), userOrNull(r)), r));
        routes.put("/hlplay/recitation/getRecitationListByName", r ->
                page(songList(find("2", s -> named(s, r.q("rn"))), userOrNull(r)), r));
        routes.put("/hlplay/recitation/getRecitationNameList", r ->
                page(strings(names(find("2", s -> named(s, r.q("rn", "name"))))), r));
        routes.put("/hlplay/recitation/getRecitationListByRecitationCodeList", r -> page(songList(codes(r), userOrNull(r)), r));
        routes.put("/hlplay/recitation/getHotResctionList", r -> {
            List<String> codes = find("2", s -> true);
            codes.sort((a, b) -> Integer.parseInt(str(songs.get(b), "playNum")) - Integer.parseInt(str(songs.get(a), "playNum")));
            return page(songList(codes, userOrNull(r)), r);
        });
        routes.put("/hlplay/recitation/getLastRecitationList", r -> {
            List<String> codes = find("2", s -> true);
            java.util.Collections.reverse(codes);
            return page(songList(codes, userOrNull(r)), r);
        });
        routes.put("/hlplay/recitation/getRecitationListByUserToken", r -> {
            User u = user(r);
            return page(songList(reversed(u.likedRecitations), u), r);
        });
        routes.put("/hlplay/recitation/getRecordRecitationListByUserToken", r -> {
            User u = user(r);
            return page(songList(u.playedRecitations, u), r);
        });
        routes.put("/hlplay/recitation/getRecitationDetail", r -> {
            JsonObject s = anySong(r.q("scode"));
            if (s == null) {
                throw new Fail("0200001", "内容不存在");
            }
            return songJson(s, userOrNull(r));
        });
        routes.put("/hlplay/background/v1.2.1/getCategoryList", r -> {
            // the screen names the recitation's default soundtrack, where it has one
            if (r.q("songCode") != null) {
                song(r.q("songCode"));
            }
            return page(categories("soundtrackCategories"), r);
        });
        routes.put("/hlplay/background/v1.2.1/getSongListByCCode", r ->
                page(songList(find("3", s -> inCategory(s, r.q("cCode"))), userOrNull(r)), r));
        routes.put("/hlplay/recitation/getRecmondRecitationPicList", r -> {
            List<String> urls = new ArrayList<>();
            music.getAsJsonArray("recommendPictures").forEach(p -> urls.add("images/" + p.getAsString() + ".png"));
            return picturePage(urls, r);
        });
        routes.put("/hlplay/recitation/getMyRecitationPicList", r -> {
            List<String> urls = new ArrayList<>();
            user(r).pictures.forEach(p -> urls.add("images/" + p));
            return picturePage(urls, r);
        });
        routes.put("/hlplay/recitation/removeMyRecitationPic", r -> {
            User u = user(r);
            for (String p : codes(r)) {
                String own = ownPicture(u, p);
                if (own == null) {
                    throw new Fail("0200003", "图片不存在");
                }
                u.pictures.remove(own);
            }
            return page(List.of(), r);
        });
        routes.put("/hlplay/recitation/updateMyRecitationPic", r -> {
            User u = user(r);
            JsonObject w = work(u, r.q("songCode"));
            w.addProperty("splaybgUrl", pictures(u, codes(r)));
            return songJson(w, u);
        });
        routes.put("/hlplay/recitation/comfrirmMyRecitation", r -> {
            User u = user(r);
            String mp3 = r.q("mp3Code");
            if (mp3 == null || !uploads.containsKey(mp3)) {
                throw new Fail("0200004", "音频未上传");
            }
            JsonObject example = song(r.q("exampleSongCode", "songCode"));
            JsonObject w = new JsonObject();
            w.addProperty("code", "w" + ids.incrementAndGet());
            w.addProperty("type", "4");
            w.addProperty("songName", r.q("songName") != null ? r.q("songName") : str(example, "songName"));
            w.addProperty("singer", "");
            w.addProperty("songSingerName", u.mobile);
            w.addProperty("cCodes", str(example, "cCodes"));
            w.addProperty("slyrics", str(example, "slyrics"));
            w.addProperty("playUrl", "upload/" + mp3);
            w.addProperty("exampleUrl", CDN + "/upload/" + mp3);
            w.addProperty("splaybgUrl", pictures(u, codes(r)));
            w.addProperty("timelength", r.q("timeLenght"));
            w.addProperty("filesize", String.valueOf(uploads.get(mp3).length));
            w.addProperty("exampleSongCode", str(example, "code"));
            w.addProperty("bgCode", r.q("bgCode"));
            w.addProperty("hCode", r.q("hCode"));
            w.addProperty("mp3Code", mp3);
            w.addProperty("mixNum", "0");
            w.addProperty("playNum", "0");
            w.addProperty("auditStatus", "0");
            u.works.add(0, w);
            return page(strings(List.of(str(w, "code"))), r);
        });
        routes.put("/hlplay/recitation/getMyRecitationListByUserToken", r -> {
            User u = user(r);
            List<JsonElement> list = new ArrayList<>();
            u.works.forEach(w -> list.add(songJson(w, u)));
            return page(list, r);
        });
        routes.put("/hlplay/recitation/getMyRecitationItemAuditList", r -> {
            User u = user(r);
            List<String> states = new ArrayList<>();
            for (String code : codes(r)) {
                // the audit is of the uploaded voice: a work is asked for by its code or its hCode
                JsonObject w = u.works.stream().filter(x -> code.equals(str(x, "hCode"))).findFirst().orElseGet(() -> work(u, code));
                states.add(code + "," + str(w, "auditStatus"));
            }
            return page(strings(states), r);
        });
        routes.put("/hlplay/recitation/removeMyRecitation", r -> {
            User u = user(r);
            u.works.remove(work(u, r.q("songCode")));
            JsonObject o = new JsonObject();
            o.addProperty("total", String.valueOf(u.works.size()));
            o.addProperty("userCode", u.code);
            o.addProperty("cdnpre", CDN);
            return o;
        });
        Route upload = r -> {
            Map<String, byte[]> parts = r.parts();
            String token = parts.containsKey("ut") ? new String(parts.get("ut"), StandardCharsets.UTF_8) : null;
            User u = token == null ? user(r) : byToken.get(token);
            if (u == null) {
                throw new Fail("7000001", "登录已失效，请重新登录");
            }
            String field = parts.containsKey("image") ? "image" : "audio";
            byte[] file = parts.get(field);
            if (file == null || file.length == 0) {
                throw new Fail("0300001", "文件为空");
            }
            // the upload host keeps a file only with the md5 it was sent with (the local-song upload sends none)
            boolean host = r.path.startsWith("/hlupload/");
            if ((host || parts.containsKey("md5")) && (!parts.containsKey("md5")
                    || !new String(parts.get("md5"), StandardCharsets.UTF_8).equalsIgnoreCase(Media.md5(file)))) {
                throw new Fail("0300002", "文件校验失败");
            }
            String name = parts.containsKey(field + ":filename") ? new String(parts.get(field + ":filename"), StandardCharsets.UTF_8) : "";
            String code = "f" + ids.incrementAndGet() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            uploads.put(code, file);
            if (field.equals("image")) {
                u.pictures.add(code);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("url", CDN + "/upload/" + code);
            return o;
        };
        routes.put("/hlupload/user/upload/audio", upload);
        routes.put("/hlupload/user/upload/image", upload);
        routes.put("/hlplay/user/v1/songs-upload", upload);
    }

    JsonObject work(User u, String code) {
        return u.works.stream().filter(w -> str(w, "code").equals(code)).findFirst()
                .orElseThrow(() -> new Fail("0200001", "作品不存在"));
    }

    /**
     * The comma-joined picture paths of a work, in the order given, from the codes (or paths) of
     * recommended pictures and of pictures the user uploaded.
     */
    private String pictures(User u, List<String> picCodes) {
        List<String> recommended = new ArrayList<>();
        music.getAsJsonArray("recommendPictures").forEach(p -> recommended.add(p.getAsString()));
        List<String> paths = new ArrayList<>();
        for (String p : picCodes) {
            String own = ownPicture(u, p);
            if (own != null) {
                paths.add("images/" + own);
            } else if (recommended.contains(pictureName(p))) {
                paths.add("images/" + pictureName(p) + ".png");
            } else {
                throw new Fail("0200003", "图片不存在");
            }
        }
        return String.join(",", paths);
    }

    /** A picture's name: its code or path without folders and extension. */
    private static String pictureName(String p) {
        String file = p.substring(p.lastIndexOf('/') + 1);
        return file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
    }

    /** The user's uploaded picture a code or path names, or null. */
    private static String ownPicture(User u, String p) {
        return u.pictures.stream().filter(own -> pictureName(own).equals(pictureName(p))).findFirst().orElse(null);
    }

    /** A page of picture paths, relative to the CDN prefix the page names. */
    private static JsonObject picturePage(List<String> paths, Req r) {
        JsonObject o = page(strings(paths), r);
        o.addProperty("cdnpre", CDN + "/");
        return o;
    }

    private void contentRoutes() {
        routes.put("/hlplay/home-page/getItemList", r -> {
            List<JsonElement> sections = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("sections")) {
                JsonObject sec = e.getAsJsonObject().deepCopy();
                for (JsonElement item : sec.getAsJsonArray("items")) {
                    JsonObject i = item.getAsJsonObject();
                    i.addProperty("jumpType", "1");
                    i.addProperty("classifyItemCategory", str(sec, "classifyItemCategory"));
                    i.addProperty("backImgUrl", CDN + "/images/" + str(i, "code") + ".png");
                    i.addProperty("updateTime", str(music, "updateTime"));
                    // a tile of a category with sub-categories carries them, as the category list does
                    for (JsonElement c : categories("categories")) {
                        if (str(c.getAsJsonObject(), "code").equals(str(i, "ccode")) && c.getAsJsonObject().has("clist")) {
                            i.add("clist", c.getAsJsonObject().get("clist"));
                        }
                    }
                }
                sections.add(sec);
            }
            JsonObject o = page(sections, r);
            o.add("classifyItems", o.get("pagelist"));
            JsonObject vajra = home.getAsJsonObject("vajra").deepCopy();
            vajra.addProperty("leftImageOssKey", CDN + "/images/vajra_left.png");
            vajra.addProperty("rightImageOssKey", CDN + "/images/vajra_right.png");
            o.add("vajraDistrict", vajra);
            o.addProperty("updateTime", str(music, "updateTime"));
            return o;
        });
        routes.put("/hlplay/content/getBannerList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("bannerUrl", CDN + "/images/" + str(b, "code") + ".png");
                list.add(b);
            }
            return page(list, r);
        });
        routes.put("/hlplay/home-page/attribution", r -> {
            String c = r.q("contentNo");
            JsonObject a = home.getAsJsonObject("attribution");
            List<JsonElement> list = songList(find("1", s -> inCategory(s, c)), null);
            JsonObject o = new JsonObject();
            o.addProperty("categoryCode", c);
            o.addProperty("jumpUrl", str(a, "jumpUrl"));
            o.add("list", BackendStandIn.GSON.toJsonTree(list.subList(0, Math.min(list.size(), a.get("size").getAsInt()))));
            o.add("playList", BackendStandIn.GSON.toJsonTree(list));
            return o;
        });
        routes.put("/hlplay/popup/getList", r -> home.getAsJsonArray("promotions"));
        routes.put("/hlplay/search/getHotSearchLists", r -> page(searchWords("hotWords", "1"), r));
        routes.put("/hlplay/search/getRecommendSearchLists", r -> page(searchWords("recommendWords", "2"), r));
        routes.put("/hlplay/rumor/getRumorCateLists", r -> rumors.getAsJsonArray("categories"));
        routes.put("/hlplay/rumor/getRumorListByTypeId", r -> {
            User u = userOrNull(r);
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : rumors.getAsJsonArray("articles")) {
                if (str(e, "typeId").equals(r.q("rumorTypeId"))) {
                    list.add(rumorJson(e.getAsJsonObject(), u));
                }
            }
            return page(list, r);
        });
        routes.put("/hlplay/rumor/getRumorList", r -> {
            User u = userOrNull(r);
            List<JsonElement> list = new ArrayList<>();
            rumors.getAsJsonArray("articles").forEach(e -> list.add(rumorJson(e.getAsJsonObject(), u)));
            return page(list, r);
        });
        routes.put("/hlplay/rumor/getMyRumorList", r -> {
            User u = user(r);
            List<JsonElement> list = new ArrayList<>();
            reversed(u.rumorsRead).forEach(c -> list.add(rumorJson(rumor(c), u)));
            return page(list, r);
        });
        routes.put("/hlplay/rumor/getRumorDetail", r -> {
            JsonObject rm = rumor(r.q("rc"));
            if (rm == null) {
                throw new Fail("0200001", "内容不存在");
            }
            return page(List.of(rumorJson(rm, userOrNull(r))), r);
        });
        routes.put("/hlplay/rumor/reviewRumor", r -> {
            User u = user(r);
            JsonObject rm = rumor(r.q("rc"));
            if (rm == null) {
                throw new Fail("0200001", "内容不存在");
            }
            u.rumorsRead.remove(str(rm, "code"));
            u.rumorsRead.add(str(rm, "code"));
            u.rumorsUnlockedAt.put(str(rm, "code"), System.currentTimeMillis());
            return page(List.of(rumorJson(rm, u)), r);
        });
        routes.put("/hlplay/common/x", r -> auditMode);
        routes.put("/hlplay/common/content-model", r -> config.get("contentModel"));
        // the start-up switches the app asks for by name, as raw strings
        routes.put("/hlplay/common/dict", r -> {
            JsonObject o = new JsonObject();
            for (String key : String.valueOf(r.q("keys")).split(",")) {
                if (config.getAsJsonObject("dict").has(key)) {
                    o.add(key, config.getAsJsonObject("dict").get(key));
                }
            }
            return o;
        });
        routes.put("/sceneBlacklist/list", r -> config.get("sceneBlacklist"));
        routes.put("/hlplay/content/wechat/domain-name", r -> {
            JsonObject o = config.getAsJsonObject("shareConfig").deepCopy();
            o.addProperty("wechatDomainName", str(config, "wechatDomain"));
            return o;
        });
        routes.put("/adsInfo/adsList", r -> {
            Set<String> known = new LinkedHashSet<>();
            config.getAsJsonArray("adPositions").forEach(p -> known.add(p.getAsString()));
            JsonArray ads = new JsonArray();
            for (JsonElement p : r.json().getAsJsonObject().getAsJsonArray("adPositionList")) {
                if (known.contains(p.getAsString())) {
                    JsonObject info = new JsonObject();
                    info.addProperty("adId", p.getAsString() + "_ad");
                    info.addProperty("adUnion", "midas");
                    info.addProperty("requestOrder", "1");
                    info.addProperty("adsTimeout", 5000);
                    JsonObject ad = new JsonObject();
                    ad.addProperty("productId", 307);
                    ad.addProperty("adPosition", p.getAsString());
                    ad.addProperty("showTimes", 10);
                    JsonArray infos = new JsonArray();
                    infos.add(info);
                    ad.add("adsInfos", infos);
                    ads.add(ad);
                }
            }
            JsonObject o = new JsonObject();
            o.add("adList", ads);
            return o;
        });
        routes.put("/hlplay/appversion/appAndroidUpGrade", r -> {
            JsonObject v = config.getAsJsonObject("version").deepCopy();
            String mine = r.header("versioncode");
            boolean newer = mine == null || !mine.matches("\\d+") || Integer.parseInt(mine) < v.get("versionCode").getAsInt();
            if (newer) {
                v.addProperty("downloadUrl", "http://update-server.example/apk/" + str(v, "appVersion") + ".apk");
            }
            return v;
        });
    }

    private List<JsonElement> searchWords(String key, String type) {
        List<JsonElement> list = new ArrayList<>();
        int n = 0;
        for (JsonElement w : music.getAsJsonArray(key)) {
            String word = w.getAsString();
            List<String> hits = find("1", s -> named(s, word));
            hits.addAll(find("2", s -> named(s, word)));
            JsonObject o = new JsonObject();
            o.addProperty("sid", type + (++n));
            o.addProperty("type", type);
            o.addProperty("module", type);
            o.addProperty("content", word);
            o.addProperty("description", hits.size() + "首");
            o.addProperty("weight", String.valueOf(100 - n));
            o.addProperty("orderNumber", String.valueOf(n));
            o.addProperty("status", "1");
            List<JsonElement> found = songList(hits, null);
            o.add("songList", BackendStandIn.GSON.toJsonTree(found));
            if (!found.isEmpty()) {
                o.add("songDo", found.get(0));
            }
            list.add(o);
        }
        return list;
    }

    JsonObject rumor(String code) {
        for (JsonElement e : rumors.getAsJsonArray("articles")) {
            if (str(e, "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject rumorJson(JsonObject rm, User u) {
        JsonObject o = rm.deepCopy();
        List<JsonObject> same = new ArrayList<>();
        rumors.getAsJsonArray("articles").forEach(e -> {
            if (str(e, "typeId").equals(str(rm, "typeId"))) {
                same.add(e.getAsJsonObject());
            }
        });
        int i = same.indexOf(rm);
        if (i > 0) {
            o.addProperty("previousRumorCode", str(same.get(i - 1), "code"));
            o.addProperty("previousRumorName", str(same.get(i - 1), "rumorTitle"));
        }
        if (i + 1 < same.size()) {
            o.addProperty("nextRumorCode", str(same.get(i + 1), "code"));
            o.addProperty("nextRumorName", str(same.get(i + 1), "rumorTitle"));
        }
        boolean read = u != null && u.rumorsRead.contains(str(rm, "code"));
        o.addProperty("scoverUrl", CDN + "/images/" + str(rm, "code") + ".png");
        o.addProperty("isPublish", "1");
        o.addProperty("isUnLock", String.valueOf(read));
        o.addProperty("isRecent", read ? "1" : "0");
        o.addProperty("rft", "24小时");
        if (read) {
            // the unlock lasts its rft, 24 hours: the seconds left of it, 0 once it has run out
            long left = 24 * 3600 - (System.currentTimeMillis() - u.rumorsUnlockedAt.get(str(rm, "code"))) / 1000;
            o.addProperty("nextReviewTime", String.valueOf(Math.max(0, left)));
        }
        return o;
    }

    // ---- helpers ----

    static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static List<String> codes(Req r) {
        List<String> list = new ArrayList<>();
        if (r.body.length > 0) {
            r.json().getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        }
        return list;
    }

    List<String> names(List<String> codes) {
        List<String> list = new ArrayList<>();
        codes.forEach(c -> list.add(str(songs.get(c), "songName")));
        return list;
    }

    static List<String> reversed(Set<String> set) {
        List<String> list = new ArrayList<>(set);
        java.util.Collections.reverse(list);
        return list;
    }

    static List<String> concat(Set<String> a, List<String> b) {
        List<String> list = new ArrayList<>(a);
        list.addAll(b);
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
