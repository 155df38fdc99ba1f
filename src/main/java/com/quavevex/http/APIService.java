/*
 * Sets up the shared Retrofit instance for the app's HTTP API. initRetrofit turns an environment
 * name into a number for API.setEnv, adds one OkHttp interceptor to RequestManager.INSTANCE and
 * then builds Retrofit from api.host(). getRetrofit returns null until that has run. The
 * interceptor adds device, channel, token and timestamp headers to every request. It reads each
 * response body as text and posts a TokenInvalidEvent on EventBus when the JSON reports certain
 * error codes or userExp "1".
 */
package com.quavevex.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quavevex.http.event.TokenInvalidEvent;
import com.quatatec.framework.App;
import com.quatatec.hulumusic.utils.QuatatecChannelInfo;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Api service class
 */
public class APIService {
    private static Retrofit retrofit;
    private static API api = new API();

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static void initRetrofit(Context context, String key, String env) {
        int environment;
        // Any name other than the four listed, such as "test", falls through to 2, the same as
        // "fat".
        switch (env) {
            case "dev":
                environment = 1;
                break;
            case "fat":
                environment = 2;
                break;
            case "uat":
                environment = 3;
                break;
            case "production":
                environment = 4;
                break;
            default:
                environment = 2;
                break;
        }
        API.setEnv(environment);

        RequestManager.INSTANCE.addInterceptor(chain -> {
            // Stays empty if reading the body throws, and then the rebuilt response carries an
            // empty body.
            String string = "";
            long timestamp = System.currentTimeMillis();
            // Built anew for each request because it includes the request URL's path segments and
            // the key passed to initRetrofit.
            String appInfo = QuatatecChannelInfo.GenerateAppInfoString(
                    App.getVersionName(),
                    Build.VERSION.RELEASE,
                    key,
                    context.getPackageName(),
                    chain.request().url().pathSegments());

            Response response = chain.proceed(chain.request().newBuilder()
                    .addHeader("app_info", appInfo)
                    .addHeader("device", QuatatecChannelInfo.getDeviceId(context))
                    .addHeader("version", QuatatecChannelInfo.getVersion(context))
                    .addHeader("channel", QuatatecChannelInfo.getChannelName(context))
                    .addHeader("bid", String.valueOf(QuatatecChannelInfo.getBid()))
                    .addHeader("versionCode", String.valueOf(QuatatecChannelInfo.getVersionCode(context)))
                    .addHeader("userActive", String.valueOf(QuatatecChannelInfo.getUserActive()))
                    .addHeader("bizCode", QuatatecChannelInfo.getBizCode())
                    .addHeader("osSystem", QuatatecChannelInfo.getOsSystem())
                    .addHeader("uuid", QuatatecChannelInfo.getUUId())
                    .addHeader("ut", QuatatecChannelInfo.getToken())
                    .addHeader("ts", String.valueOf(timestamp))
                    .addHeader("project", "1")
                    .build());

            try {
                // string() consumes the body stream, which is why the response is rebuilt below
                // from the saved text.
                string = response.body().string();
                JSONObject obj = new JSONObject(string);
                String msg = "";
                if (obj.has("errMsg")) {
                    msg = obj.getString("errMsg");
                }
                if (obj.has("errCode")) {
                    String errCode = obj.getString("errCode");
                    //70 或 99 开头的错误码视为 token 失效
                    if (!TextUtils.isEmpty(errCode) && (errCode.startsWith("70") || errCode.startsWith("99"))) {
                        // A code starting with "70" passes true and one starting with "99" passes
                        // false, so "7001" posts TokenInvalidEvent(true, msg).
                        EventBus.getDefault().post(new TokenInvalidEvent(errCode.startsWith("70"), msg));
                    }
                }
                if (obj.has("data")) {
                    JSONObject data = obj.getJSONObject("data");
                    // getString throws if data has no userExp; the catch swallows it, and any
                    // errCode event above has already been posted.
                    String userExp = data.getString("userExp");
                    if (!TextUtils.isEmpty(userExp)) {
                        //userExp 为 1 时同样通知 token 失效
                        if (userExp.equals("1")) {
                            EventBus.getDefault().post(new TokenInvalidEvent(false, msg));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Keeps the original content type, while status and headers carry over from the
            // original response.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), string))
                    .build();
        });
        // Runs after API.setEnv and after the interceptor is added, so both are in place when
        // build runs.
        retrofit = RequestManager.INSTANCE.build(api.host(), null);
    }

}
