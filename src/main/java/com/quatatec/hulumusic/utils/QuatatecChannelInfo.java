/*
 * Everything here is static and works without an instance. Two facts are made on the first read
 * and kept in the default MMKV store: a random id without dashes and the first-start time. Every
 * later read returns those same stored values. The app_info strings are built as a JSON object
 * holding the version, OS version, channel and package name, sometimes with a request path and its
 * sign added. That object is then Base64 encoded so it can travel in a URL. Every sign is the
 * lowercase hex MD5 of strings joined end to end.
 */
package com.quatatec.hulumusic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.quatatec.framework.App;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quavevex.bean.user.User;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * The app's channel and device facts that every request carries as headers, the app_info string
 * handed to H5 pages, and the sign of the coin requests.
 */
public class QuatatecChannelInfo {
    private static final String KEY_UUID = "channel_info_uuid";
    private static final String KEY_USER_ACTIVE = "channel_info_user_active";
    /**
     * The business id of this app on the backend.
     */
    private static final int BID = 52;
    /**
     * "1" is Android.
     */
    private static final String OS_SYSTEM = "1";

    /**
     * The context is not used here; the channel always comes from App.
     */
    public static String getChannelName(Context context) {
        return App.getChannel();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // The settings provider can return null for ANDROID_ID, so callers always get a string,
        // which is empty in that case.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up this app's own package. A failed lookup gives null, which getVersion turns into ""
     * and getVersionCode into 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getBid() {
        return BID;
    }

    public static String getBizCode() {
        return App.getContext().getPackageName();
    }

    public static String getOsSystem() {
        return OS_SYSTEM;
    }

    /**
     * The time of the first start (ms), kept from then on.
     */
    public static long getUserActive() {
        MMKV kv = MMKV.defaultMMKV();
        // A stored 0 means no time has been kept yet. The first read therefore stores the current
        // time, and every later read returns that same value.
        long active = kv.decodeLong(KEY_USER_ACTIVE, 0);
        if (active == 0) {
            active = System.currentTimeMillis();
            kv.encode(KEY_USER_ACTIVE, active);
        }
        return active;
    }

    /**
     * An id made on the first start and kept from then on.
     */
    public static String getUUId() {
        MMKV kv = MMKV.defaultMMKV();
        String uuid = kv.decodeString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            // A random UUID with its four dashes removed, leaving 32 hex characters.
            uuid = UUID.randomUUID().toString().replace("-", "");
            kv.encode(KEY_UUID, uuid);
        }
        return uuid;
    }

    /**
     * The login token of the current user, empty when logged out.
     */
    public static String getToken() {
        User user = HuLuUser.getCurrentUser().getValue();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    /**
     * A random number from min up to max, max included.
     */
    public static int getRandom(int min, int max) {
        // nextInt needs a positive bound, so max must be at least min. For example, getRandom(3,
        // 5) draws nextInt(3), which gives 0 to 2, so the result is 3 to 5. If max is below min,
        // nextInt throws IllegalArgumentException.
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * Sign of a coin request: MD5 (hex) of uuid, path and timestamp joined.
     */
    public static String getSign(String uuid, String path, String timestamp) {
        // A null uuid counts as empty. For example, uuid "ab", path "/coin" and timestamp "17"
        // sign the text "ab/coin17".
        return md5((uuid == null ? "" : uuid) + path + timestamp);
    }

    public static String AppInfo(Context context) {
        return GenerateAppInfoString(getVersion(context), Build.VERSION.RELEASE, getChannelName(context), context.getPackageName());
    }

    public static String GenerateAppInfoString(String versionName, String osVersion, String channel, String packageName) {
        return encode(appInfo(versionName, osVersion, channel, packageName));
    }

    /**
     * As above, for a request: path is the request's path and sign the MD5 of path and key.
     */
    public static String GenerateAppInfoString(String versionName, String osVersion, String key, String packageName, List<String> pathSegments) {
        // Unlike the four-argument form, the channel is read here, and the third argument is the
        // sign key rather than a channel.
        JSONObject info = appInfo(versionName, osVersion, getChannelName(App.getContext()), packageName);
        // Segments ["api", "coin"] give "/api/coin", and an empty list gives "/". The sign is then
        // the MD5 of "/api/coin" followed by the key.
        String path = "/" + TextUtils.join("/", pathSegments);
        try {
            info.put("path", path);
            info.put("sign", md5(path + key));
        } catch (JSONException ignored) {
        }
        return encode(info);
    }

    private static JSONObject appInfo(String versionName, String osVersion, String channel, String packageName) {
        JSONObject info = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null argument leaves that field out
            // instead of failing.
            info.put("versionName", versionName);
            info.put("osVersion", osVersion);
            info.put("channel", channel);
            info.put("packageName", packageName);
        } catch (JSONException ignored) {
        }
        return info;
    }

    private static String encode(JSONObject info) {
        // URL_SAFE swaps '+' and '/' for '-' and '_', and NO_WRAP keeps the result on one line, so
        // it fits in a header or a query. The '=' padding is kept.
        return Base64.encodeToString(info.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x on a Byte treats a negative value as unsigned, so -1 prints "ff". Every
                // byte gives exactly two digits, 32 characters in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this branch is not expected to run; if it did,
            // the sign would be empty.
            return "";
        }
    }
}
