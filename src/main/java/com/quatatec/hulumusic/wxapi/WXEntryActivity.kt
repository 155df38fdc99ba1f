/*
 * The activity has no screen of its own: it hands its Intent to the WeChat SDK and closes at once.
 */
package com.quatatec.hulumusic.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's answer comes here: a sign-in's code goes out as the "wxlogin" broadcast (extra "wxcode")
 * that the binding screens wait for; a failed sign-in goes out without it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent dispatches to onReq or onResp with this activity as the handler.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    /**
     * Requests that come from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only sign-in answers are broadcast; share answers and others are dropped.
        if (resp is SendAuth.Resp) {
            // setPackage limits the broadcast to receivers in this app.
            val intent = Intent("wxlogin").setPackage(packageName)
            if (resp.errCode == BaseResp.ERR_OK) {
                // Receivers tell a failed or cancelled sign-in by the missing wxcode extra.
                intent.putExtra("wxcode", resp.code)
            }
            sendBroadcast(intent)
        }
    }
}
