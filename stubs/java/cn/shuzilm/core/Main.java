package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for shuzilm's Main (device id SDK, native, not served): a query id made once per
 * install and kept in the app's preferences.
 */
public class Main {

    public static String getQueryID(Context context, String channel, String message) {
        SharedPreferences sp = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = sp.getString("query_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("query_id", id).apply();
        }
        return id;
    }
}
