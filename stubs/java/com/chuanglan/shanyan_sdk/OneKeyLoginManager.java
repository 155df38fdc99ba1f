package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Shanyan one-key login (carrier sign-in SDK, not served). There is no carrier here:
 * pre-fetching reports 1022 and the auth page reports 1000 opened, then 1000 with the one-key
 * token of this install (made once, kept in the app's preferences), as the SDK does when the user
 * taps its login button. Before init it reports failures.
 */
public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private ShanYanUIConfig config;
    private boolean authPageOpen;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        handler.post(() -> listener.getInitStatus(1022, "初始化成功"));
    }

    /**
     * The config is only kept and nothing here reads it, while the real SDK styles its
     * authorization page from it.
     */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        handler.post(() -> {
            if (context == null) {
                listener.getPhoneInfoStatus(1023, "未初始化");
            } else {
                listener.getPhoneInfoStatus(1022, "预取号成功");
            }
        });
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> {
            if (context == null) {
                openListener.getOpenLoginAuthStatus(1023, "未初始化");
                return;
            }
            authPageOpen = true;
            openListener.getOpenLoginAuthStatus(1000, "授权页拉起成功");
            // No page is shown and no tap is awaited: the token follows the opened status at once,
            // and isFinish is ignored, whereas the real SDK reports only after the user acts on
            // its authorization page.
            handler.post(() -> {
                JSONObject result = new JSONObject();
                try {
                    result.put("token", token());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                loginListener.getOneKeyLoginStatus(1000, result.toString());
            });
        });
    }

    public void finishAuthActivity() {
        authPageOpen = false;
    }

    private String token() {
        SharedPreferences sp = context.getSharedPreferences("shanyan", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        return token;
    }
}
