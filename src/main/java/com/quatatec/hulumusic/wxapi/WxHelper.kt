/*
 * Holds one shared WeChat API handle: init creates it with the app id, and register, which does
 * nothing before init, registers that id.
 */
package com.quatatec.hulumusic.wxapi

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxHelper {

    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    var wxAPI: IWXAPI? = null

    fun init(context:Context,checkSignature :Boolean){
        wxAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, checkSignature)
    }

    fun register(){
        wxAPI?.registerApp(WX_APP_ID)
    }

}
