/*
 * Builds the ad SDK configuration, initialises MidasAdSdk with it, then registers a listener. The
 * configuration carries three per-network app keys for the SDK to initialise on the app's behalf.
 * It also carries the activity list from XNLifeCycleManager and a channel name.
 */
package com.quatatec.hulumusic.init

import android.app.Application
import com.maverickce.assemadbase.config.AdConfig
import com.maverickce.assemadbase.impl.IUnitaryListener
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.external.base.lifecycler.XNLifeCycleManager
import com.quatatec.hulumusic.BuildConfig
import java.util.HashMap

object MidasModule {

    fun init(context: Application, channel: String?) {
        val appkeyMap: MutableMap<String, String> = HashMap<String, String>()
        appkeyMap["chuanshanjia"] = "<CHUANSHANJIA_APP_ID>"
        appkeyMap["youlianghui"] = "<YOULIANGHUI_APP_ID>"
        appkeyMap["kuaishou"] = "<KUAISHOU_APP_ID>"

        val adConfig = AdConfig.Build()
            .setAppId("<MIDAS_APP_ID>")
            .setProductId("307")
            .setChannel(if (channel == null || channel == "") "official" else channel)
            .setIsFormal(BuildConfig.IS_PRODUCTION)
            .registerAppSceneActivityClassList(XNLifeCycleManager.getInstance().getExBlacklistActivity())
            .setEntrustInitMap(appkeyMap) //如果要托管AssemdSdk进行自动化初始化
            .setSplashBottomHeightDp(150) //配置开屏底部布局需要向下偏移的距离
            .setCompliance(true)
            .build()

        MidasAdSdk.init(context, adConfig)

        //托管给AssemadBase做处理
        MidasAdSdk.registerUnitaryListener(object : IUnitaryListener {
            override fun onContinueBrowsing() {}
            override fun onConfirmExit() {

            }
        })
    }
}
