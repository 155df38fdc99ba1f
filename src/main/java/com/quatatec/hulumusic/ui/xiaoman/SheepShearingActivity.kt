/*
 * Shows the sheep-shearing campaign page in a fragment and serves the ad requests it makes. Setup
 * in onCreate must come first: EventBus registration, then the fragment with the user's code,
 * place "3528" and sources "1,2", then SheepShearingCallBack, then the toolbar. A showAd request
 * is sorted by pid into rewarded-video or interstitial and sent to the reward route, tagged
 * SheepShearing. The reward screen's result arrives as an EventBus event, which onRePortXiaoMan
 * passes to the fragment. Leaving the page needs the fragment's consent through backButtonClick.
 */
package com.quatatec.hulumusic.ui.xiaoman

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bx.adsdk.CampaignCallback
import com.bx.adsdk.CampaignFragment
import com.google.gson.Gson
import com.quavevex.bean.events.XiaoManReportEvent
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.Apputils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 薅羊毛
 */
class SheepShearingActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate; every later use goes through a safe call, so an earlier use does
     * nothing.
     */
    var campaignFragment: CampaignFragment? = null

    var shearingCallBack = SheepShearingCallBack(this)

    /**
     * Receives the fragment's page events and owns the toolbar and back logic, reaching the outer
     * activity's fragment and base back handling.
     */
    inner class SheepShearingCallBack(var context: AppCompatActivity) : CampaignCallback() {

        var title: String? = ""

        override fun showAd(type: String?) {
            super.showAd(type)

            // For example pid "946013664" is in the first list, so a rewarded-video route is
            // opened with jlspID.
            val bean = Gson().fromJson(type, JsBridgeBean::class.java)
            // The ad ids are looked up on each request by this page's own position names, so a
            // config change applies to the next ad.
            var jlspID = AdConfig.getSingleAdIdByPosition("xiaomanjym_jlsp_01")
            var chapingID = AdConfig.getSingleAdIdByPosition("xiaomanjym_chaping_01")

            when(bean.pid){
                //激励视频广告位
                "946013664", "946013733","3041676880124869"->{
                    // Tagging the route with SheepShearing lets the returning event pass this
                    // page's filter in onRePortXiaoMan.
                    if(!TextUtils.isEmpty(jlspID))ARouter.getInstance().build("/xiaoman/reward/")
                        .withString("REQUEST_ID", bean.requestId)
                        .withString("ACTIVITY_TYPE", XiaoManReportEvent.SheepShearing)
                        .withString("AD_ID", jlspID)
                        .navigation(context)
                }
                //插屏广告位
                "946013737", "946013746","1021975840220912"->{
                    // Same route as the rewarded branch; only the ad id differs.
                    if(!TextUtils.isEmpty(chapingID))ARouter.getInstance().build("/xiaoman/reward/")
                        .withString("REQUEST_ID", bean.requestId)
                        .withString("ACTIVITY_TYPE", XiaoManReportEvent.SheepShearing)
                        .withString("AD_ID", chapingID)
                        .navigation(context)
                }
            }

        }

        override fun onProgressChanged(progress: Int) {
            super.onProgressChanged(progress)
        }

        override fun campaignFinish() {
            super.campaignFinish()
            // Finishing the campaign only logs; the page stays open.
            Apputils.lghlog(context, " campaignFinish =")

        }

        override fun onReceivedTitle(title: String?) {
            super.onReceivedTitle(title)
            // Each reported title rebuilds the whole toolbar, replacing the empty one set in
            // onCreate.
            setupActionBar(title)
        }

        /**
         * 自定义工具栏
         */
        fun setupActionBar(title: String?) {
            ActionBarCustomViewBuilder(context)
                .withTitle(title, null)
                .withOnBackListen(0) { backButtonClick() }
                .withBackgroundColor(ContextCompat.getColor(context, R.color.white))
                .buildAndAttachToActionBar(true)//是否需要白色返回图标
        }

        fun backButtonClick() {
            // The fragment decides whether the page may close; only its onSuccess reply finishes
            // the activity.
            campaignFragment?.backButtonClick(object :
                CampaignFragment.CallBack {
                override fun onSuccess(jsonData: String) {
                    // Calls the base onBackPressed, since the override below would route back to
                    // the fragment and loop.
                    super@SheepShearingActivity.onBackPressed()
                }

                override fun onFailure(code: String, errmsg: String) {
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiaoman_sheep_ad)
        ARouter.getInstance().inject(this)
        // Unregistered in onDestroy; a second instance of this page would receive the same events.
        EventBus.getDefault().register(this);

        val user = HuLuUser.getCurrentUser().value!!
        //初始化 fragment
        campaignFragment = CampaignFragment.newInstance(user.code)
        // "3528" is the only setting here that differs from DayDayMakeMoneyActivity, which uses
        // "3529".
        campaignFragment?.setPlaceId("3528")
        campaignFragment?.setAdSources("1,2")
        campaignFragment?.setCallback(shearingCallBack)
        val ft = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss does not throw if the state is already saved, but the add can
        // then be dropped on restore.
        ft.add(
            R.id.fl_content,
            campaignFragment!!
        ).commitAllowingStateLoss()

        // An empty title is shown until onReceivedTitle provides the page's own.
        shearingCallBack.setupActionBar("")
    }

    override fun onBackPressed() {
        // With a fragment present, the system back key takes the same fragment-first path as the
        // toolbar button.
        if(campaignFragment!=null){
            shearingCallBack.backButtonClick()
        }else{
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRePortXiaoMan(event: XiaoManReportEvent) {
        Apputils.lghlog(this, " campaignFinish =")

        //需要判断触发事件的是哪一个页面

        if (event.activityType.equals(XiaoManReportEvent.SheepShearing)) {
            Apputils.lghlog(this, " code =" + event.eventCode)
            // The event code picks which fragment setter receives the request id; an unknown code
            // is dropped.
            when(event.eventCode){
                XiaoManReportEvent.VideoLoad->{
                    campaignFragment?.setVideoLoad(event.requestId)
                }
                XiaoManReportEvent.VideoClose->{
                    campaignFragment?.setVideoClose(event.requestId)
                }
                XiaoManReportEvent.VideoError->{
                    campaignFragment?.setVideoError(event.requestId)
                }
                XiaoManReportEvent.VideoSkip->{
                    campaignFragment?.setVideoSkip(event.requestId)
                }
                XiaoManReportEvent.VideoExposeComplete->{
                    campaignFragment?.setVideoExposeComplete(event.requestId)
                }
                XiaoManReportEvent.VideoClickComplete->{
                    campaignFragment?.setVideoClickComplete(event.requestId)
                }
            }
        }
    }

}
