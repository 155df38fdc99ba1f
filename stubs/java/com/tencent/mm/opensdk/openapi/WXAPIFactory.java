// Stand-in for the WeChat OpenSDK: a WeChat that is installed and agrees to every request. As WeChat
// does, it answers a request by starting the app's <package>.wxapi.WXEntryActivity with the answer
// in its extras: a sign-in gets a fresh OAuth code, which the backend's /sns/ stand-in takes; a
// share is reported as sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.concurrent.atomic.AtomicInteger;

public final class WXAPIFactory {

    private static final AtomicInteger CODES = new AtomicInteger();

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * Both appId and checkSignature are ignored in this stub, whereas the real factory ties the
     * handle to that app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // The real SDK hands the request to WeChat, which answers only after the user
                // acts; here a success answer is sent back at once.
                Intent answer = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("_wxapi_baseresp_errcode", BaseResp.ERR_OK)
                        .putExtra("_wxapi_baseresp_transaction", req.transaction);
                if (req instanceof SendAuth.Req) {
                    answer.putExtra("_wxapi_command_type", 1)
                            .putExtra("_wxapi_sendauth_resp_token", "wx" + System.nanoTime() + "_" + CODES.incrementAndGet())
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                } else if (req instanceof SendMessageToWX.Req) {
                    answer.putExtra("_wxapi_command_type", 2);
                } else {
                    return false;
                }
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent.getIntExtra("_wxapi_command_type", 0);
                BaseResp resp;
                if (type == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                    auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                    resp = auth;
                } else if (type == 2) {
                    resp = new SendMessageToWX.Resp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ERR_OK);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
