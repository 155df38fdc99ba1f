package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for JPush's JPushInterface (push SDK, not served): the registration id is made once per
 * install and kept in the app's preferences.
 */
public class JPushInterface {

    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /**
     * Made locally as a random 19-character id; JPush's real id comes from its servers.
     */
    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
