/*
 * Shows the withdrawal page: a two-column grid of cash-out options, a coupon progress bar, WeChat
 * binding status and a confirm button that runs a withdrawal request through a series of checks.
 * Most state lives in WithdrawSuiteViewModel LiveData (suite list, selected index and config,
 * quota, page config), and the observers in onCreate redraw the UI from it, while the coin count
 * comes from the embedded UserCoinsFragment. Picking a row fetches the quota for that option's
 * code. Confirming either checks binding directly in audit mode or opens a reward ad screen
 * (request 101 or 102), whose return reaches onActivityResult and then the task check and
 * confirm(). A "wxlogin" broadcast carrying a "wxcode" extra feeds the WeChat login code into the
 * view model.
 */
package com.quatatec.hulumusic.ui.coins

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavevex.bean.api.WithDrawalConfig
import com.quavevex.bean.api.WithDrawalPageConfig
import com.quavevex.bean.api.WithDrawalQuota
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.quavevex.bean.wxapi.WXUserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ActivityWithdrawSuiteBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.common.InstructionPopupDialog
import com.quatatec.hulumusic.ui.common.NormalViewHolder
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.GsonUtil
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawSuiteActivity : AppCompatActivity() {

    lateinit var binding: ActivityWithdrawSuiteBinding
    var withdrawSuiteViewModel: WithdrawSuiteViewModel? = null
    var userCoinsFragment: UserCoinsFragment? = null
    /**
     * Mirrors the fragment's coin LiveData; updateCashProgress and confirm() compare it against
     * the selected option's goldCoin.
     */
    var currentCoins = 0
    /**
     * Handles the "wxlogin" broadcast; registered in onCreate and unregistered in onDestroy.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Created only in bindWechat and replaced on each bind attempt, so at most one instance is
     * registered at a time.
     */
    private var wxReceiver: BroadcastReceiver? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_suite)
        withdrawSuiteViewModel = ViewModelProvider(this)[WithdrawSuiteViewModel::class.java]
        // The hard cast throws if the layout lacks this fragment id or holds another fragment type
        // there.
        userCoinsFragment = supportFragmentManager.findFragmentById(R.id.coinbatterFragmentOnWithdraw) as UserCoinsFragment
        val currentCoinsViewModel = userCoinsFragment?.currentCoinsViewModel
        // Button state depends on both coins and the selected option, so each coin update re-runs
        // the progress logic against whatever is currently selected.
        currentCoinsViewModel?.coinsRawData?.observe(this) { c: Int ->
            currentCoins = c
            withdrawSuiteViewModel?.selectedWithdraw?.value?.let { updateCashProgress(it) }
        }

        setupActionBar()
        setupRecyclerView()

        findViewById<Button>(R.id.btn_withdraw_balance).setOnClickListener {
            HLAggregationStatistics.trackClickEvent(
                this,
                "withdraw_record_click",
                R.string.withdraw_record_click,
                JSONObject().put("origin", "2")
            )

            ARouter.getInstance().build("/coins/withdraw/history/").navigation(this)
        }
        // A new suite list redraws the whole grid, since the adapter reads the list straight from
        // the view model.
        withdrawSuiteViewModel?.withdrawSuite?.observe(this) {
            findViewById<RecyclerView>(R.id.rv_suites).adapter?.notifyDataSetChanged()
        }
        // The coupon count is copied before updateCashProgress reads it; the first emission also
        // selects row 0 once, which fetches that row's quota.
        withdrawSuiteViewModel?.selectedWithdraw?.observe(this) { config: WithDrawalConfig ->
            userOwnCouponsNumber = config.userCouponsNumber
            if (isDefaultSelect) {
                isDefaultSelect = false
                onItemClick(0)
            }
            updateCashProgress(config)
        }
        withdrawSuiteViewModel?.withdrawPageConfig?.observe(this) { drawConfig: WithDrawalPageConfig ->
            updatePageConfigUI(drawConfig)
        }

        findViewById<Button>(R.id.btn_confirm_withdraw).setOnClickListener {
            // Ignores rapid repeat taps so the ad screen or request is not started twice.
            if (RepeatClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val withdrawSuite = withdrawSuiteViewModel?.withdrawSuite?.value ?: emptyList<WithDrawalConfig>()
            // With no index set, the first option is used.
            val selectedIndex = withdrawSuiteViewModel?.selectedIndex?.value ?: 0
            if (withdrawSuite.isNotEmpty()) {
                val withdrawSuiteContent = withdrawSuite[selectedIndex]
                // Audit mode skips the ad and goes straight to the binding check and confirm().
                if (TaskActionManager.sharedManager.isAuditModel) {
                    if (checkWxStatus()) {
                        confirm()
                    }
                } else {
                    toWatchAD(withdrawSuiteContent)
                }
            }

        }

        findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener {
            bindWechat()
        }

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val code = intent?.getStringExtra("wxcode")
                if (code != null) {
                    // A present code is exchanged by the view model; a broadcast without "wxcode"
                    // counts as a failed bind.
                    withdrawSuiteViewModel?.fetchOpenId(code, this@WithdrawSuiteActivity)
                } else {
                    ToastHelper.createToastToFail(this@WithdrawSuiteActivity, "绑定失败")
                }
            }
        }
        // Not exported, so only broadcasts from inside this app reach the receiver.
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("wxlogin"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The avatar is redrawn when the user changes and when the current user's info changes;
        // the second observer is attached only to the user present at creation.
        HuLuUser.getCurrentUser().observe(this, Observer<User> {
            updateAvatar()
        })
        HuLuUser.getCurrentUser().value?.let { user ->
            user.userInfoData?.observe(this, Observer<WXUserInfo?> {
                updateAvatar()
            })
        }

        findViewById<CardView>(R.id.feedbackCardView).setOnClickListener {
            HLAggregationStatistics.trackClickEvent(
                this,
                "withdraw_feedback_click",
                R.string.withdraw_feedback_click,
                null
            )
            ARouter.getInstance().build("/web/activity/main/").withString(
                "url",
                HuluMusicApplication.getInstance().shareBaseUrl + "/html/user/feedback.html"
            ).withString("title", "帮助与反馈").navigation(this)
        }

        // Created here so checkWxStatus can ask whether the WeChat app is installed before any
        // bind attempt; bindWechat later replaces it.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // Loads the suite list; page config (announcement, texts, jump link) is loaded separately
        // below.
        withdrawSuiteViewModel?.loadWitDrawalData(this)

        loadWithDrawalPageConfig()
    }


    override fun onDestroy() {
        // Both receivers are unregistered only if they were created, since wxReceiver exists only
        // after a bind attempt.
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver)
        }
    }

    override fun onStart() {
        super.onStart()
        val user = HuLuUser.getCurrentUser().value
        // Status "0" only when a user exists and is not bound; no user at all reports "1".
        val wxStatus = if (user != null && !user.isWXBound) {
            "0"
        } else {
            "1"
        }
        val obj = JSONObject()
        obj.put("status", wxStatus)
        HLAggregationStatistics.sendPageViewEvent(
            this,
            "withdraw_view_page",
            R.string.withdraw_view_page,
            obj.put("source", "0")
        )
    }


    /**
     * Copies page config into the view model and the views; instruction and button texts are
     * replaced only by non-empty values, so the defaults declared further down stay otherwise.
     */
    private fun updatePageConfigUI(withDrawalConfig: WithDrawalPageConfig) {
        withdrawSuiteViewModel?.jumpUrl?.value = withDrawalConfig.jumpUrl
        withdrawSuiteViewModel?.announcement?.value = withDrawalConfig.announcement
        if (!withDrawalConfig.withdrawalDesc.isNullOrEmpty()) {
            instructions = withDrawalConfig.withdrawalDesc
        }
        if (!withDrawalConfig.withdrawalButton.isNullOrEmpty()) {
            withDrawalButtonTips = withDrawalConfig.withdrawalButton
        }
        if (!TextUtils.isEmpty(withDrawalConfig.overdueDesc)) {
            binding.tvOverdueConfig.visibility = View.VISIBLE
            binding.tvOverdueConfig.text = withDrawalConfig.overdueDesc
        } else {
            binding.tvOverdueConfig.visibility = View.GONE
        }
        if (!withDrawalConfig.announcementButton.isNullOrEmpty()) {
            binding.tvCenter.text = withDrawalConfig.announcementButton
        }
        val announcement = withDrawalConfig.announcement
        if (TextUtils.isEmpty(announcement)) {
            // INVISIBLE rather than GONE keeps the tips area's space in the layout when there is
            // no announcement.
            binding.layoutTitleTips.visibility = View.INVISIBLE
        } else {
            binding.tvTitleTips.text = announcement
            binding.layoutTitleTips.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCashProgress(withdraw: WithDrawalConfig?) {
        // A null selection yields 0 for both requirements, so the button is enabled and the bar is
        // full.
        val carryCash = withdraw?.carryCash ?: 0
        val carryCoins = withdraw?.goldCoin ?: 0
        // Either shortfall alone, too few coupons or too few coins, disables the button and shows
        // the insufficient-balance text.
        if (userOwnCouponsNumber < carryCash || carryCoins > currentCoins) {
            binding.btnConfirmWithdraw.isEnabled = false
            binding.btnConfirmWithdraw.text = "余额不足"
            binding.btnConfirmWithdraw.setBackgroundResource(R.drawable.confirm_unwithdraw_btn_selector)
        } else {
            binding.btnConfirmWithdraw.text = "确认提现"
            binding.btnConfirmWithdraw.setBackgroundResource(R.drawable.confirm_withdraw_btn_selector)
            binding.btnConfirmWithdraw.isEnabled = true
        }
        val progress: Int
        val cashCouponProgressTips: CharSequence = if (userOwnCouponsNumber >= carryCash) {
            progress = 100
            val unit = "%"
            binding.cashCouponProgress.max = progress
            binding.cashCouponProgress.progress = progress
            binding.tvCouponProgress.text = progress.toString() + unit
            // Full progress slides the percentage label to the right end of the bar.
            val termination = binding.layoutCashCouponProgress.width - binding.layoutTvCouponProgress.width
            binding.layoutTvCouponProgress.animate()
                .translationX(termination.toFloat())
                .setInterpolator(BounceInterpolator())
                .setDuration(300)
            "你拥有" + userOwnCouponsNumber + "张提现券，已满足提现条件"
        } else {
            progress = ((userOwnCouponsNumber * 1.0f / carryCash) * 100).toInt()
            val tips = "再登录" + (carryCash - userOwnCouponsNumber) + "天即可提现，本次提现需要" + carryCash + "张提现券"
            val unit = "%"
            binding.cashCouponProgress.max = carryCash
            binding.cashCouponProgress.progress = userOwnCouponsNumber
            binding.tvCouponProgress.text = progress.toString() + unit
            var termination =
                (userOwnCouponsNumber * 1.0f) / carryCash * binding.layoutCashCouponProgress.width - binding.layoutTvCouponProgress.width
            if (termination < 0) {
                termination = 0.toFloat()
            }
            binding.layoutTvCouponProgress.animate().translationX(termination)
                .setInterpolator(BounceInterpolator()).setDuration(300)
            tips
        }
        binding.tvCashCouponProgress.text = cashCouponProgressTips
    }

    /**
     * The right-hand action item opens the instruction dialog; it logs the same event as the
     * record button, with origin "0" instead of "2".
     */
    private fun setupActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle("提现")
            .withThemeColor(ContextCompat.getColor(this, R.color.white))
            .withBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            .withRightItem(-1, "说明") { v: View? ->
                HLAggregationStatistics.trackClickEvent(
                    this,
                    "withdraw_record_click",
                    R.string.withdraw_record_click,
                    JSONObject().put("origin", "0")
                )
                showInstruction()
            }
            .buildAndAttachToActionBar()
    }

    /**
     * Two columns; the adapter has no list of its own and reads the view model on every bind.
     */
    private fun setupRecyclerView() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv_suites)
        mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mRecyclerView.adapter = WithdrawRecyclerViewAdapter(this)
    }

    /**
     * Runs for every request code, including returns from the ad screens (101, 102): once binding
     * passes, it moves on to the task check and then confirm().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (checkWxStatus()) {
            checkRelationTaskIsComplete()
        }
    }

    /**
     * Returns true when the user is bound or there is no current user, since a null user makes the
     * comparison false; an unbound user gets a toast and false, and the bind flow starts only when
     * the WeChat app is not reported missing.
     */
    private fun checkWxStatus(): Boolean {
        val isUnbind = HuLuUser.getCurrentUser().value?.isWXBound == false
        if (isUnbind) {
            if (wxAPI?.isWXAppInstalled == false) {
                ToastHelper.createToastToTxt(this, "未安装微信客户端，无法提现")
                return false
            }
            ToastHelper.createToastToTxt(this, "您需要绑定微信才可以提现")
            bindWechat()
            return false
        }
        return true
    }

    /**
     * Unfinished tasks block the withdrawal with a dialog; a null quota or empty list falls
     * through to confirm(), which then rejects a null quota itself.
     */
    private fun checkRelationTaskIsComplete() {
        val withDrawQuota = withdrawSuiteViewModel?.withDrawQuota?.value
        val unFinishTaskList = withDrawQuota?.unFinishTaskList
        if (unFinishTaskList?.isNotEmpty() == true) {
            showTaskListDialog(unFinishTaskList)
        } else {
            confirm()
        }
    }

    private fun showTaskListDialog(unFinishTaskList: List<WithDrawalQuota.UnFisishTaskItem>?) {
        unFinishTaskList?.let { taskList ->
            CashOutTaskDialogFragment.newInstance(taskList)
                .show(supportFragmentManager, "")
        }

    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops: selection,
     * quota present, coins, coupons, remaining coupon stock, then the quota's registration,
     * version, pending-review and already-succeeded flags. Only after all pass is the click traced
     * and the request sent.
     */
    private fun confirm() {
        withdrawSuiteViewModel?.selectedWithdraw?.value
            ?: run {
                ToastHelper.createToastToTxt(this, "请选择提现选项")
                return
            }

        // A quota that has not arrived (see getUserWithDrawalQuota) gets the same daily-limit
        // message used by several limit checks below.
        withdrawSuiteViewModel?.withDrawQuota?.value ?: run {
            ToastHelper.createToastToTxt(this, "今日提现额度已抢完，每日早上六点更新~")
            return
        }

        val withdrawalConfig = withdrawSuiteViewModel?.selectedWithdraw?.value ?: return
        val carryCash: Int = withdrawalConfig.carryCash
        val carryCoins: Int = withdrawalConfig.goldCoin
        if (carryCoins > currentCoins) {
            ToastHelper.createToastToTxt(this, "金币不足，快去做任务赚金币吧~")
            return
        }
        if (userOwnCouponsNumber < carryCash) {
            ToastHelper.createToastToTxt(this, "提现券不足，每天首次登录可获得1张提现券~")
            return
        }

        if (withdrawalConfig.remainingUserCouponsNumber < 1) {
            Apputils.log(this, "remainingUserCouponsNumber不足")
            ToastHelper.createToastToTxt(this, "今日提现额度已抢完，每日早上六点更新~")
            return
        }

        // The elvis branch runs only when the quota is null; otherwise the let block yields Unit,
        // so execution continues past it.
        withdrawSuiteViewModel?.withDrawQuota?.value?.let { withDrawalQuota ->
            if (withDrawalQuota.registerTimeLimit == 1) {
                Apputils.log(this, "注册时间限制 0-未限制 1-已限制 =" + withDrawalQuota.registerTimeLimit)
                ToastHelper.createToastToTxt(this, "今日提现额度已抢完，每日早上六点更新~")
                return
            }
            if (withDrawalQuota.withdrawalVersionLimit == 1) {
                Apputils.log(
                    this,
                    "现版本限制 0-未限制 1-已限制 =" + withDrawalQuota.withdrawalVersionLimit
                )
                ToastHelper.createToastToTxt(this, "今日提现额度已抢完，每日早上六点更新~")
                return
            }
            if (withDrawalQuota.hasAudit == 1) {
                ToastHelper.createToastToTxt(this, "你有一个提现申请在审核中，请勿重复申请~")
                return
            }
            if (withDrawalQuota.hasSuccess == 1) {
                Apputils.log(this, "有提现成功的记录 =" + withDrawalQuota.hasSuccess)

                ToastHelper.createToastToTxt(this, "今日提现额度已抢完，每日早上六点更新~")
                return
            }
        } ?: run {
            return
        }
        withdrawSuiteViewModel?.traceWithdrawConfirmClick(withdrawalConfig, this@WithdrawSuiteActivity)
        // For new-user options the code comes from pendingConfirmItem, set in toWatchAD, and is
        // cleared once sent; if nothing is pending, no request goes out.
        if (!TextUtils.isEmpty(withdrawalConfig.cornerMark) && withdrawalConfig.cornerMark.startsWith("新人")) {
            // 新人
            pendingConfirmItem?.code?.let {
                doConfirmRequest(it)
                pendingConfirmItem = null
            }
        } else {
            // 普通用户
            val suiteCode = withdrawalConfig.code
            doConfirmRequest(suiteCode)
            Apputils.log(applicationContext, "普通提现 onActivityResult  suiteCode != null")
        }
    }

    /**
     * Stores the quota for the given option code only when the response passes the check and
     * carries data; failures and empty bodies leave the previous quota in place.
     */
    private fun getUserWithDrawalQuota(withdrawalCode: String?) {
        APIService.getApiWithdrawal().getWithDrawalQuota(withdrawalCode)
            .enqueue(object : Callback<APIResult<WithDrawalQuota?>> {
                override fun onResponse(
                    call: Call<APIResult<WithDrawalQuota?>?>,
                    response: Response<APIResult<WithDrawalQuota?>?>
                ) {
                    // Callbacks can arrive after the activity is finished or destroyed, so it is
                    // checked before touching the view model.
                    if (ActivityHelper.isInvalidActivity(this@WithdrawSuiteActivity)) {
                        return
                    }
                    if (APIHelper.checkObjectResponse(response)) {
                        val result = response.body()
                        if (result != null) {
                            val withdrawQuota = result.data
                            if (withdrawQuota != null) {
                                Apputils.log("abc" + GsonUtil.toJson(withdrawQuota))
                                withdrawSuiteViewModel?.withDrawQuota?.value = withdrawQuota
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<WithDrawalQuota?>?>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@WithdrawSuiteActivity)) {
                        return
                    }
                }
            })
    }

    /**
     * A successful result is pushed into withdrawPageConfig, whose observer in onCreate hands it
     * to updatePageConfigUI.
     */
    private fun loadWithDrawalPageConfig() {
        APIService.getApiWithdrawal().withDrawalPageConfig
            .enqueue(object : Callback<APIResult<WithDrawalPageConfig?>> {
                override fun onResponse(
                    call: Call<APIResult<WithDrawalPageConfig?>?>,
                    response: Response<APIResult<WithDrawalPageConfig?>?>
                ) {
                    if (ActivityHelper.isInvalidActivity(this@WithdrawSuiteActivity)) {
                        return
                    }
                    if (APIHelper.checkObjectResponse(response)) {
                        val result = response.body()
                        if (result != null) {
                            val withdrawPageConfig = result.data
                            if (withdrawPageConfig != null) {
                                withdrawSuiteViewModel?.withdrawPageConfig
                                    ?.setValue(withdrawPageConfig)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<WithDrawalPageConfig?>?>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@WithdrawSuiteActivity)) {
                        return
                    }
                }
            })
    }

    /**
     * The click event is logged whether or not a jump link exists.
     */
    fun toBigWheel(view: View) {
        if (TextUtils.isEmpty(withdrawSuiteViewModel?.jumpUrl?.value)) {
            ToastHelper.createToastToTxt(this, "跳转链接为空")
        } else {
            ARouter.getInstance().build("/web/activity/main/")
                .withString("url", withdrawSuiteViewModel?.jumpUrl?.value).navigation(this)
        }
        val obj = JSONObject()
        HLAggregationStatistics.trackClickEvent(
            this,
            "tixian_prizewheel_click",
            "提现页大转盘入口点击",
            obj
        )
    }

    /**
     * A bound user goes to the unbind check; an unbound user gets a WeChat auth request whose
     * login code is handled by the "wxlogin" receiver registered in onCreate.
     */
    private fun bindWechat() {
        val wxStatus = HuLuUser.getCurrentUser().value?.isWXBound == true
        if (wxStatus) {
            HLAggregationStatistics.sendCustomEvent(
                this,
                "withdraw_unbind_click",
                R.string.withdraw_unbind_click,
                null
            )
            unbindIfCan()
        } else {
            HLAggregationStatistics.sendCustomEvent(
                this,
                "withdraw_wechat_click",
                R.string.withdraw_wechat_click,
                JSONObject().put("status", "1")
            )
            wxAPI?.registerApp("YOUR_WECHAT_APP_ID")

            //刷新微信应用
            if (wxReceiver != null) {
                unregisterReceiver(wxReceiver)
            }
            // Registers the app with WeChat again whenever the refresh broadcast arrives.
            wxReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    wxAPI?.registerApp("YOUR_WECHAT_APP_ID")
                }
            }
            registerReceiver(
                wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
            wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            wxAPI?.registerApp("YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            // The userinfo scope is requested so the account's nickname and avatar can be shown
            // once bound.
            req.scope = "snsapi_userinfo"
            req.state = "wechat"
            wxAPI?.sendReq(req)
        }
    }

    /**
     * New-user options (corner mark starting with "新人") are stored as pendingConfirmItem and open
     * the reward ad with request 101; other options open the cash-out ad with their code and
     * request 102. With no ad id configured, either path skips the ad and checks binding before
     * calling confirm().
     */
    fun toWatchAD(suite: WithDrawalConfig) {
        // 当前用户是新用户
        if (!TextUtils.isEmpty(suite.cornerMark)
            && suite.cornerMark.startsWith("新人")
        ) {
            pendingConfirmItem = suite
            val singleAdIdByPosition = AdConfig.getSingleAdIdByPosition("tixianxinren_tanchuang_01")
            if (!TextUtils.isEmpty(singleAdIdByPosition)) {
                ToastHelper.createToastToTxt(this, "提现审核中，请耐心等待")
                ARouter.getInstance().build("/advertising/reward/")
                    .withString("AD_ID", singleAdIdByPosition) // 这里传位置id
                    .withString("source", "4")
                    .withString("hintText", "提现审核中，请耐心等待")
                    .withString("hintImageResourceId", "2131689623")
                    .navigation(
                        this,
                        101
                    )
            } else {
                if (checkWxStatus()) {
                    confirm()
                }
            }
        } else {
            val singleAdIdByPosition = AdConfig.getSingleAdIdByPosition("tixian_tanchuang_01")
            if (!TextUtils.isEmpty(singleAdIdByPosition)) {
                ARouter.getInstance().build("/advertising/CashOutAdvert/")
                    .withString("AD_ID", singleAdIdByPosition)
                    .withString("source", "4")
                    .withString("hintText", "提现审核中，请耐心等待")
                    .withString("hintImageResourceId", "2131689623")
                    .withString("suiteCode", suite.code)
                    .navigation(
                        this,
                        102
                    )
            } else {
                if (checkWxStatus()) {
                    confirm()
                }
            }
        }
    }

    /**
     * The view model owns the actual request; the activity is passed as its context.
     */
    fun doConfirmRequest(code: String) {
        withdrawSuiteViewModel?.doConfirmRequest(
            code,
            this
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateAvatar() {
        val isBound = HuLuUser.getCurrentUser().value?.isWXBound == true
        val userInfo = HuLuUser.getCurrentUser().value?.userInfoData?.value
        if (isBound) {
            userInfo?.headimgurl?.let { headimgurl ->
                Glide.with(this)
                    .load(headimgurl)
                    .transform(GlideRoundTransform(12))
                    .placeholder(R.mipmap.ic_mine_head01)
                    .into(findViewById<ImageView>(R.id.iv_avatar))
                findViewById<TextView>(R.id.tv_wechat_account).text =
                    userInfo.nickname ?: HuLuUser.getCurrentUser().value?.phone
            }
        } else {
            findViewById<TextView>(R.id.tv_wechat_account).text = "去设置"
            findViewById<ImageView>(R.id.iv_avatar).setImageDrawable(null)
            findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Holds no data of its own; every callback reads the suite list and selected index from the
     * activity's view model.
     */
    inner class WithdrawRecyclerViewAdapter(val activity: WithdrawSuiteActivity) :
        RecyclerView.Adapter<NormalViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NormalViewHolder {
            val view =
                LayoutInflater.from(activity)
                    .inflate(R.layout.withdraw_item_layout, parent, false)
            return NormalViewHolder(view)
        }

        /**
         * Binding the selected row pushes its config into selectedWithdraw, so the activity
         * observer recomputes the coupon count and progress whenever that row is rebound.
         */
        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            val withdrawSuite = activity.withdrawSuiteViewModel?.withdrawSuite?.value
            val withdrawContent = withdrawSuite?.get(position)
            holder.itemView.findViewById<TextView>(R.id.tv_freshman).text =
                withdrawContent?.cornerMark
            val selected: Boolean =
                (activity.withdrawSuiteViewModel?.selectedIndex?.value != null) && (position == activity.withdrawSuiteViewModel?.selectedIndex?.value)
            holder.itemView.findViewById<TextView>(R.id.tv_freshman).visibility =
                if (holder.itemView.findViewById<TextView>(R.id.tv_freshman).text.isNotEmpty()) View.VISIBLE else View.GONE
            if (selected) {
                activity.withdrawSuiteViewModel?.selectedWithdraw?.value = withdrawContent
            }
            holder.itemView.findViewById<TextView>(R.id.tv_currency)?.text =
                withdrawContent?.money?.toString() ?: "null"
            holder.itemView.findViewById<TextView>(R.id.tv_coins)?.text =
                withdrawContent?.withdrawalDesc
            val itemContainer = holder.itemView.findViewById<LinearLayout>(R.id.item_container)
            itemContainer?.apply {
                // The position is stored as the tag and read back on click, so the listener does
                // not keep a stale captured position.
                tag = position
                isSelected = position == activity.withdrawSuiteViewModel?.selectedIndex?.value
                setOnClickListener {
                    onItemClick(it.tag as Int)
                }
            }
        }

        /**
         * Zero rows until the view model has a list.
         */
        override fun getItemCount(): Int = activity.withdrawSuiteViewModel?.withdrawSuite?.value?.size ?: 0
    }


    @SuppressLint("SetTextI18n")
    private fun onItemClick(position: Int) {
        withdrawSuiteViewModel?.selectedIndex?.value?.let { oldIndex ->
            findViewById<RecyclerView>(R.id.rv_suites).adapter?.notifyItemChanged(oldIndex)
        }
        withdrawSuiteViewModel?.selectedIndex?.value = position
        findViewById<RecyclerView>(R.id.rv_suites).adapter?.notifyItemChanged(position)

        val suiteCode = withdrawSuiteViewModel?.withdrawSuite?.value?.get(position)
        getUserWithDrawalQuota(suiteCode?.code)
        if (suiteCode?.cornerMark?.startsWith("新人") == true) {
            findViewById<TextView>(R.id.withdrawLimitTextView)?.text = "每人限提1次"
        } else {
            findViewById<TextView>(R.id.withdrawLimitTextView)?.text = "每日限提1次"
        }
        HLAggregationStatistics.trackClickEvent(
            this,
            "withdraw_money_click",
            R.string.withdraw_money_click,
            JSONObject().put("amount", suiteCode?.money?.toString() ?: "null")
        )

    }


    /**
     * Only one dialog exists at a time; clearing it on dismiss lets showInstruction build a fresh
     * one with the latest texts.
     */
    var dialog: InstructionPopupDialog? = null
    /**
     * Default text, replaced by the page config's withdrawalDesc when that is non-empty.
     */
    var instructions =
        "1.\t由于微信支付需要实名制，非实名用户账号无法支持提现，请务必将提现的微信号进行实名认证！\n" +
                "2.\t单笔提现金额最低0.5元，最高100元\n" +
                "3.\t提现申请将在1-3工作日内审核到账，请耐心等待\n" +
                "4.\t每日可申请提现一次，若当日限额已满，请次日申请"
    var withDrawalButtonTips = "关闭"
    private fun showInstruction() {
        if (dialog == null) {
            dialog = InstructionPopupDialog("提现说明", instructions, withDrawalButtonTips)
            dialog?.dismissCallback = android.content.DialogInterface.OnDismissListener {
                dialog = null
            }
            dialog?.onConfirm = View.OnClickListener {
                dialog?.dismiss()
            }
            dialog?.show(supportFragmentManager, "1")
        }
    }

    var mContext = WeakReference<Context>(this)
    var wxAPI: IWXAPI? = null
    /**
     * Set while the unbind check is in flight so repeated taps send only one request.
     */
    var isCheckUnbiding = false
    /**
     * Set by toWatchAD for new-user options and consumed by confirm().
     */
    var pendingConfirmItem: WithDrawalConfig? = null
    /**
     * Makes the first selectedWithdraw emission select row 0 exactly once.
     */
    var isDefaultSelect = true
    var userOwnCouponsNumber = 0 // 当前拥有的数量

    /**
     * A response of "true" or "1" opens the unbind screen; anything else, including a missing
     * body, shows the once-only unbind message. The in-flight flag is cleared after both success
     * and failure.
     */
    fun unbindIfCan() {
        if (isCheckUnbiding) return
        isCheckUnbiding = true
        APIService.getAPIUser().checkUnBindWxInfo(HuLuUser.getCurrentUser().value?.token)
            .enqueue(object : Callback<APIResult<String?>> {
                override fun onResponse(
                    call: Call<APIResult<String?>?>,
                    response: Response<APIResult<String?>?>
                ) {
                    if (ActivityHelper.isInvalidActivity(this@WithdrawSuiteActivity)) return
                    if (response.body()?.data == "true") {
                        ARouter.getInstance().build("/settings/unbindwx/").withString("source", "0")
                            .navigation(this@WithdrawSuiteActivity)
                    } else if (response.body()?.data == "1") {
                        ARouter.getInstance().build("/settings/unbindwx/").withString("source", "0")
                            .navigation(this@WithdrawSuiteActivity)
                    } else {
                        ToastHelper.createToastToFail(this@WithdrawSuiteActivity, "每个账户只可解绑一次")
                    }
                    isCheckUnbiding = false
                }

                override fun onFailure(call: Call<APIResult<String?>?>, t: Throwable) {
                    isCheckUnbiding = false
                }
            })
    }

}
