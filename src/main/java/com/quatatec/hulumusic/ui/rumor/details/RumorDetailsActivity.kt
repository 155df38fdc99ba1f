/*
 * Shows the details of one rumor item chosen by its route code. It loads the item from the server,
 * fills the views, and reveals the verdict and answer HTML in a WebView once the item is unlocked.
 * onCreate must inject the route parameters before it observes the current user, because each user
 * emission refetches with the field `code`. A successful response sets mRumor and isLocked and
 * then runs initViews. A rewarded-ad result with request code 1 leads to didUnlock, reviewRumor
 * and showWebText. finish reports didUnlock as the activity result and posts a RumorEvent.
 */
package com.quatatec.hulumusic.ui.rumor.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavevex.bean.api.Rewards
import com.quavevex.bean.api.Rumor
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.events.RumorEvent
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.maverickce.assemadbase.utils.ContextUtils
import com.maverickce.assemadproxy.MidasAdSdk
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXShare
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/rumor/details/")
class RumorDetailsActivity : AppCompatActivity(), HttpErrorFragment.HttpErrorFragmentUpdate {


    /**
     * Created anew on every share tap in onWxShare.
     */
    private var wxShare: WXShare? = null
    //谣言的唯一标识CODE
    @JvmField var code: String? = null
    /**
     * Set from the first list item of each successful detail response, replacing any value
     * injected from the route extras.
     */
    @JvmField var mRumor: Rumor? = null
    @JvmField var mRumorNextTime: String? = null
    /**
     * Holds "0" when unlocked and "1" when locked. It is derived from isUnLock in the detail
     * response and set to "0" by didUnlock.
     */
    var isLocked: String? = null
    var clError: FrameLayout? = null
    var mRumorAnswer: WebView? = null
    var mRumorAnswerTitle: TextView? = null
    var mRumorAnswerLeft: TextView? = null
    var mRumorAnswerRight: TextView? = null
    /**
     * Reset to false on every initViews and set to true by a successful didUnlock. finish turns it
     * into result code 1 or 0.
     */
    private var didUnlock = false
    @JvmField var mLinearRumor: LinearLayout? = null
    @JvmField var mRumorTitle: TextView? = null
    @JvmField var mRumorDesc: TextView? = null
    @JvmField var mRumorImage: ImageView? = null
    @JvmField var mRumorSource: TextView? = null
    @JvmField var mTruth: View? = null
    @JvmField var mResidual: TextView? = null
    @JvmField var mBgRumorTrue: ImageView? = null
    @JvmField var mBgRumorFalse: ImageView? = null
    @JvmField var mRumorOverTime: TextView? = null

    /**
     * ARouter.getInstance().inject(this) 会按路由参数名给对应字段注入数值
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rumor_details)
        ButterKnife.bind(this)
        // Must run before the observer below, since initViewsData reads the injected `code` as its
        // default argument.
        ARouter.getInstance().inject(this)
        // Registration is needed for onRewards to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this)
        // Places the error fragment first so that updateHttpErrorView always has a fragment to
        // replace in cl_error.
        initHttpErrorView()

        // Every emission of the current user, including a later login or logout, refetches the
        // rumor and rebuilds the action bar, so the lock state follows the user.
        HuLuUser.getCurrentUser().observe(this, { this.initViewsData(); this.initActionBar() })
    }
    
    /**
     * rCode defaults to the current `code`. An empty or null code does nothing: no loading
     * indicator, no request and no error view.
     */
    private fun initViewsData(rCode:String? = code) {
        if (!TextUtils.isEmpty(rCode)) {
            ToastHelper.showLoading(this)
            val callback = object : Callback<APIResult<APIListData<Rumor>>> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<Rumor>>>,
                    response: Response<APIResult<APIListData<Rumor>>>
                ) {
                    // The response can arrive after the activity is finishing or destroyed, so it
                    // is dropped then.
                    if (ActivityHelper.isInvalidActivity(this@RumorDetailsActivity)) return
                    ToastHelper.dismissLoading()
                    // Only a checked response with at least one item counts, and only item 0 is
                    // used.
                    if (APIHelper.checkListResponse(response) &&
                        response.body()!!.data.pagelist.size > 0
                    ) {
                        // Hides the error container because the load succeeded.
                        this@RumorDetailsActivity.updateHttpErrorView("",0,false)
                        mRumor = response.body()!!.data.pagelist[0]
                        if (mRumor == null) {
                            return
                        }
                        val requestedCode = rCode
                        // An empty isUnLock gives "1" (locked), "true" gives "0" (unlocked), and
                        // any other text such as "false" gives "1".
                        val lockedFlag = if (TextUtils.isEmpty(mRumor?.isUnLock)){  "1"  }
                                    else{ if ("true".equals(mRumor?.isUnLock)) "0" else "1" }
                        isLocked = lockedFlag
                        code = requestedCode
                        // initViews touches views, so it is posted to the UI thread.
                        runOnUiThread {  initViews() }
                    } else {
                        ToastHelper.dismissLoading()
                        // A failed check or an empty list closes the screen and shows a failure
                        // toast.
                        finish()
                        ToastHelper.createToastToFail(
                            applicationContext,
                            getString(R.string.rumor_fail)
                        )
                    }
                }

                override fun onFailure(call: Call<APIResult<APIListData<Rumor>>>, t: Throwable) {
                    if (ActivityHelper.isInvalidActivity(this@RumorDetailsActivity)) return
                    ToastHelper.dismissLoading()
                    // A network failure shows the error fragment, whose retry calls onUpdate and
                    // so reloads.
                    this@RumorDetailsActivity.updateHttpErrorView("",0,true)
                }
            }
            // A user without a token sends an empty token, so the request is still made.
            if (TextUtils.isEmpty(HuLuUser.getCurrentUser().value!!.getToken()))
                APIService.getAPIRumor().getRumorDetail(rCode, "").enqueue(callback)
            else APIService.getAPIRumor().getRumorDetail(rCode, HuLuUser.getCurrentUser().value!!.getToken()).enqueue(callback)
        }
    }

    /**
     * Tells the server the rumor was reviewed, and only for a non-empty code and a logged-in
     * token. Both callbacks are empty, so the result is ignored.
     */
    private fun reviewRumor(rCode:String? = code){
        if (!TextUtils.isEmpty(rCode) )
            if (!TextUtils.isEmpty(HuLuUser.getCurrentUser().value!!.getToken()) )
                APIService.getAPIRumor().reviewRumor(rCode,HuLuUser.getCurrentUser().value!!.getToken()).enqueue(object : Callback<APIResult<APIListData<Rumor>>> {
                    override fun onResponse(
                        call: Call<APIResult<APIListData<Rumor>>>,
                        response: Response<APIResult<APIListData<Rumor>>>
                    ) {}
                    override fun onFailure(call: Call<APIResult<APIListData<Rumor>>>, t: Throwable) {}
                })
    }


    private fun initViews() {
        // An empty ad id means no rewarded ad is shown, and the unlock tap then unlocks at once
        // through didUnlock.
        val midasAdId = AdConfig.getSingleAdIdByPosition("xzsunlock_chaping_01")

        // Both verdict backgrounds stay hidden until showWebText picks one.
        findViewById<ImageView>(R.id.bg_rumor_true).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.bg_rumor_false).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.rumor_title).text = mRumor?.rumorTitle
        findViewById<TextView>(R.id.rumor_desc).text = mRumor?.rumorDesc
        findViewById<TextView>(R.id.rumor_source).text =
            getText(R.string.rumor_source).toString() + mRumor?.rumorSourceInfo

        /**
         * 当无任务的时候，“剩余次数”按钮需要隐藏
         */
        if (!TaskActionManager.sharedManager.hasTask(TaskVO.Task_Rumor) ){
            findViewById<TextView>(R.id.residual).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.rumor_overTime).text = getString(R.string.click_see_all)
            findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
        }

        // Logged-out users never see the remaining-count text.
        if(!HuLuUser.getCurrentUser().value!!.isLogin()){ findViewById<TextView>(R.id.residual).visibility = View.INVISIBLE }

        /**
         * 如果有任务，无论是否已完成，都需要显示
         */
        val task = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_Rumor)
        // Shows the task progress whether or not the task is finished. Only an unfinished task
        // replaces the over-time text with the coin offer.
        if (task != null) {
            findViewById<TextView>(R.id.residual).text =
                "" + getText(R.string.rumor_residual).toString() + task.progress
            findViewById<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
            if (!task.isFinish) {
                // The award is padded with spaces so indexOf finds it. For example, showText "10"
                // gives s " 10 " inside "学习知识领 10 金币", and because the prefix has 5 characters,
                // chars 5 to 9 are drawn at 1.1 times size.
                val s: String =   " " + (task.taskAward?.showText ?: "") + " "
                val spannable = SpannableString("学习知识领${s}金币")
                val index = spannable.indexOf(s)
                spannable.setSpan(RelativeSizeSpan(1.1f), index, index + s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.rumor_overTime).text = spannable
            }
        }


        /**
         * 只有当isLocked为空或是1的时候，并且用户登录，并且有任务的时候，显示
         */
        findViewById<TextView>(R.id.residual).visibility  = if (( (isLocked == null || isLocked == "1") && HuLuUser.getCurrentUser().value!!.isLogin() && TaskActionManager.sharedManager.hasTask(TaskVO.Task_Rumor) ) ) View.VISIBLE else{ View.GONE }
        // The cover image is drawn with rounded corners and falls back to the default mipmap if
        // loading fails.
        GlideToImage(mRumor!!.scoverUrl, findViewById(R.id.rumor_url))


        // For an unlocked rumor, a numeric nextReviewTime above 0 shows the truth at once. 0 or
        // less marks it as expired, so the expired text is shown and the rewarded ad is preloaded.
        // A null nextReviewTime leaves the view unchanged.
        if(isLocked != null ){
            if(isLocked == "0"){
                mRumor?.nextReviewTime?.let { reviewTime ->
                    val mLock = Integer.valueOf(reviewTime)
                    if(mLock > 0){
                        //待审核时长不为零的情况下，直接显示真相
                        showWebText()
                    }else{
                        //时长为零的情况下，说明已过期，提前预加载激励视频
                        findViewById<TextView>(R.id.rumor_overTime).setText(R.string.rumor_over_time)
                        findViewById<TextView>(R.id.residual).setText(if(( ("真相有效期" + mRumor?.rft) != null) ) mRumor?.rft else "24小时" )
                        if(!TextUtils.isEmpty(midasAdId)) {
                            MidasAdSdk.preLoad(midasAdId)
                        }
                    }
                }
            }else if(isLocked == "1" ){
                //未解锁的情况下，直接预加载
                if(!TextUtils.isEmpty(midasAdId)) {
                    // A locked rumor preloads the ad so that it is ready when the unlock button is
                    // tapped.
                    MidasAdSdk.preLoad(midasAdId)
                }
            }
        }

        mRumor?.run {
            //上一条与下一条
            previousRumorName?.let { findViewById<TextView>(R.id.tv_back).text = it }
            nextRumorName?.let { findViewById<TextView>(R.id.tv_next).text = it }
            // The click is tracked before the code check, with origin "0" for previous and "1" for
            // next under the same event name.
            findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
                //埋点设计
                HLAggregationStatistics.trackClickEvent(this@RumorDetailsActivity,"rumor_detail_next_click",R.string.rumor_detail_next_click, JSONObject().put("origin", "0").put("rumorcode", previousRumorCode))

                //处理上一条逻辑
                if (TextUtils.isEmpty(previousRumorCode)) return@setOnClickListener
                // Opens a new instance of this same route for the neighbouring code and closes
                // this one. finish then posts RumorEvent and sets the result.
                ARouter.getInstance().build("/rumor/details/")
                    .withString("code", previousRumorCode)
                    .navigation(this@RumorDetailsActivity,1)
                finish()
            }
            findViewById<LinearLayout>(R.id.ll_next).setOnClickListener {
                //埋点设计
                HLAggregationStatistics.trackClickEvent(this@RumorDetailsActivity,"rumor_detail_next_click",R.string.rumor_detail_next_click, JSONObject().put("origin", "1").put("rumorcode", nextRumorCode))

                //处理下一条逻辑
                if (TextUtils.isEmpty(nextRumorCode)) return@setOnClickListener
                ARouter.getInstance().build("/rumor/details/")
                    .withString("code", nextRumorCode)
                    .navigation(this@RumorDetailsActivity,1)
                finish()
            }
            // The previous/next bar is shown only when both neighbour codes are present.
            findViewById<LinearLayout>(R.id.rumor_next).visibility = if (!TextUtils.isEmpty(previousRumorCode) && !TextUtils.isEmpty(nextRumorCode))View.VISIBLE else View.GONE
        }

        // Cleared on each render so that a new load does not report an earlier unlock.
        didUnlock = false
        findViewById<LinearLayout?>(R.id.see_the_truth)?.setOnClickListener {
            // Ignores taps that come too soon after the previous one.
            if (RepeatClick.isFastDoubleClick()) { return@setOnClickListener }
            // 未登录的情况下应该去登录页面
            if(!HuLuUser.getCurrentUser().value!!.isLogin()){ startOneKeyProcess(ContextUtils.getContext(),"5", { _ -> null }) }
            else{
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("rumorcode", mRumor!!.code)
                    // The tracked status is "2" while locked and "1" otherwise.
                    if (isLocked != null && isLocked == "1") {
                        jsonObject.put("status", "2")
                    } else {
                        jsonObject.put("status", "1")
                    }
                    HLAggregationStatistics.trackClickEvent(ContextUtils.getContext(),"rumor_detail_click", R.string.rumor_detail_click, jsonObject)
                } catch (e: JSONException) { e.printStackTrace() }

                // The reward page result comes back with request code 1, and onActivityResult
                // treats only RESULT_OK as an unlock.
                if(!TextUtils.isEmpty(midasAdId)) {
                    ARouter.getInstance().build("/advertising/reward/")
                        .withString("source", "1")
                        .withString("AD_ID", midasAdId)
                        .navigation(this@RumorDetailsActivity, 1)
                }else{
                    // RESULT_CANCELED is 0, so this passes -1, which equals RESULT_OK, and unlocks
                    // straight away when there is no ad id.
                    didUnlock(Activity.RESULT_CANCELED-1)
                }
            }
        }
    }

    /**
     * Sends a page view on each resume once data exists. Status is "2" when locked, "0" when
     * unlocked with a positive nextReviewTime, and "1" otherwise. For example, isLocked "0" with
     * nextReviewTime "3" gives "0".
     */
    override fun onResume() {
        super.onResume()
        try {
            // The first resume runs before the fetch completes, so no page view is sent until
            // mRumor is set.
            if (mRumor == null) return
            val jsonObject = JSONObject()
            jsonObject.put("rumorcode", if (mRumor!!.code != null) mRumor!!.code else "")

            if (isLocked != null && isLocked == "1")
                jsonObject.put("status", "2")
            else
                jsonObject.put("status", if (if (mRumor!!.nextReviewTime != null) (mRumor!!.nextReviewTime.toInt()) > 0 else false) "0" else "1")
            HLAggregationStatistics.sendPageViewEvent(ContextUtils.getContext(), "rumor_detail_view_page",R.string.rumor_detail_view_page,jsonObject)

        } catch (e: JSONException) { e.printStackTrace() }
    }


    private fun GlideToImage(url:String,sp:ImageView?){
        Glide.with(this)
            .load(url)
            .error(R.mipmap.rumor_default)
            .transform(GlideRoundTransform(6))
            .into(sp!!)
    }


    /**
     * The right share icon calls onWxShare, which does nothing until a rumor has loaded. The bar
     * is rebuilt on every user emission.
     */
    protected fun initActionBar() {
        ActionBarCustomViewBuilder(this)
            .withTitle("详情",null)
            .withRightItem(R.mipmap.btn_rumor_share) { onWxShare() }
            .buildAndAttachToActionBar()
    }

    private fun initHttpErrorView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.cl_error, HttpErrorFragment("",0,this))
            .commitAllowingStateLoss()
    }

    /**
     * Each call swaps in a new HttpErrorFragment with the given content and state, then shows or
     * hides the container by isShow.
     */
    private fun updateHttpErrorView(content:String,state:Int,isShow:Boolean) {
        if (ActivityHelper.isInvalidActivity(this)) { return }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cl_error, HttpErrorFragment(content,state,this))
            .commitAllowingStateLoss()
        findViewById<View>(R.id.cl_error).visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private val isLogin: Unit
        get() = HuLuUser.getCurrentUser().observe(this, { user ->
            if (user.isLogin) { onWxShare() }
            else { ARouter.getInstance().build("/login/onekey/").navigation(this@RumorDetailsActivity) }
        })

    private fun onWxShare() {
        if (mRumor == null) return
        wxShare = WXShare(this)
        // The share link is the application's share base URL plus the rumor page path and this
        // rumor's code.
        val shareUrl = HuluMusicApplication.getInstance().shareBaseUrl + "/html/rumor.html?code=" + mRumor!!.code
        val title = mRumor!!.rumorTitle
        val description = mRumor!!.rumorDesc
        wxShare?.shareUrl(0, this.applicationContext,shareUrl,title,description)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("rumorcode", mRumor!!.code)
            jsonObject.put("source", "2")
            jsonObject.put("origin", "2")
            // The status field is added only when a user value exists: "1" if WeChat is bound, "0"
            // if not.
            if(HuLuUser.getCurrentUser().value != null)
                jsonObject.put("status", if(HuLuUser.getCurrentUser().value!!.isWXBound()) "1" else "0")
            HLAggregationStatistics.trackClickEvent(ContextUtils.getContext(),"rumor_share__click",R.string.rumor_share__click,jsonObject)
        }catch (e:JSONException){e.printStackTrace()}
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only RESULT_OK with request code 1 counts as an unlock. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode  == 1){
            didUnlock(resultCode)
        }
    }

    //解锁成功后的调用
    private fun didUnlock(resultCode:Int = 0) {
        // On success, this opens the coin page when a rumor task exists, reports the review, marks
        // the rumor unlocked and reveals the answer.
        if (resultCode == Activity.RESULT_OK) {
            val task = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_Rumor)
            if (task != null) { TaskActionManager.sharedManager.openCoinPage(task, this@RumorDetailsActivity) }

            reviewRumor(mRumor?.code)
            isLocked = "0"
            didUnlock = true
            showWebText()
        }
        // The success event is sent whenever a rumor is loaded. After a successful unlock isLocked
        // is "0", so its status is "1".
        try {
            if (mRumor == null) return
            val jsonObject = JSONObject()
            jsonObject.put("rumorcode",mRumor?.code?:null)
            if (isLocked != null && isLocked == "1")
                jsonObject.put("status", "2")
            else
                jsonObject.put("status", "1")
            HLAggregationStatistics.sendCustomEvent(ContextUtils.getContext(), "rumor_success_custom",R.string.rumor_success_custom,jsonObject)

        } catch (e: JSONException) { e.printStackTrace() }
    }

    /**
     * 显示谣言真相
     */
    private fun showWebText() {
        // Revealing the answer removes the unlock button and the remaining-count text.
        findViewById<LinearLayout>(R.id.see_the_truth).visibility = View.GONE  //隐藏解锁按钮
        findViewById<TextView>(R.id.residual).visibility = View.GONE  //隐藏“剩余任务数”按钮
        //加载结果布局
        val viewStub = findViewById<ViewStub?>(R.id.rumor_viewStub)
        // A ViewStub can be inflated only once, and afterwards the stub is no longer in the
        // layout. On later runs the already inflated views are reused.
        viewStub?.inflate()
        // These views belong to the stub's layout, so they can be looked up only after the first
        // inflate.
        mRumorAnswer = findViewById<View>(R.id.rumor_Answer) as WebView
        mRumorAnswerTitle = findViewById<View>(R.id.rumor_answer_title) as TextView
        mRumorAnswerLeft = findViewById<View>(R.id.rumor_answer_left) as TextView
        mRumorAnswerRight = findViewById<View>(R.id.rumor_answer_right) as TextView

        // Both answer rows are made visible again on each run, because the neutral case below
        // hides them.
        findViewById<LinearLayout>(R.id.rumor_ll_left)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rumor_ll_right)?.visibility = View.VISIBLE

        findViewById<TextView>(R.id.blue_text).text = getString(R.string.identify_result)

        // isTrue "1" shows the true verdict. "2" hides every verdict view and shows the
        // identify_all heading. Any other value, including null, shows the false verdict.
        when (mRumor?.isTrue) {
            "1" -> {
                findViewById<ImageView>(R.id.bg_rumor_true).visibility = View.VISIBLE
                mRumorAnswerLeft?.setText(R.string.rumor_true)
                mRumorAnswerRight?.setText(R.string.rumor_true_right)
            }
            "2" -> {
                findViewById<ImageView>(R.id.bg_rumor_true).visibility = View.GONE
                findViewById<ImageView>(R.id.bg_rumor_false).visibility = View.GONE
                findViewById<LinearLayout?>(R.id.rumor_ll_left)?.visibility = View.GONE
                findViewById<LinearLayout?>(R.id.rumor_ll_right)?.visibility = View.GONE
                mRumorAnswerLeft?.text = ""
                mRumorAnswerRight?.text = ""

                findViewById<TextView>(R.id.blue_text).text = getString(R.string.identify_all)
            }
            else -> {
                findViewById<ImageView>(R.id.bg_rumor_false).visibility = View.VISIBLE
                mRumorAnswerLeft?.setText(R.string.rumor_false)
                mRumorAnswerRight?.setText(R.string.rumor_false_right)
            }
        }

        val webSettings = mRumorAnswer!!.settings
        webSettings!!.setDefaultTextEncodingName("UTF-8")
        webSettings.setDisplayZoomControls(false)
        // JavaScript is enabled for the asset template that wraps the answer HTML.
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.loadWithOverviewMode = true
        mRumorAnswerTitle!!.text = mRumor!!.rumorSourceInfo
        // Reads the whole asset template in 4 KB chunks. If the asset is missing or unreadable,
        // html stays empty, the replace below finds nothing, and the WebView loads an empty page.
        var html = ""
        try {
            val inputreader = InputStreamReader(resources.assets.open("html/rumor_template.html"))
            val buffreader = BufferedReader(inputreader)
            val buffer = CharArray(4 * 1024)
            var read = 0
            // 读取整个模板文件
            while (buffreader.read(buffer, 0, buffer.size).also { read = it } > 0) {
                html += String(buffer, 0, read)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The answer is inserted only where the template contains the exact text "<body></body>".
        html = html.replace("<body></body>", "<body>" + mRumor!!.rumorAnswer + "</body>")
        mRumorAnswer!!.loadDataWithBaseURL(null, html, "text/html", "charset=UTF-8", null)
        mRumorAnswer!!.isVerticalScrollBarEnabled = false
        // Uses the same both-neighbours rule as the bar set up in initViews.
        findViewById<LinearLayout>(R.id.rumor_next).visibility = if (!TextUtils.isEmpty(mRumor!!.previousRumorCode)&&!TextUtils.isEmpty(mRumor!!.nextRumorCode)) View.VISIBLE else View.GONE
    }


    /**
     * Delivered on the main thread. A reward whose award type is the rumor task sends reviewRumor
     * again for the current code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewards(event: Rewards){
        // 谣言任务的奖励到账后，再提交一次 reviewRumor
        if(event.task?.taskAward?.doType == TaskVO.Task_Rumor) {
            reviewRumor(mRumor?.code)
        }
    }

    // 错误页重试时重新加载数据
    override fun onUpdate() {
        // Retries with the current `code`.
        initViewsData()
    }

    override fun finish() {
        // Returns 1 when this instance unlocked the rumor and 0 otherwise. The RumorEvent is
        // posted on every finish, including prev/next navigation and failed loads.
        this.setResult(if (didUnlock) 1 else 0)
        EventBus.getDefault().post(RumorEvent())
        super.finish()
    }
}
