/*
 * Main screen of the app. It hosts the bottom-tab pages, binds to the playback service to drive a
 * spinning cover button and a floating listen-to-earn coin counter, and routes push, deep-link and
 * intent-extra requests to pages. onCreate builds the views, the tabs and a user observer, then
 * binds the service; the connection callback feeds player state into the cover button and the coin
 * counter. Every tab change goes through changeFragment, which hides the old page, shows or adds
 * the new one, and runs per-tab side effects. Audit mode, read from TaskActionManager on each
 * check, shrinks the tab bar and turns off the coin counter, the badge, promotion and the new-user
 * popup.
 */
package com.quatatec.hulumusic

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.ralsarix.advert.opensdk.GsonUtils
import com.example.commponent_play.callback.IServicePlayer
import com.example.commponent_play.player.PlaybackService
import com.google.gson.Gson
import com.quavevex.bean.api.AttributionDetailBean
import com.quavevex.bean.api.JPushMessage
import com.quavevex.bean.api.ShareConfigurationBean
import com.quavevex.bean.api.SignInfo
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.events.HomeTaskViewEvent
import com.quavevex.bean.events.PlayerStopEvent
import com.quavevex.bean.events.RecitationLikedEvent
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.events.ShareAppEvent
import com.quavevex.bean.events.SongsLikedEvent
import com.quavevex.bean.events.TaskDrawVideoEvent
import com.quavevex.bean.events.TaskShowFreshmanEvent
import com.quavevex.bean.events.TaskUpdateEvent
import com.quavevex.bean.events.WechatDomainEvent
import com.quavevex.bean.push.JPushTask
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quavevex.http.event.TokenInvalidEvent
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback
import com.maverickce.assemadbase.impl.IUnitaryListener
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.config.AppConfig
import com.quatatec.hulumusic.router.DrawVideoRouterSwitch
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.ui.advertising.draw.DrawFragment
import com.quatatec.hulumusic.ui.advertising.draw.HSDrawFragment
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment
import com.quatatec.hulumusic.ui.common.PlayingRotateAnimatorBuilder
import com.quatatec.hulumusic.ui.common.URLHandler
import com.quatatec.hulumusic.ui.home.HomeFragment
import com.quatatec.hulumusic.ui.home.HomeNullFragment
import com.quatatec.hulumusic.ui.home.dialog.SignBoardDialog
import com.quatatec.hulumusic.ui.home.view.BottomTab
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.mine.MineFragment
import com.quatatec.hulumusic.ui.playback.PlaybackActivity
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.rumor.StudyKnowledgeFragment
import com.quatatec.hulumusic.ui.v2_task.GainArrivalActivity
import com.quatatec.hulumusic.ui.webview.JSBridgeTask
import com.quatatec.hulumusic.ui.webview.WebviewSignInActivity
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUser
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.CalendarReminderUtils
import com.quatatec.hulumusic.utils.DPHolder
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.GainGoldCoinPlaySoundHelper
import com.quatatec.hulumusic.utils.MMKVSpUtils
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.ObtainAdListHelper
import com.quatatec.hulumusic.utils.PicassoCircleTransformation
import com.quatatec.hulumusic.utils.TimeUtils
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.VersionUpdateHelper
import com.quatatec.hulumusic.utils.XiaoManUtils
import com.quatatec.hulumusic.viewmodel.MainActivityViewModel
import com.quatatec.hulumusic.welfare.WelfareActionManager
import com.quatatec.hulumusic.wxapi.WXShare
import com.quatatec.jpush.XNPushSDK

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    /**
     * Page instances are created once in initFragment and reused for the whole activity;
     * fragmentList holds the subset that matches the tab bar in use.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mHomeNullFragment: HomeNullFragment? = null
    private var mMineFragment: MineFragment? = null
    private var mDrawFragment: DrawFragment? = null
    private var mHsDrawFragment: HSDrawFragment? = null
    private var mStudyKnowledgeFragment: StudyKnowledgeFragment? = null
    /**
     * Built at the end of initFragment, so it is null before that. Its selected index is the
     * position used to look up fragmentList everywhere in this class.
     */
    private var mNavigationController: NavigationController? = null

    /**
     * Indexed by tab position. Its order must match the addItem order in initFragment, because
     * selection listeners and decideTab convert tab indexes straight into list positions.
     */
    @JvmField
    var fragmentList: ArrayList<Fragment>? = null
    /**
     * Kept so showBadge can toggle the red dot on the "mine" tab without looking it up among the
     * navigation items.
     */
    private var mineTab: BottomTab? = null

    /**
     * Created once by initExitApp in onCreate and reused on every back press; the three fields
     * below are views found inside this dialog.
     */
    private var exitAppDialog: Dialog? = null
    private var mAdContainer: ViewGroup? = null
    private var mAdFl: FrameLayout? = null
    private var mLlNoNet: LinearLayout? = null
    /**
     * The new-user package popup. showFreshmanDialog checks it to avoid opening a second one while
     * one is showing.
     */
    private var mDialog: Dialog? = null

    /**
     * Spins the cover button while music plays. It is built at the end of onCreate, which finishes
     * before the service connection callback can run on the main thread, so the play-state
     * observer finds it set.
     */
    var rotateAnimator: ObjectAnimator? = null
    /**
     * Set in onServiceConnected and null until then. startCountCoins stops before its task logic
     * while this is null.
     */
    var player: IServicePlayer? = null
    private var signBoardDialog: SignBoardDialog? = null
    /**
     * Requested start tab such as "mine" or "rumor". decideTab applies it once and then clears it
     * to null, so a later decideTab call does not switch tabs again.
     */
    @JvmField
    var tab: String? = null
    /**
     * Task saved by onShareApp while the share screen is open; the next onStart opens its coin
     * page and clears it.
     */
    var shareTask: TaskVO? = null


    /**
     * The floating coin counter, found by its container id in onCreate before initFragment runs,
     * because the changeFragment(0) call at the end of initFragment already asks it to show.
     */
    var dragCoinsCountFragment: DragCoinsCountFragment? = null

    @JvmField
    var coverButton: ImageButton? = null

    @JvmField
    var navTab: PageNavigationView? = null

    /**
     * Call order matters here: the content view must exist before any findViewById, and
     * initFragment must build the navigation controller before init() calls decideTab and reads
     * the selected tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupActionBar()
        initExitApp()
        ARouter.getInstance().inject(this)


        dragCoinsCountFragment = supportFragmentManager
            .findFragmentById(R.id.dragCoinsCountFragment) as DragCoinsCountFragment?

        TaskActionManager.sharedManager.auditModel.observe(this) {
            if (it) {
                AdConfig.release()
            }
        }


        initFragment()
        initDPSDK()
        init()

        // Because this runs after initFragment, this listener replaces the one initFragment set on
        // the same button, so a tap opens PlaybackActivity with origin "1".
        findViewById<ImageButton>(R.id.cover_button).setOnClickListener {
            HLAggregationStatistics.trackClickEvent(this, "cd_click", getString(R.string.main_cd_click), null)
            val playbackIntent = Intent(this, PlaybackActivity::class.java)
            playbackIntent.putExtra("origin", "1")
            startActivity(playbackIntent)
        }

        // The connection object is stored in a field so onDestroy can unbind with the same
        // instance that bindService received.
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // queryLocalInterface returns an object only when the binder lives in this
                // process; if it returns null, no player observers are attached.
                player = service.queryLocalInterface("player") as IServicePlayer?
                if (player == null) return

                // Runs once the player exists, because startCountCoins skips its listen-task setup
                // while player is null.
                startCountCoins()
                // The observers are tied to the activity lifecycle, so they stop delivering when
                // the activity is destroyed, even though the service stays bound until onDestroy.
                player?.playbackStatus?.isPlayingLiveData?.observe(this@MainActivity) { isPlaying: Boolean ->
                    if (isPlaying) {
                        val t: TaskVO? =
                            TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_Listen)
                        // The coin counter only resumes while a listen task exists and is
                        // unfinished; pausing below happens regardless of the task.
                        if (t != null && !t.isFinish()) {
                            dragCoinsCountFragment?.resume()
                        }
                        // A fresh animator is started on the first play; one that was paused by an
                        // earlier stop is resumed instead, so the cover continues from its angle.
                        if (rotateAnimator != null && !rotateAnimator!!.isStarted) {
                            rotateAnimator!!.start()
                        }
                        if (rotateAnimator != null && rotateAnimator!!.isPaused) {
                            rotateAnimator!!.resume()
                        }
                    } else {
                        dragCoinsCountFragment?.pause()
                        rotateAnimator?.pause()
                    }
                }
                // The key is matched against each song's code in the current song list. The first
                // match sets the cover and stops the loop; if nothing matches, the button keeps
                // its previous image.
                player?.currentPlayingKey?.observe(this@MainActivity) {
                    if (it == null || it == "") {
                        findViewById<ImageButton>(R.id.cover_button)
                            .setImageResource(R.mipmap.default_music_cover)
                    } else {
                        val songs = player?.songListLiveData?.value
                        if (songs != null) {
                            for (song in songs) {
                                if (song?.code == it) {
                                    val urlPath = song.coverUrlPatch
                                    if (!TextUtils.isEmpty(urlPath)) {
                                        // Example: on a screen with density 3, 55dp becomes 165
                                        // pixels, so the cover is resized to 165 by 165 before the
                                        // circle crop.
                                        val size = DisplayUtils.dp2px(this@MainActivity, 55F)
                                        // Both memory-cache policies are turned off, so each
                                        // change of song fetches the cover through Picasso's other
                                        // caches or the network instead of the in-memory bitmap
                                        // cache.
                                        Picasso.get()
                                            .load(urlPath)
                                            .resize(size, size)
                                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                            .placeholder(R.mipmap.default_music_cover)
                                            .centerCrop()
                                            .transform(PicassoCircleTransformation())
                                            .into(findViewById<View>(R.id.cover_button) as ImageButton)
                                    } else {
                                        findViewById<ImageButton>(R.id.cover_button)
                                            .setImageResource(R.mipmap.default_music_cover)
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
            }
        }
        val playbackService = Intent(applicationContext, PlaybackService::class.java)
        // BIND_AUTO_CREATE starts the playback service if it is not already running and keeps it
        // alive while this activity stays bound.
        bindService(playbackService, mConnection!!, Context.BIND_AUTO_CREATE)
        // Registration lives from here to onDestroy, so the @Subscribe handlers below receive
        // events even while the activity is stopped.
        EventBus.getDefault().register(this)
        rotateAnimator = PlayingRotateAnimatorBuilder.build(findViewById<View>(R.id.cover_button))

    }

    var mConnection: ServiceConnection? = null

    /**
     * Builds the tab items and page instances for either layout and selects tab 0. Normal layout:
     * 0 home, 1 video, 2 placeholder, 3 rumor, 4 mine. Audit layout: 0 home, 1 placeholder, 2
     * mine.
     */
    private fun initFragment() {
        //mini player
        val miniplayer = findViewById<ImageButton>(R.id.cover_button)
        miniplayer.setOnClickListener {
            ARouter.getInstance().build("/playback/").navigation(this)
        }


        fragmentList = ArrayList()
        val builder = findViewById<PageNavigationView>(R.id.navTab).custom()
        var itemNor: Int
        var itemSel: Int
        var skip: Boolean
        var title: String
        // The run blocks only group the assignments of the shared title and icon variables; each
        // newItem call takes their values at the moment it is made.
        run {
            //Home
            title = getString(R.string.title_home)
            itemNor = R.mipmap.ic_bar_tingge_nor
            itemSel = R.mipmap.ic_bar_tingge_sel
            skip = true
        }
        //Home
        val dragCoinsTab = newItem(itemNor, itemSel, title, skip)

        // Placeholder tab with no title and no icon click flag; it is paired with
        // HomeNullFragment, and the selection listener below refuses to stay on it.
        val dragTempTab = newItem(itemNor, itemSel, "", false)

        //Rumor
        title = getString(R.string.title_rumor)
        itemNor = R.mipmap.ic_bar_piyao_nor
        itemSel = R.mipmap.ic_bar_piyao_sel
        skip = true
        val rumorTab = newItem(itemNor, itemSel, title, skip)
        run {
            //Video
            title = getString(R.string.title_video)
            itemNor = R.mipmap.ic_bar_video_nor
            itemSel = R.mipmap.ic_bar_video_sel
            skip = true
        }
        //Video
        val detectionTab = newItem(itemNor, itemSel, title, skip)
        run {
            //Mine
            title = getString(R.string.title_mine)
            itemNor = R.mipmap.ic_bar_mine_nor
            itemSel = R.mipmap.ic_bar_mine_sel
            skip = true
        }
        //Mine
        mineTab = newItem(itemNor, itemSel, title, skip)
        // Pages that the system restored into the container give way to the new instances below,
        // which onTabItemSelected adds under the same tags.
        supportFragmentManager.fragments.filter { it.id == R.id.fl_container }.forEach {
            // commitNow removes the restored pages synchronously, so the changeFragment(0) at the
            // end of this method cannot find their tags and adds fresh pages.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        mHomeFragment = HomeFragment()
        mHomeNullFragment = HomeNullFragment()
        mStudyKnowledgeFragment = StudyKnowledgeFragment()

        mMineFragment = MineFragment()

        // 视频tab
        mDrawFragment = DrawFragment()
        mHsDrawFragment = HSDrawFragment()

        // Both branches add tabs and pages in the same order, which keeps tab index and
        // fragmentList index aligned.
        if (isAuditingMode) {
            with(builder) {
                addItem(dragCoinsTab)
                addItem(dragTempTab)
                addItem(mineTab)
            }
            fragmentList!!.add(mHomeFragment!!)
            fragmentList!!.add(mHomeNullFragment!!)
            fragmentList!!.add(mMineFragment!!)
        } else {
            with(builder) {
                addItem(dragCoinsTab)
                addItem(detectionTab)
                addItem(dragTempTab)
                addItem(rumorTab)
                addItem(mineTab)
            }
            fragmentList!!.add(mHomeFragment!!)

            // Only one of the two video pages enters the list, chosen by the routing switch; the
            // other instance is created but never shown.
            val drawFragment = if (DrawVideoRouterSwitch.getDrawViewRouter() == DrawVideoRouterSwitch.VOLCANO_AD_VIDEO)
                mHsDrawFragment
            else
                mDrawFragment

            fragmentList!!.add(drawFragment!!)
            fragmentList!!.add(mHomeNullFragment!!)
            fragmentList!!.add(mStudyKnowledgeFragment!!)
            fragmentList!!.add(mMineFragment!!)
        }


        mNavigationController = builder.build()
        mNavigationController?.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                // Reselecting the current tab does nothing; onRepeat below also ignores repeated
                // taps.
                if (index == old) return
                // 占位 tab 不可选中，退回原来的 tab
                val controller = mNavigationController
                if (controller != null) {
                    val fragment: Fragment? = fragmentList?.get(index)
                    // Example: in the normal layout, on tab 0, a tap on index 2 finds
                    // HomeNullFragment and selects 0 again, so the placeholder page is never shown
                    // through this path.
                    if (fragment is HomeNullFragment && controller.itemCount > old) {
                        controller.setSelect(old)
                        return
                    }
                }
                changeFragment(index)
            }

            override fun onRepeat(index: Int) {

            }
        })
        // Shows the home page directly. mContent is still null at this point, so onTabItemSelected
        // adds the page without hiding anything.
        changeFragment(0)
    }

    /**
     * Creates a tab item with shared text colours and records it in mBottomList. mBottomList is
     * filled at construction, so it already exists when onCreate reaches this method.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String, mClickIconTab: Boolean): BottomTab {
        val normalItemView = BottomTab(this)
        normalItemView.initialize(drawable, checkedDrawable, text, mClickIconTab)
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.light_text))
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.coins_primary))
        mBottomList.add(normalItemView)
        return normalItemView
    }

    /**
     * Key under which activeDay stores the last day it reported activity; the logout branch in
     * init() writes an empty value there, so the next login reports again.
     */
    private val appKey = "active_day"


    /**
     * 改变path page
     */
    fun changeFragment(position: Int) {

        // The position must be within fragmentList. The nested let only gives the list a name;
        // both lambdas work on the same page.
        fragmentList?.get(position)?.let {
            fragmentList?.let { fragments ->
                trace(it)
                // Every tab change re-fetches the share domain; the result is stored and broadcast
                // asynchronously.
                checkWeChatUrl()
                // 显示/隐藏drag count。

                checkIfShowDragCoinCountFragment(position)
                // Activity reporting runs only for users with a code and only when the target is
                // the "mine" page.
                if (!TextUtils.isEmpty(HuLuUser.currentUser.value?.code)) {
                    if (it is MineFragment) {
                        activeDay()
                    }
                }

                // mContent is the page on screen; onTabItemSelected swaps it for the target page
                // and updates mContent.
                onTabItemSelected(mContent, it)

                ObtainAdListHelper.getObtainAdListHelper().updateAdList(this)

                if (it is MineFragment) {
                    showBadge(false)
                    HuLuUser.currentUser.value?.checkBadge(applicationContext)
                }
                // Only the normal layout has more than 3 pages, so this applies only there: when
                // the target is not a DrawFragment and slot 1 holds a video page, that page's
                // onPause is called directly, because hiding a fragment does not pause it.
                if (it !is DrawFragment && fragments.size > 3 &&
                    (fragments[1] is HSDrawFragment || fragments[1] is DrawFragment)) {
                    fragments[1].onPause()
                }

                if (position == 0 && HuLuUser.currentUser.value?.code != null) {
                    XiaoManUtils.batchXiaoMan(XiaoManUtils.homeBatchlist, XiaoManUtils.homeBatch, 0,
                        HuLuUser.currentUser.value?.code, this)

                }
                if (it is StudyKnowledgeFragment) {
                    try {
                        val tabIndex = intent.getStringExtra("tabIndex")
                        // A missing tabIndex extra selects sub-tab 0. A non-numeric one throws, is
                        // logged, and tabIndex is never set.
                        val tabIndexInt = tabIndex?.toInt() ?: 0
                        it.tabIndex = tabIndexInt
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }


            }
        }
        // This check sits outside the page lookup. Index 4 exists only in the normal five-tab
        // layout, where it is the "mine" page.
        if (position == 4 && HuLuUser.currentUser.value?.code != null) {

            XiaoManUtils.batchXiaoMan(XiaoManUtils.mineBatchlist, XiaoManUtils.mineBatch, 1,
                HuLuUser.currentUser.value?.code, this)

        }
    }


    /**
     * Allows checkPromotionPage to dispatch; it becomes false after the first dispatch made while
     * tab 0 is selected.
     */
    var canAlterPromotion = true

    /**
     * Sends a click event for the video, rumor and mine pages; pages that match none of these
     * types send nothing.
     */
    private fun trace(fragment: Fragment) {
        when (fragment) {
            is DrawFragment -> HLAggregationStatistics.trackClickEvent(applicationContext,
                "videotab_click",
                R.string.videotab_click, null)
            is StudyKnowledgeFragment -> HLAggregationStatistics.trackClickEvent(applicationContext,
                "rumortab_click", R.string.rumortab_click, null)
            is MineFragment -> HLAggregationStatistics.trackClickEvent(applicationContext,
                "identity_tab_click", R.string.identity_tab_click, null)
            else -> {
            }
        }
    }

    fun setupActionBar() {
        supportActionBar?.hide()
    }

    private val mBottomList = ArrayList<BottomTab>()

    /**
     * 签到弹窗
     */
    fun showSignBoardDialog() {
        // Only runs when a daily check-in task exists and has a code; that code is sent as the
        // sign-in id.
        val signInTask: TaskVO? =
            TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_DailyCheckIn)
        signInTask?.let {
            signInTask.code?.let { signAdId ->
                APIService.getH5PageKotlin().getSignInfo(signAdId)
                    .enqueue(object : Callback<APIResult<SignInfo>> {
                        override fun onResponse(
                            call: Call<APIResult<SignInfo>>,
                            response: Response<APIResult<SignInfo>>,
                        ) {
                            // The callback can arrive after the activity is finishing, so the
                            // dialog is built only for an activity that is still valid.
                            if (ActivityHelper.isInvalidActivity(this@MainActivity)) return
                            if (APIHelper.checkObjectResponse(response)) {
                                response.body()?.data?.let {
                                    // The dialog gets two callbacks bound to this activity, one to
                                    // refresh the mine page and one to check the promotion page,
                                    // plus the server's sign data.
                                    signBoardDialog = SignBoardDialog(this@MainActivity,
                                        MainActivityRefreshMineLambda(this@MainActivity),
                                        MainActivityCheckPromotionLambda(this@MainActivity),
                                        it)
                                    signBoardDialog?.show()
                                    // The show time is stored under the user's code followed by
                                    // "sign_board_showed_time", so each account keeps its own
                                    // timestamp.
                                    MMKVSpUtils.putLong("${HuLuUser.currentUser.value?.code}sign_board_showed_time",
                                        System.currentTimeMillis())
                                }

                            }
                        }

                        override fun onFailure(call: Call<APIResult<SignInfo>>, t: Throwable) {
                        }
                    })
            }
        }
    }

    /**
     * 跳转推广页面
     */
    fun checkPromotionPage() {
        // Promotion is checked only while dispatch is allowed and the app is not in audit mode.
        Apputils.log(this, "---checkPromotionPage---")
        if (canAlterPromotion && !TaskActionManager.sharedManager.isAuditModel()) {
            MainActivityViewModel.checkPromotionPage(this)
            if (currentTabIndex == 0) {
                // 只分发到首页一次
                canAlterPromotion = false
            }
        }
    }


    /**
     * Decides between the ad-scene page and the new-user popup. A stored "isHasAttribut" flag goes
     * straight to the popup on tab 0. Otherwise, on tab 0 only, a stored attribution code triggers
     * a server lookup, and without one the popup is offered.
     */
    private fun checkIfAdSceneUser() {
        val attributionBean: Boolean? = MMKV.defaultMMKV()?.decodeBool("isHasAttribut")
        if (attributionBean == true) {
            mNavigationController?.let {
                if (it.selected == 0) {
                    checkIfShowFreshmanDialog()
                }
            }
            return
        }
        if (mNavigationController?.selected != 0) {
            return
        }
        val attributionCode = MMKV.defaultMMKV()?.decodeString("attributionCode")
        if (!TextUtils.isEmpty(attributionCode)) {
            getAttributionDetail(attributionCode)
        } else {
            mNavigationController?.let {
                if (it.selected == 0) {
                    checkIfShowFreshmanDialog()
                }
            }
        }
    }

    /**
     * The response arrives later, so every fallback checks the selected tab again before offering
     * the new-user popup.
     */
    private fun getAttributionDetail(contentNo: String?) {
        APIService.getRecitation().getAdSceneRecvivificationDetail(contentNo)
            .enqueue(object : Callback<APIResult<AttributionDetailBean>> {
                override fun onResponse(
                    call: Call<APIResult<AttributionDetailBean>>,
                    response: Response<APIResult<AttributionDetailBean>>,
                ) {

                    if (ActivityHelper.isInvalidActivity(this@MainActivity)) return
                    val isSuccess: Boolean =
                        APIHelper.checkObjectResponse(response)
                    if (isSuccess) {
                        val attributionDetailBean: AttributionDetailBean? = response.body()?.data
                        // A detail with at least one list entry opens the ad-scene page and skips
                        // the popup; an empty list, an error response or a network failure falls
                        // back to the popup.
                        if (attributionDetailBean != null && attributionDetailBean.list != null &&
                            attributionDetailBean.list
                                .size > 0
                        ) {
                            // The whole bean is sent as JSON under the "contentNo" key, not only
                            // the code that was looked up.
                            ARouter.getInstance().build("/ad/scene/")
                                .withString("contentNo",
                                    Gson().toJson(attributionDetailBean))
                                .navigation(this@MainActivity)
                        } else {
                            mNavigationController?.let {
                                if (it.selected == 0) {
                                    checkIfShowFreshmanDialog()
                                }
                            }
                        }
                    } else {
                        mNavigationController?.let {
                            if (it.selected == 0) {
                                checkIfShowFreshmanDialog()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<AttributionDetailBean>>, t: Throwable) {
                    mNavigationController?.let {
                        if (it.selected == 0) {
                            checkIfShowFreshmanDialog()
                        }
                    }
                }
            })
    }

    /**
     * 推送消息跳转逻辑
     */
    fun isJPushUrl() {
        //来源:0正常1推送
        try {
            // Called from every onStart, so a route saved by a push tap is handled the next time
            // the main screen becomes visible.
            val properties = JSONObject()
            properties.put("source", "1")
            if (!TextUtils.isEmpty(JPushTask.getPendingRoute())) {
                // A route without "{" is treated as a plain URL. Anything else is parsed as a push
                // payload that holds the target either in an "n_extras" JSON string or in a
                // top-level "jumpUrl" field.
                if (!JPushTask.getPendingRoute().contains("{")) {
                    URLHandler.handleURL(this, JPushTask.getPendingRoute())
                    JPushTask.setPendingTaskEnd()
                } else {
                    // 从 n_extras 或 jumpUrl 字段中取出跳转地址
                    var pushID = JPushTask.getPendingRoute()
                    // If the route is not valid JSON, this throws into the catch below before
                    // setPendingTaskEnd runs.
                    val extras = JSONObject(JPushTask.getPendingRoute())
                    if (extras.has("n_extras")) {
                        // n_extras is itself a JSON string, so it is parsed a second time into
                        // JPushMessage to read the jump URL.
                        pushID = GsonUtils.gson.fromJson<JPushMessage>(extras.getString("n_extras"),
                            JPushMessage::class.java)
                            .getJumpUrl()
                        URLHandler.handleURL(this, pushID)
                    } else if (extras.has("jumpUrl")) {
                        pushID = GsonUtils.gson.fromJson<JPushMessage>(extras.toString(),
                            JPushMessage::class.java)
                            .getJumpUrl()
                        URLHandler.handleURL(this, pushID)
                    }
                    // The push click event carries the resolved URL, or the raw payload when
                    // neither key was present and no URL was opened.
                    val pushParams = JSONObject()
                    pushParams.put("pushID", pushID)
                    HLAggregationStatistics.trackClickEvent(this,
                        "push_click",
                        R.string.push_click,
                        pushParams)

                    JPushTask.setPendingTaskEnd()
                }
            } else {
                properties.put("source", "0")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户引导流程
     */
    fun checkUserGuide() {
        // 先出归因，后出新人任务
        checkIfAdSceneUser()
        refreshTask()
    }

    /**
     * Read on each access, so a change of audit state applies to the next check without caching.
     */
    private val isAuditingMode: Boolean
        get() = TaskActionManager.sharedManager.isAuditModel()

    /**
     * 活跃发放优惠券
     */
    private fun activeDay() {

        // A null user is not stopped here, since only an explicit false login state returns.
        if (HuLuUser.currentUser.value?.isLogin() == false) {
            return
        }


        // The day stamp is the zero-based month, the text "1.", then the day of month. Example: on
        // 5 March, MONTH is 2, so sTime is "21.5". A request is sent only when this differs from
        // the stored stamp.
        val ca: Calendar = Calendar.getInstance()
        val month: String = (ca.get(Calendar.MONTH)).toString() + "1."
        val day: String = ca.get(Calendar.DATE).toString()
        val sTime = month + day
        val lastTime: String = TimeUtils.getInstance(applicationContext).getStringTime(appKey)
        if (TextUtils.isEmpty(lastTime) || sTime != lastTime) {
            APIService.getAPIUser()
                .activeDay(HuLuUser.currentUser.value?.token, XNPushSDK.getRegistrationID())
                .enqueue(object : Callback<APIResult<String>> {
                    override fun onResponse(
                        call: Call<APIResult<String>>,
                        response: Response<APIResult<String>>,
                    ) {
                        if (ActivityHelper.isInvalidActivity(this@MainActivity)) return
                        if (APIHelper.checkObjectResponse(response)) {
                            val couponCount =
                                if (response.body() == null || response.body()?.data == null) null else response.body()?.data?.trim { it <= ' ' }
                            // The stamp is saved only after a successful response, so a failed
                            // request is retried on the next visit to the mine page.
                            TimeUtils.getInstance(applicationContext).putTime(appKey, sTime)
                            // The trimmed reply is read as a coupon count; a count above zero
                            // opens the coupon page unless the app is in audit mode.
                            if (couponCount != null && couponCount.trim { it <= ' ' }.toInt() > 0 && !isAuditingMode) {
                                ARouter.getInstance().build("/coins/gain/coupon").withString(
                                    "couponCount",
                                    couponCount).navigation(this@MainActivity)
                            }
                        }
                    }

                    override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {}
                })
        }
    }

    /**
     * The page on screen; null until the first changeFragment call.
     */
    var mContent: Fragment? = null

    // 切换tab优化（保存tab状态)
    fun onTabItemSelected(from: Fragment?, to: Fragment) {
        if (from == to) {
            return
        }
        mContent = to
        val transaction = supportFragmentManager.beginTransaction()
        // Each page type gets one tag, e.g. "tagHomeFragment", so a page that is already attached
        // is found by its class name.
        val tag = "tag" + to.javaClass.simpleName
        if (!to.isAdded && supportFragmentManager.findFragmentByTag(tag) == null) {
            // 第一次添加页面
            from?.let { transaction.hide(it) }
            transaction.add(R.id.fl_container, to, tag)
                .commit()
            // Running the add at once makes isAdded true immediately, so a quick second switch
            // back does not add the same page twice.
            supportFragmentManager.executePendingTransactions()
        } else {
            // 切换页面
            from?.let { transaction.hide(it) }
            transaction.show(to).commit()
        }
    }

    /**
     * Defaults to 0 before the navigation controller is built.
     */
    val currentTabIndex: Int
        get() = mNavigationController?.selected ?: 0

    private fun initDPSDK() {
        DPHolder.getInstance().init(applicationContext)
    }

    private fun init() {
        // LiveData delivers the current user once the activity is started and again on every
        // change, so this block runs for the first user and for each login and logout.
        HuLuUser.currentUser.observe(this, Observer { user: User? ->

            mMineFragment?.let {
                if (it.isAdded) {
                    it.refresh()
                }
            }

            // The user guide and the free-gold data are reloaded on every user change, logged in
            // or not.
            checkUserGuide()
            WelfareActionManager.sharedManager.loadFreeGoldVO()

            if (user != null && user.isLogin()) {
                // When the user logs in while the mine page is selected, activity is reported at
                // once instead of waiting for the next tab change.
                fragmentList?.get(mNavigationController?.selected ?: 0)?.let {
                    fragmentList?.let { fragments ->
                        if (it is MineFragment) {
                            activeDay()
                        }
                    }
                }

                user.code?.let {
                    CrashReport.setUserId(it)
                    HLAggregationStatistics.setUserId(this, it)
                }

                // Liked and recent items saved while logged out are moved to the account only
                // after a login.
                syncLikedItem()
                syncRecent()

                // Check wx info.
                APIService.getAPIUser().getWxInfo(user.token).enqueue(MainActivityUserInfoCallback(this, user))
            } else {
                // Clearing the day stamp makes activeDay send a request again after the next
                // login.
                TimeUtils.getInstance(applicationContext).putTime(appKey, "")

                dragCoinsCountFragment?.hideOnSide(false)
            }
        })

        // These run once during onCreate, after the observer is registered; onNewIntent repeats
        // only decideTab.
        handleURL()
        decideTab()
        showMine()
    }

    /**
     * Each call reloads the task list and attaches another observer to currentTasks; every task
     * change refreshes the badge and the coin counter.
     */
    private fun refreshTask() {
        TaskActionManager.sharedManager.loadTaskList()
        TaskActionManager.sharedManager.currentTasks.observe(this) { tasks: List<TaskVO>? ->
            onTasksChanged()
        }
    }

    /**
     * Recent songs and recitations stored locally are deleted once they have been read; a null
     * list means there is nothing to clear.
     */
    private fun syncRecent() {
        LocalUserHelper.getRecentsSongs(applicationContext, "") { songs ->
            songs ?: return@getRecentsSongs

            LocalUserHelper.removeAllRecentsSong(this, "") {
            }
        }

        LocalUserHelper.getRecentsRecitation(applicationContext, "") { songs ->
            songs ?: return@getRecentsRecitation

            LocalUserHelper.removeAllRecentsRecitation(this, "") {

            }
        }
    }


    /**
     * Maps the requested tab name to an index for the layout in use. Example: "mine" selects 4
     * when the normal five-tab layout is in use, otherwise 2, the mine slot in the three-tab audit
     * layout. Rumor and draw are only selectable outside audit mode.
     */
    fun decideTab() {
        mNavigationController?.let {
            tab?.let { tab ->
                when (tab) {
                    "mine" -> {
                        if (!isAuditingMode && it.itemCount > 4) {
                            it.setSelect(4)
                        } else {
                            it.setSelect(2)
                        }
                    }
                    "rumor" -> {
                        if (!isAuditingMode && it.itemCount > 3) {
                            it.setSelect(3)
                        }
                    }
                    "home" -> {
                        if (it.itemCount > 0) {
                            it.setSelect(0)
                        }
                    }
                    "draw" -> {
                        if (!isAuditingMode && it.itemCount > 1) {
                            it.setSelect(1)
                        }
                    }
                }
                // Clearing the request makes it apply once; unknown names are dropped the same
                // way.
                this.tab = null
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras, and injecting again refreshes
        // the routed fields before decideTab reads tab.
        setIntent(intent)
        ARouter.getInstance().inject(this)
        decideTab()
    }

    private fun handleURL() {
        val intent = intent
        // Intents without an action are ignored. A VIEW action with a data URI is passed to
        // URLHandler, and a toast appears when no handler accepts it.
        val action = intent.action ?: return
        if (action == Intent.ACTION_VIEW || action == Intent.CATEGORY_BROWSABLE || action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) {
                if (!URLHandler.handleURL(this, uri.toString())) {
                    ToastHelper.createToastToTxt(this, "无法识别的URL")
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Preloads the exit-dialog ad for the "leave_tanchuang_01" position so it can appear
        // quickly when the back button is pressed.
        val adPosId = AdConfig.getSingleAdIdByPosition("leave_tanchuang_01")
        if (!TextUtils.isEmpty(adPosId)) {
            MidasAdSdk.preLoad(adPosId)
        }
        checkIfShowDragCoinCountFragment(mNavigationController?.selected)
        HLAggregationStatistics.onPageStart(
            this, "home_main_view_page", getString(R.string.home_main_view_page))

        isJPushUrl()

        // A share started from onShareApp leaves shareTask set; when the activity becomes visible
        // again, its coin page opens and the task is cleared so it opens once.
        shareTask?.let {
            TaskActionManager.sharedManager.openCoinPage(shareTask!!)
        }
        shareTask = null
    }

    private fun onTasksChanged() {
        showMine()
        checkIfShowDragCoinCountFragment(mNavigationController?.selected)
    }

    /**
     * The counter shows only when a listen task exists, the app is not in audit mode and the
     * target tab is not index 1, the video tab of the normal layout. A null target counts as
     * showable.
     */
    private fun checkIfShowDragCoinCountFragment(targetID: Int?) {

        if (TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_Listen) != null
            && !isAuditingMode
            && (targetID == null || targetID != 1)
        ) {
            dragCoinsCountFragment?.showOnSide()
            startCountCoins()
        }
    }


    override fun onStop() {
        super.onStop()

        // Stopping the counter and hiding it when the activity leaves the screen means onStart
        // must show it again, which it does through checkIfShowDragCoinCountFragment.
        dragCoinsCountFragment?.stop()
        dragCoinsCountFragment?.hideOnSide(true) // 隐藏 drag coins count

        HLAggregationStatistics.onPageEnd(this, "home_main_view_page",
            getString(R.string.home_main_view_page))
    }

    override fun onDestroy() {
        if (HuLuUser.currentUser.value?.isLogin() == true) {
            HuLuUser.currentUser.value?.checkBadge(applicationContext, true)
        }

        // Restored when the main screen is destroyed, before the service is unbound and EventBus
        // registration ends.
        AppConfig.canShowAdCpShow = true
        mConnection?.let { unbindService(it) }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 开始计时
     */
    fun startCountCoins() {
        // Returns at once in audit mode or when no counter view exists. A logged-out user gets the
        // login prompt and nothing more; a null user takes the logged-in branch.
        if (isAuditingMode) {
            return
        }
        if (dragCoinsCountFragment == null) {
            return
        }
        if (HuLuUser.currentUser.value?.isLogin() == false) {
            dragCoinsCountFragment?.setText("登录领钱") {
                startOneKeyProcess(this, "2") { }
            }
            return
        } else {
            dragCoinsCountFragment?.setText(null) {
                ARouter.getInstance().build("/main/")
                    .withString("tab", "mine")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this)
            }
        }

        val taskType = TaskVO.Task_Listen
        // The task part needs the bound player, so calls made before onServiceConnected stop here
        // after setting the text.
        if (dragCoinsCountFragment != null && player != null
            && TaskActionManager.sharedManager.hasTaskForType(taskType)) {

            val task = TaskActionManager.sharedManager.getTaskForType(taskType)
            if (task != null) {
                // 每次进来均开始计时，返回任务已经完成。
                dragCoinsCountFragment?.checkCallback = {
                    val listenTask = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_Listen)

                    if (listenTask == null || listenTask.isFinish()) {
                        // 切换文案
                        dragCoinsCountFragment?.let {
                            it.setText("继续赚钱") {
                                ARouter.getInstance().build("/main/")
                                    .withString("tab", "mine")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation(this)
                            }
                        }

                        ThreadHelper.runOnUiThreadDelay({
                            // 计时完成，停止并重置进度
                            if (!isFinishing) {
                                dragCoinsCountFragment?.stop()
                                dragCoinsCountFragment?.setProgress(0)
                            }
                        }, 10) // 10ms
                    }
                    null
                }

                // A finished task keeps the counter ticking every 5 seconds, started only if the
                // player is playing; tapping it opens the mine tab.
                if (task.isFinish()) {
                    dragCoinsCountFragment?.setOnClickListener {
                        ARouter.getInstance().build("/main/")
                            .withString("tab", "mine")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(this)

                    }
                    dragCoinsCountFragment?.setIntervalSeconds(5, player?.isPlaying() == true)

                } else {
                    // 任务进行中
                    dragCoinsCountFragment?.setText("继续赚钱") {
                        ARouter.getInstance().build("/main/")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("tab", "mine")
                            .navigation(this)
                    }
                }
            }
        }
    }


    /**
     * 更新“我的”tab红点
     */
    fun showMine() {
        // The red dot follows the user's badge state outside audit mode; the posted event tells
        // the home page whether to show its task view.
        val isAuditingMode = TaskActionManager.sharedManager.isAuditModel()
        val show = if (isAuditingMode) {
            false
        } else {
            HuLuUser.currentUser.value?.hasBadge(this) == true
        }
        showBadge(show)
        EventBus.getDefault().post(if (!isAuditingMode) HomeTaskViewEvent() else HomeTaskViewEvent(false))
    }

    fun showBadge(show: Boolean) {
        mineTab?.showRedDot(show)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Calendar permission for the sign board: when every permission was granted and the sign
        // dialog is still open, its reminder switch turns on.
        if (requestCode == SignBoardDialog.permissionRequest) {
            val isSuccess = checkCalendarPermission(permissions, grantResults)
            if (isSuccess) {
                val dialog = signBoardDialog
                if (dialog != null && dialog.isShowing) {
                    signBoardDialog?.setSignSwitch(true)
                }
            }
        } else if (requestCode == JSBridgeTask.MY_PERMISSIONS_REQUEST) {
            // The task page's reminder asked for the calendar. Once it is granted, the reminder
            // that is still on gets its calendar event.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                && JSBridgeTask.getAutoRemindStatus(this)) {
                // Adds the task page's reminder event only when every requested permission was
                // granted and auto reminders are still on.
                CalendarReminderUtils.addCalendarEvent(this, JSBridgeTask.CALENDAR_TITLE, JSBridgeTask.CALENDAR_NOTE, 5)
            }
        } else {
            // For other requests only the first permission is checked: a denied result, whose
            // value is -1, for phone state or storage opens the permission guide page with request
            // code 1.
            val sets: MutableSet<String> = HashSet()
            sets.add(Manifest.permission.READ_PHONE_STATE)
            sets.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (grantResults.isNotEmpty() && permissions.isNotEmpty()) {
                val mPermission = permissions[0]
                if (grantResults[0].toString() == "-1" && sets.contains(mPermission)) {
                    ARouter.getInstance().build("/utils/").withString("mPermission",
                        mPermission).navigation(this, 1)
                }
            }
        }
    }

    /**
     * Returns true only when every permission was granted, and stores the auto-remind flag in that
     * case. Denied permissions for which the platform no longer shows a rationale, as after a
     * permanent denial, lead to a dialog that opens the system settings.
     */
    private fun checkCalendarPermission(permissions: Array<String>, grantResults: IntArray): Boolean {
        val reqPermissions: MutableList<String> = ArrayList()
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(permissions[i])
            }
        }
        if (reqPermissions.isEmpty()) {
            // 授权成功，保存状态
            WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(this, true)
            return true
        } else {
            val denyPermissions: MutableList<String> = ArrayList()
            for (permission in reqPermissions) {
                val rationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                    permission)
                if (!rationale) {
                    denyPermissions.add(permission)
                }
            }
            if (denyPermissions.size > 0) {
                // 显示跳转弹窗
                DialogAlterHelper.showSingleButtonDialog(this, "去开启日历权限") {
                    MobileInfoUtils.jumpStartInterface(this)
                }
            }
            return false
        }
    }

    /**
     * Liked songs and recitations stored locally are uploaded to the logged-in account. Only after
     * the server accepts them are the local copies cleared and a liked event posted with their
     * codes, so a failed upload keeps them for the next login.
     */
    private fun syncLikedItem() {
        // 进来的时候判断是否登录。

        LocalUserHelper.getLikedSongs(this) { songs ->
            songs ?: return@getLikedSongs
            val songs = songs.map { song -> song as Song }
            HuLuUser.currentUser.value?.let { user ->
                user.likeSongs(this, songs) { s ->

                    if (s) {
                        // 清空未登录情况下的喜欢记录
                        LocalUserHelper.removeAllLikedSong(this) {

                        }

                        // 广播出去并刷新主页
                        EventBus.getDefault().post(SongsLikedEvent(songs.map { song -> song.code },
                            true))
                    }
                }
            }
        }

        LocalUserHelper.getLikedRecitations(this) { songs ->
            songs ?: return@getLikedRecitations
            val songs = songs.map { song -> song as Song }
            HuLuUser.currentUser.value?.let { user ->
                user.likeRecitations(this, songs) { s ->

                    if (s) {
                        // 清空未登录情况下的喜欢记录
                        LocalUserHelper.removeAllLikedRecitation(this) {

                        }

                        // 广播出去并刷新主页
                        EventBus.getDefault().post(RecitationLikedEvent(songs.map { song -> song.code },
                            true))
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewards(event: RewardsEvent) {
        // The reward text is passed on as the coin amount; an empty message plays no sound and
        // opens no page.
        val coins = event.msg
        if (!TextUtils.isEmpty(coins)) {
            GainGoldCoinPlaySoundHelper.palay(this, R.raw.get_gold_coin_sound)
            ARouter.getInstance().build("/arrival/coins/")
                .withString(GainArrivalActivity.COIN, coins).navigation(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenInvalidEvent) {
        // A risk token loss shows the risk dialog and keeps the session. Any other loss replaces
        // the user with a fresh LocalUser, which the observer in init() handles as a logout.
        if (event.isRisk) {
            ARouter.getInstance().build("/risk/dialog/").withString("title", event.title)
                .navigation(this)
        } else {
            val localUser = LocalUser()
            HuLuUser.currentUser.value = localUser
            localUser.save(applicationContext)

            ToastHelper.createToastToFail(this, event.title)

            // Failures while sending the logout statistics event are ignored so they cannot
            // interrupt the logout.
            try {
                val params = JSONObject()
                params.put("status", 0)
                HLAggregationStatistics.sendCustomEvent(this,
                    "logout_custom",
                    R.string.logout_custom,
                    params)
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskUpdate(event: TaskUpdateEvent) {
        showMine()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayerStop(event: PlayerStopEvent) {
        player?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawVideo(event: TaskDrawVideoEvent) {
        // Jumps to the video tab, index 1, which exists only outside audit mode.
        if (!isAuditingMode && mNavigationController!!.itemCount > 1) {
            mNavigationController?.setSelect(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFreshman(event: TaskShowFreshmanEvent) {
        showFreshmanDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareApp(event: ShareAppEvent) {
        shareApp(event.type, event.transaction)
        // The task is stored after the share is started; onStart opens its coin page once the
        // activity is visible again.
        shareTask = event.shareTask
    }

    private fun checkIfShowFreshmanDialog() {
        // Only an explicit logged-out state shows the popup; a null user shows nothing.
        if (User.currentUser.value?.isLogin() == false) {
            showFreshmanDialog()
        }
    }

    private fun showFreshmanDialog() {
        val task = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_FreshmanPackage)
        // The popup needs a new-user package task that is unfinished and has an ad position, plus
        // accepted terms and normal mode; otherwise it falls back to requestCpAd.
        if (isAuditingMode || task == null || task.isFinish() || TextUtils.isEmpty(task.adPos) ||
            HuLuUser.currentUser.value?.hasAgreement(this) != true
        ) {
            Apputils.log(this, "---checkIfShowFreshmanDialog---不弹新人红包")
            requestCpAd()
            return
        }
        if (mDialog != null && (mDialog as Dialog).isShowing) {
            return
        }
        HLAggregationStatistics.sendCustomEvent(this,
            "guide_custom",
            R.string.guide_custom,
            JSONObject().put("origin", "3"))

        // Clears any earlier dialog that is not showing before a new one is built.
        mDialog?.dismiss()

        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_freshman_package, null, false)
        val coinsText = view.findViewById<TextView>(R.id.coinsTextView)
        coinsText
            .text = if (TextUtils.isEmpty(task.taskAwardVO.showText)) {
            ""
        } else {
            task.taskAwardVO.showText
        }

        mDialog = Dialog(this)
        (mDialog as Dialog).setContentView(view)
        (mDialog as Dialog).window?.setBackgroundDrawable(ColorDrawable(0))
        (mDialog as Dialog).window?.setGravity(Gravity.CENTER)

        // A tap anywhere on the popup closes it. Logged-in users start a reward video with request
        // code 1, and onActivityResult then posts the task. Logged-out users start one-key login
        // instead.
        view.setOnClickListener {
            HLAggregationStatistics.trackClickEvent(this,
                "popup_new_click",
                R.string.popup_new_click,
                null)

            mDialog?.dismiss()
            if (HuLuUser.currentUser.value?.isLogin() == true) {
                if (!TextUtils.isEmpty(task.adPos)) {
                    val advertId = AdConfig.getSingleAdIdByPosition(task.adPos)
                    if (advertId != null) {
                        ARouter.getInstance().build("/advertising/reward/")
                            .withString("source", "1").withString("AD_ID", advertId)
                            .navigation(this, 1)
                        ToastHelper.createToastToTxt(this, getString(R.string.task_video_xr))
                    }
                }
            } else {
                startOneKeyProcess(this, "0", null)
            }
        }

        // Closing the popup skips the reward and moves on to requestCpAd.
        view.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                mDialog?.dismiss()
                requestCpAd()
            }

        mDialog?.show()

        HLAggregationStatistics.sendPageViewEvent(this,
            "popup_new_custom",
            R.string.popup_new_custom,
            null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK posts the new-user package task; code 4 posts welfare
        // data; the install-permission code continues the pending update install.
        if (resultCode == RESULT_OK && requestCode == 1) {
            val task = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_FreshmanPackage)
            if (task != null && !TextUtils.isEmpty(task.code)) {
                TaskActionManager.sharedManager.postTask(task.code)
            }
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            WelfareActionManager.sharedManager.post()
        } else if (resultCode == RESULT_OK && requestCode == VersionUpdateHelper.INSTALL_PERMISS_CODE) {
            VersionUpdateHelper.installUpdateApk(this)
        }
    }

    /**
     * The share domain is stored under "wechat_domain" and broadcast with its style flag. Empty
     * domains, error responses and failures leave the stored value unchanged.
     */
    private fun checkWeChatUrl() {
        APIService.getVersion().wechatDomain.enqueue(object : Callback<APIResult<ShareConfigurationBean?>?> {
            override fun onResponse(
                call: Call<APIResult<ShareConfigurationBean?>?>,
                response: Response<APIResult<ShareConfigurationBean?>?>,
            ) {
                if (ActivityHelper.isInvalidActivity(this@MainActivity)) return
                if (APIHelper
                        .checkObjectResponse(response)
                ) {
                    val data = response.body()?.data
                    if (!TextUtils.isEmpty(data?.wechatDomainName)) {
                        //存入key为wechat_domain的value
                        MMKV.defaultMMKV()?.encode("wechat_domain", data?.wechatDomainName)
                        data?.let {
                            EventBus.getDefault().post(WechatDomainEvent(it.wechatDomainName,
                                it.isNewStyle))
                        }

                    }
                }
            }

            override fun onFailure(call: Call<APIResult<ShareConfigurationBean?>?>, t: Throwable) {}
        })
    }

    /**
     * The confirm button sends the app to the background instead of finishing the activity; the
     * cancel button only logs the click.
     */
    fun initExitApp() {
        exitAppDialog = DialogAlterHelper.showExitAppDialog(this,
            { v: View? ->
                HLAggregationStatistics.trackClickEvent(this,
                    "popup_confirm_click",
                    R.string.popup_confirm_click,
                    null)

                moveTaskToBack(false)
            }) { v: View? ->
            HLAggregationStatistics.trackClickEvent(this,
                "popup_cancel_click",
                R.string.popup_cancel_click,
                null)
        }
        mAdContainer = exitAppDialog?.findViewById(R.id.ad_container)
        mAdFl = exitAppDialog?.findViewById(R.id.ad_fl)
        mLlNoNet = exitAppDialog?.findViewById(R.id.ll_no_net)


    }

    /**
     * A loaded ad replaces the no-network view in the dialog, and a load error shows that view
     * again. The listener registered below handles the confirm and continue buttons shown inside
     * the ad.
     */
    private fun loadExitAppAd(adId: String) {
        MidasAdSdk.loadAd(adId, object : AbsAdBusinessCallback() {
            override fun onAdLoaded(adInfoModel: AdInfoModel) {
                super.onAdLoaded(adInfoModel)
                if (mAdContainer != null && mAdFl != null) {
                    mAdFl?.visibility = View.VISIBLE
                    mLlNoNet?.visibility = View.GONE
                    adInfoModel.addInContainer(mAdContainer)
                }
            }

            override fun onAdLoadError(errorCode: String, errorMsg: String) {
                super.onAdLoadError(errorCode, errorMsg)
                if (mAdContainer != null && mAdFl != null) {
                    mAdFl?.visibility = View.GONE
                    mLlNoNet?.visibility = View.VISIBLE
                }
            }

            override fun onAdClose(adInfoModel: AdInfoModel) {
                super.onAdClose(adInfoModel)
            }
        })
        MidasAdSdk.registerUnitaryListener(object : IUnitaryListener {
            override fun onConfirmExit() {
                HLAggregationStatistics.trackClickEvent(this@MainActivity,
                    "popup_confirm_click",
                    R.string.popup_confirm_click,
                    null)

                exitAppDialog?.dismiss()
                moveTaskToBack(false)
            }

            override fun onContinueBrowsing() {
                HLAggregationStatistics.trackClickEvent(this@MainActivity,
                    "popup_cancel_click",
                    R.string.popup_cancel_click,
                    null)
                // The ad view is removed before dismissal so the next back press loads a fresh ad
                // into an empty container.
                mAdContainer?.removeAllViews()
                exitAppDialog?.dismiss()
            }
        })
    }

    /**
     * super is never called, so the back button does not finish this activity; it shows the exit
     * dialog, or does nothing when no dialog was built.
     */
    override fun onBackPressed() {
        if (ActivityHelper.isInvalidActivity(this)) return
        if (exitAppDialog != null) {
            HLAggregationStatistics.sendCustomEvent(this,
                "popup_detain_custom",
                R.string.popup_detain_custom,
                null)
            val adId = AdConfig.getSingleAdIdByPosition("leave_tanchuang_01")
            if (!TextUtils.isEmpty(adId)) {
                loadExitAppAd(adId)
            } else {
                // Without an ad id for the position, the dialog shows its no-network view in place
                // of an ad.
                mLlNoNet?.visibility = View.VISIBLE
            }
            exitAppDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs both batch calls for the home and mine pages on every resume, but only for users
        // with a code.
        if (HuLuUser.currentUser.value?.code != null) {
            XiaoManUtils.batchXiaoMan(XiaoManUtils.homeBatchlist, XiaoManUtils.homeBatch,
                0, HuLuUser.currentUser.value?.code, this)
            XiaoManUtils.batchXiaoMan(XiaoManUtils.mineBatchlist, XiaoManUtils.mineBatch,
                1, HuLuUser.currentUser.value?.code, this)
        }
        VersionUpdateHelper.checkVersionUpdate(this, findViewById(R.id.cover_button)) {

        }
        val dialog = signBoardDialog
        // A sign board still open when the activity resumes reloads its signed state.
        if (dialog != null && dialog.isShowing) {
            signBoardDialog!!.initSignedStatus(true)
        }
    }

    private fun requestCpAd() {

    }

    /**
     * Logs the share source and shares a link built from the application's share base URL plus
     * "/html/app.html", with a fixed title and description.
     */
    private fun shareApp(type: Int, transaction: String) {
        HLAggregationStatistics.trackClickEvent(this,
            "identity_share_click",
            R.string.identity_share_click,
            JSONObject().put("source", type.toString()))
        WXShare(this).shareUrl(type,
            this,
            HuluMusicApplication.getInstance().shareBaseUrl + "/html/app.html",
            "我发现一个听老歌的音乐播放器！",
            "一个专属中老年的音乐播放器，老歌、热歌、广场舞、草原风。。。歌曲丰富，更有生活小知识，快来一起听吧！",
            transaction)
    }

    companion object {
        private const val SIGN_BOARD_SHOWED_TIME = "sign_board_showed_time"
    }
}
