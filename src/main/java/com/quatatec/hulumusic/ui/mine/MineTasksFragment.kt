/*
 * Shows the user's task screen: a title bar, an optional coin panel and a sectioned list of daily
 * tasks, along with the reminders, sharing and cooldown countdowns tied to those tasks. Task data
 * comes from TaskActionManager.sharedManager.currentTasks into the observer set up in
 * onCreateView. That observer copies the list into tasksViewModel.dailyTasks, builds a countdown
 * entry for each task still in cooldown, and redraws TaskRecyclerViewAdapter. A one-second timer
 * then updates those entries on the main thread and calls loadData when one runs out, which sends
 * a fresh list back through the same observer. The adapter calls back into the fragment for
 * reminder switching, permission checks, the sign dialog and task actions, and onResume finishes a
 * share that a task started.
 */
package com.quatatec.hulumusic.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bx.adsdk.AdSdk
import com.cyveno.task.databinding.TaskItemTitleLayoutBinding
import com.quavevex.bean.api.NSCustom
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.http.util.NetworkUtil
import com.maverickce.assemadbase.model.AdInfoModel
import com.maverickce.assemadproxy.MidasAdSdk
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.MainActivity
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.ad.ADChecker
import com.quatatec.hulumusic.ad.ADCode
import com.quatatec.hulumusic.ad.ADHelper
import com.quatatec.hulumusic.ad.ADListener
import com.quatatec.hulumusic.broadcast.SignInAlarmManager
import com.quatatec.hulumusic.databinding.TaskListItemBinding
import com.quatatec.hulumusic.task.doIt
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.coins.UserCoinsFragment
import com.quatatec.hulumusic.ui.login.onekey.startOneKeyProcess
import com.quatatec.hulumusic.ui.mine.view.RemindSwitch
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.webview.WebviewSignInActivity
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.CalendarReminderUtils
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.MobileInfoUtils
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.TimeLineFormatter
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.wxapi.WXShare
import org.json.JSONObject
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * The fragment holds the state the inner adapter reads: tasksViewModel for the list and
 * countdowns, isSwitchPureContent for the coin section, and showToast for the reminder switch.
 */
class MineTasksFragment : Fragment() {
    /**
     * Set in onCreate. Before that it is null, and every safe call made through it does nothing.
     */
    var tasksViewModel: MineTasksViewModel? = null
    /**
     * Set by the share callback in handleTask. The next onResume opens this task's coin page once
     * and then clears it.
     */
    var shareTask: TaskVO? = null
    
    /**
     * The section indices run from 0 to 5: title bar 0, coin 1, share 2, freshman 3, daily 4,
     * feedback 5. They also serve as item view types and as indexes into the header title array,
     * so their order must match the titles in onBindSectionHeaderViewHolder.
     */
    private var SECTION_TITLE_BAR = 0
    private val SECTION_COIN = SECTION_TITLE_BAR + 1
    private val SECTION_SHARE = SECTION_COIN + 1
    private val SECTION_FRESHMAN = SECTION_SHARE + 1
    private val SECTION_DAILY = SECTION_FRESHMAN + 1
    private val SECTION_FEEDBACK = SECTION_DAILY + 1
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the task list and countdown map outlive view recreation but
        // not the fragment.
        tasksViewModel = ViewModelProvider(this).get(MineTasksViewModel::class.java)
    }
    
    /**
     * Non-null only while the countdown runs. startTimer treats it as a running flag and stopTimer
     * resets it to null.
     */
    private var _timer: Timer? = null
    
    /**
     * Keeps the transaction string from the most recent shareApp call.
     */
    private var shareTransaction: String? = null
    
    override fun onResume() {
        super.onResume()
        // The reload result arrives later through the currentTasks observer, not here. When the
        // saved auto-remind flag is on, the calendar reminder is also added again on every resume.
        loadData()
        
        //判断自动提醒是否开启
        if (getAutoRemindStatus(requireContext())) CalendarReminderUtils.addCalendarEvent(requireActivity(),
            CALENDAR_TITLE,
            CALENDAR_NOTE,
            5)
        // The page view event is sent only while ActivityHelper reports the host activity as
        // valid.
        if (!ActivityHelper.isInvalidActivity(activity)) HLAggregationStatistics.sendPageViewEvent(requireContext(),
            "identity_view_page",
            R.string.identity_view_page,
            null)
        // Runs when the user comes back from a share started by a task. Clearing shareTask right
        // after means the coin page opens only once per share.
        shareTask?.let { task ->
            TaskActionManager.sharedManager.openCoinPage(task, requireContext())
        }
        shareTask = null
    }
    
    /**
     * Logs a share click with the type as its source, then shares the app page under shareBaseUrl
     * with a fixed title and description. The type is passed to WXShare unchanged, and handleTask
     * always passes 0.
     */
    private fun shareApp(type: Int, transaction: String?) {
        context?.let {
            HLAggregationStatistics.trackClickEvent(it,
                "identity_share_click",
                R.string.identity_share_click,
                JSONObject().put("source", "$type"))
        }
        var share = WXShare(this.context)
        shareTransaction = transaction
        share.shareUrl(
            type,
            this.context,
            HuluMusicApplication.getInstance().shareBaseUrl + "/html/app.html",
            "我发现一个听老歌的音乐播放器！",
            "一个专属中老年的音乐播放器，老歌、热歌、广场舞、草原风。。。" + "歌曲丰富，更有生活小知识，快来一起听吧！",
            shareTransaction)
    }
    
    /**
     * Inflated in onCreateView. setupRecyclerView looks up the list through this field because
     * getView is still null while onCreateView runs.
     */
    var mainView: View? = null
    /**
     * signInSwitch passes this same string to both addCalendarEvent and deleteCalendarEvent, so
     * the two calls refer to the event by this title.
     */
    private val CALENDAR_TITLE = "打开【葫芦音乐】签到啦，等你拿金币噢"
    private val CALENDAR_NOTE = "每天打开听听歌，金币轻松赚"
    
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching it to the container; the fragment manager attaches the
        // returned view.
        mainView = inflater.inflate(R.layout.fragment_mine_tasks, container, false)
        
        // Tied to viewLifecycleOwner, so the view exists on every call and the view!! lookups
        // below hold. Each emission replaces the list and rebuilds the countdown map from scratch.
        TaskActionManager.sharedManager.currentTasks.observe(viewLifecycleOwner, {
            // 新列表和已有列表都为空时不处理
            if (it.isEmpty() && tasksViewModel?.dailyTasks?.value?.isEmpty() == true) return@observe
            
            // Only the case where both lists are empty returns early. An empty list that arrives
            // after a non-empty one still replaces it and empties the daily section.
            val tasks: MutableList<TaskVO> = arrayListOf()
            // 清空缓存的 CD time
            tasksViewModel?.cdTimeStrings?.clear()
            it.forEach { task ->
                tasks.add(task)
                // 任务是否在 CD
                val cdTime = task.taskAward?.cdTime?.toLong() ?: 0L
                if (cdTime <= 0 || task.isFinish) return@forEach
                // Tasks without a code get no countdown, because the code is the key that both the
                // timer and onBindItemViewHolder use to find the entry.
                val taskCode = task.code ?: return@forEach
                tasksViewModel?.cdTimeStrings?.put(taskCode,
                    MutableLiveData(TimeLineFormatter.format(cdTime)))
            }
            // The list is written before notifyDataSetChanged, so getTasksForSection reads the new
            // list when rows rebind.
            tasksViewModel?.dailyTasks?.value = tasks
            // start CD timer
            tasksViewModel?.cdTimeStrings?.let { cdTimeStrings ->
                if (cdTimeStrings.isNotEmpty()) {
                    startTimer()
                } else {
                    stopTimer()
                }
            }
            view!!.findViewById<RecyclerView>(R.id.rv_tasks).adapter?.notifyDataSetChanged()
            // Preloads an ad position only when the new list contains a rewards-video task.
            if (TaskActionManager.sharedManager.hasTask(TaskVO.Task_RewardsVideo)) {
                MidasAdSdk.preLoad("adpos_7404872941")
            }
        })
        this.setupRecyclerView()
        
        // isSwitchPureContent is recomputed here and in the user observer from the same two
        // inputs. It is true only when the user is logged in and the config's
        // isSwitchPureContent() returns false. A null config or a logged-out user makes it false,
        // which drops the coin row to zero items.
        TaskActionManager.sharedManager.contentConfig.observe(viewLifecycleOwner, {
            isSwitchPureContent = HuLuUser.currentUser.value?.isLogin == true &&
                    it?.isSwitchPureContent() == false
            view!!.findViewById<RecyclerView>(R.id.rv_tasks).adapter?.notifyDataSetChanged()
        })
        
        // A user change affects the coin section, the task list and the title bar, so all three
        // are refreshed here.
        HuLuUser.currentUser.observe(viewLifecycleOwner, Observer {
            isSwitchPureContent = HuLuUser.currentUser.value?.isLogin == true &&
                    TaskActionManager.sharedManager.contentConfig.value?.isSwitchPureContent() == false
            loadData()
            adapter?.setupActionBar()
        })
        return mainView
    }
    
    /**
     * Redraws the whole list for outside callers. It needs the fragment's view to exist at call
     * time.
     */
    fun refreshAdapter() {
        view!!.findViewById<RecyclerView>(R.id.rv_tasks).adapter?.notifyDataSetChanged()
    }
    
    var adapter: TaskRecyclerViewAdapter? = null
    /**
     * changeDuration 0 turns off the change cross-fade, so full refreshes from
     * notifyDataSetChanged redraw rows without animating them.
     */
    private fun setupRecyclerView() {
        adapter = TaskRecyclerViewAdapter(this)
        mainView?.findViewById<RecyclerView>(R.id.rv_tasks)?.layoutManager =
            LinearLayoutManager(context)
        mainView?.findViewById<RecyclerView>(R.id.rv_tasks)?.adapter = adapter
        mainView?.findViewById<RecyclerView>(R.id.rv_tasks)?.itemAnimator?.changeDuration = 0
    }
    
    /**
     * Timer ticks run on the timer's own thread. They are posted to this main-looper handler so
     * that LiveData values and views are only touched on the main thread.
     */
    private var uiThreadHandler = Handler(Looper.getMainLooper())
    
    /**
     * Does nothing if a timer already exists, so at most one countdown runs at a time.
     */
    private fun startTimer() {
        if (_timer != null) return
        // Not a daemon thread; the first tick fires at once and later ticks follow every 1000 ms
        // until cancel.
        _timer = fixedRateTimer("countdown", false, 0, 1000) {
            uiThreadHandler.post {
                // A tick that lands after the fragment is detached stops the timer and skips its
                // work.
                if (isDetached) {
                    stopTimer()
                    return@post
                }
                var needRefresh = false
                // Iterates over a copy of the keys, because entries are removed inside the loop
                // and removing from a map while iterating its own key set would fail.
                tasksViewModel?.cdTimeStrings?.keys?.toMutableList()?.forEach {
                    val realCDTime =
                        TaskActionManager.sharedManager.realCDTimeForTaskCode(it)
                    // The remaining time is read from TaskActionManager on every tick rather than
                    // counted down here, so late ticks do not add up. When a code reaches 0, its
                    // entry is removed and a reload is requested.
                    if (realCDTime <= 0) {
                        needRefresh = true
                        tasksViewModel?.cdTimeStrings?.remove(it)
                    } else {
                        val cdTimeString = tasksViewModel?.cdTimeStrings?.get(it)
                            ?: return@forEach
                        // Writes into the same LiveData instance the matching task row holds, so
                        // the row's button text updates without a rebind.
                        cdTimeString.value = TimeLineFormatter.format(realCDTime)
                    }
                }
                // Stops once the last countdown ends. The reload triggered below restarts the
                // timer if the new list has new cooldowns.
                if (tasksViewModel?.cdTimeStrings?.isEmpty() == true) stopTimer()
                if (needRefresh) loadData()
            }
        }
    }

    //两个开关
    var isSwitchPureContent = true
    /**
     * One-shot flag for skipping the toast. The dialog's cancel path sets it to false before
     * switching back on, so that re-enable shows no "已开启" toast, and signInSwitch then resets it
     * to true.
     */
    var showToast = true //是否显示toast
    /**
     * Applies a reminder switch change: logs status "0" for on and "1" for off, saves the flag,
     * starts or cancels the repeating alarm, shows a toast, and adds or deletes the calendar
     * event. It returns its argument and needs an attached activity.
     */
    @SuppressLint("WrongConstant")
    fun signInSwitch(isToOpen: Boolean, context: Context): Boolean {
        HLAggregationStatistics.trackClickEvent(context,
            "dailybonus_remind_click",
            R.string.dailybonus_remind_click,
            JSONObject().put("status",
                if (isToOpen) "0"
                else "1"))
        WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(context, isToOpen)
        if (isToOpen) {
            SignInAlarmManager.startInexactRepeating(context)
            if (showToast) ToastHelper.createToastToSuccess(activity, "已开启")
            else showToast = true
        } else {
            SignInAlarmManager.cancelInexactRepeating(context)
            ToastHelper.createToastToSuccess(activity, "已关闭")
        }
        // The calendar event follows the switch state: it is added with the same arguments
        // onResume uses and deleted by its title.
        if (isToOpen) {
            CalendarReminderUtils.addCalendarEvent(requireActivity(),
                CALENDAR_TITLE,
                CALENDAR_NOTE,
                5)
        } else {  //取消订阅
            CalendarReminderUtils.deleteCalendarEvent(requireActivity(), CALENDAR_TITLE)
        }
        return isToOpen
    }
    
    /**
     * Passed to requestPermissions and checked in onRequestPermissionsResult; results with any
     * other request code are ignored.
     */
    private val MY_PERMISSIONS_REQUEST = 132
    /**
     * Returns true only when both calendar permissions are granted, and below API 23 it always
     * returns false. Type 0 also requests the missing permissions; other types only check. For
     * example, the row binder passes 1, so a missing WRITE_CALENDAR returns false without a
     * prompt.
     */
    fun checkRemindPermissions(type: Int): Boolean {
        if (Build.VERSION.SDK_INT < 23) return false
        // Cleared on each call so that it holds only the permissions this check found missing.
        mPermissionList.clear()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(requireContext(), permissions[i])
                != PackageManager.PERMISSION_GRANTED
            ) {
                mPermissionList.add(permissions[i])
            }
        }
        if (mPermissionList.isEmpty()) return true
        else if (type == 0) requestPermissions(mPermissionList.toTypedArray(),
            MY_PERMISSIONS_REQUEST)
        
        return false
    }
    
    private val permissions =
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    private var mPermissionList = ArrayList<String>()
    
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray,
    ) {
        // Collects every permission whose result was not granted. An empty list means all
        // requested permissions were granted.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            val permissionsList: MutableList<String> = ArrayList()
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) permissionsList.add(
                    permissions[i]!!)
            }
            if (permissionsList.isEmpty()) {
                val ctx = requireContext()
                // Only the saved flag changes here. The switch shows it the next time the row is
                // bound, and the row also checks the permissions again then.
                WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(ctx, true)
            } else {
                val list = ArrayList<String>()
                permissionsList.forEach {
                    // Only denied permissions for which shouldShowRequestPermissionRationale
                    // returns false are kept. If any are kept, a dialog offers to open the app
                    // settings through MobileInfoUtils.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it)) list.add(it)
                }
                if (list.isNotEmpty()) {
                    DialogAlterHelper.showSingleButtonDialog(activity, "去开启日历权限") {
                        MobileInfoUtils.jumpStartInterface(requireActivity())
                    }
                }
            }
        }
    }
    
    /**
     * Requires the host activity to be a MainActivity; the cast throws for any other host.
     */
    private fun showSignDialog() {
        (activity as MainActivity).showSignBoardDialog()
    }
    
    /**
     * Reads the auto-remind flag from the "sign_in_key" preferences and returns false when the
     * flag was never stored.
     */
    fun getAutoRemindStatus(context: Context): Boolean {
        val preferences = context.getSharedPreferences(
            "sign_in_key",
            Context.MODE_PRIVATE)
        return preferences.getBoolean("auto_remind_key", false)
    }
    
    /**
     * Cancels the timer first and then drops any ticks already queued, so no tick runs against a
     * destroyed view.
     */
    override fun onDestroyView() {
        stopTimer()
        uiThreadHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    
    /**
     * Safe to call more than once. Cancelling stops future ticks, but a tick already posted to the
     * handler still runs unless onDestroyView removes it.
     */
    fun stopTimer() {
        _timer?.cancel()
        _timer = null
    }
    
    /**
     * The new list is not returned here; it reaches the fragment through the currentTasks
     * observer.
     */
    fun loadData() {
        TaskActionManager.sharedManager.loadTaskList()
    }
    
    /**
     * The callback given to doIt shares the app with type 0, passing the negated current time in
     * milliseconds as the transaction. It then stores the task so the next onResume can open its
     * coin page.
     */
    private fun handleTask(task: TaskVO) {
        if (context == null) return
        task.doIt(requireActivity()) {
            shareApp(0, (System.currentTimeMillis() * -1).toString())
            shareTask = task
            null
        }
    }
    
    /**
     * binding is null for the title, coin, share and feedback rows and non-null for task rows,
     * which onBindItemViewHolder relies on.
     */
    class TaskViewHolder(itemView: View, val binding: TaskListItemBinding?) :
        RecyclerView.ViewHolder(itemView)
    
    /**
     * Used for both section headers and footers; footers are never shown because
     * hasFooterInSection returns false.
     */
    class HeaderFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    /**
     * An inner class, so it reads the fragment's section constants and switches directly and also
     * through taskFragment. There are six sections, and each item view type equals its section
     * index.
     */
    inner class TaskRecyclerViewAdapter(private val taskFragment: MineTasksFragment) :
        SectionedRecyclerViewAdapter<HeaderFooterViewHolder, TaskViewHolder, HeaderFooterViewHolder>() {
        
        /**
         * Cached when the title row is created, so the no-argument setupActionBar can refresh it
         * after a user change.
         */
        private var titleView: TaskItemTitleLayoutBinding? = null
        /**
         * Holds the most recently inflated coin row; it is the fallback view when building that
         * row fails partway.
         */
        var view: View? = null
        /**
         * Used as the feedback header text and also as the marker that identifies that header, by
         * comparing the displayed text.
         */
        var strBack = "帮助与反馈"
        
        /**
         * Does nothing until the title row has been created.
         */
        fun setupActionBar() {
            titleView?.let {
                setupActionBar(it)
            }
        }
        
        @SuppressLint("SetTextI18n")
        fun setupActionBar(view: TaskItemTitleLayoutBinding) {
            titleView = view
            HuLuUser.currentUser.value?.let { user ->
                if (user.isLogin) {
                    if (HuLuUser.currentUser.value?.isWXBound == true) {
                        val headerImageURL = user.userInfoData.value?.headimgurl
                        view.tvTitle.text = user.userInfoData.value?.nickname ?: user.phone
                        // Loaded with the fragment as Glide's lifecycle owner; the rounded
                        // transform uses 12, and the placeholder shows while loading.
                        Glide.with(taskFragment)
                            .load(headerImageURL)
                            .transform(GlideRoundTransform(12))
                            .placeholder(R.mipmap.ic_mine_head01)
                            .into(view.imgHead)
                    } else {
                        view.imgHead.setImageResource(R.mipmap.ic_mine_head01)
                        view.tvTitle.text = user.phone
                    }
                } else {
                    view.tvTitle.text = taskFragment.getString(R.string.not_login)
                    view.imgHead.setImageResource(R.mipmap.ic_mine_head02)
                    // Reads the user again at click time, ignores fast repeat clicks, and starts
                    // one-key login only if the user is still not logged in.
                    view.root.setOnClickListener {
                        var user = HuLuUser.currentUser.value
                        if (RepeatClick.isFastDoubleClick()) return@setOnClickListener
                        if (user == null || !user.isLogin) {
                            taskFragment.activity?.let { activity ->
                                //未登录
                                startOneKeyProcess(activity, "1") {
                                }
                            }
                        }
                    }
                }
            }
            
            
            // Opens the feedback web page through the router, with the same URL and title the
            // feedback header uses.
            view.tvFeedback.setOnClickListener {
                if (RepeatClick.isFastDoubleClick()) return@setOnClickListener
                ARouter.getInstance()
                    .build("/web/activity/main/", "web")
                    .withString("url",
                        HuluMusicApplication.getInstance().shareBaseUrl + "/html/user/feedback.html")
                    .withString("title", "帮助与反馈")
                    .navigation(taskFragment.activity)
            }
            view.ibSet.setOnClickListener {
                ARouter.getInstance().build("/settings/").navigation(this.taskFragment.activity)
            }
        }
        
        /**
         * 分享
         */
        @SuppressLint("WrongConstant")
        private fun share(type: Int) {
            // Returns early if the activity is gone, finishing or destroyed. Otherwise it shares
            // the app page when WeChat is installed, using the current time in milliseconds as the
            // transaction, and shows a toast when it is not.
            if (taskFragment.activity == null || taskFragment.requireActivity().isFinishing || taskFragment.requireActivity().isDestroyed) {
                return
            }
            val share = WXShare(taskFragment.activity)
            if (share.api.isWXAppInstalled) {
                share.shareUrl(type,
                    taskFragment.activity,
                    HuluMusicApplication.getInstance().shareBaseUrl + "/html/app.html",
                    "听歌神器！您的好友都在用这个app",
                    "新歌老歌都能听，还能朗诵诗歌、学习辟谣防诈骗小知识……",
                    System.currentTimeMillis().toString() + "")
            } else {
                ToastHelper.createToastToTxt(taskFragment.activity,
                    "未监测到手机上的微信App，请先安装微信App后绑定账号")
            }
        }
        
        override fun getSectionCount(): Int {
            // The last index plus one, which is 6.
            return SECTION_FEEDBACK + 1
        }
        
        /**
         * Counts per section: title 1, coin 1 or 0, share 0, feedback 1, and freshman 0 because
         * getTasksForSection only serves the daily section. With the coin row shown and 3 daily
         * tasks, that gives 1+1+0+0+3+1 = 6 rows.
         */
        override fun getItemCountForSection(section: Int): Int {
            val item = when (section) {
                SECTION_TITLE_BAR -> 1
                SECTION_COIN -> if (isSwitchPureContent) 1 else 0
                SECTION_SHARE -> 0
                SECTION_FEEDBACK -> 1
                else -> getTasksForSection(section).size
            }
            return item
        }
        
        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup?, viewType: Int,
        ): HeaderFooterViewHolder {
            // Every section header inflates the same layout; its title and visibility are filled
            // in onBindSectionHeaderViewHolder.
            val view = LayoutInflater.from(taskFragment.requireContext())
                .inflate(R.layout.task_section_title_layout, parent, false)
            return HeaderFooterViewHolder(view)
        }
        
        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup?, viewType: Int,
        ): HeaderFooterViewHolder {
            // A bare view; it is never shown because no section has a footer.
            return HeaderFooterViewHolder(View(taskFragment.context))
        }
        
        /**
         * viewType is the section index, taken from getSectionItemViewType, which is why it is
         * matched against the section constants.
         */
        override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): TaskViewHolder {
            val inflater = LayoutInflater.from(taskFragment.requireContext())
            when (viewType) {
                SECTION_TITLE_BAR -> {
                    val view = inflater.inflate(R.layout.task_item_title_layout, parent, false)
                    // Cached before it is filled, so later user changes can update this same
                    // binding.
                    titleView = TaskItemTitleLayoutBinding.bind(view)
                    setupActionBar(titleView!!)
                    return TaskViewHolder(view, null)
                }
                
                SECTION_COIN -> {
                    // The whole coin block sits in a try with an empty catch. Any failure still
                    // returns a holder, using the last inflated coin view or a blank View.
                    try {
                        val supportFragmentManager = taskFragment.activity?.supportFragmentManager
                        val currentFragment = supportFragmentManager?.findFragmentById(R.id.coins)
                        if (currentFragment != null && !ActivityHelper.isInvalidActivity(taskFragment.activity) && supportFragmentManager != null) {
                            supportFragmentManager.beginTransaction()!!.commitAllowingStateLoss()
                        }
                        view = inflater.inflate(R.layout.mine_coins_layout, parent, false)
                        val btnCashOut = view?.findViewById<Button>(R.id.cash_out)
                        // Ignores fast repeat clicks and starts login for guest users. With no
                        // network it shows a toast and stops; otherwise it opens the withdraw
                        // page, with an ad first when one may be loaded.
                        btnCashOut?.setOnClickListener {
                            if (RepeatClick.isFastDoubleClick()) return@setOnClickListener
                            //游客模式，引导登录
                            if (HuLuUser.currentUser?.value?.isLogin == false) {
                                taskFragment.activity?.let { activity ->
                                    //未登录
                                    startOneKeyProcess(activity, "1") {
                                    }
                                }
                            }
                            HLAggregationStatistics.trackClickEvent(taskFragment.requireContext(),
                                "identity_withdraw_click",
                                R.string.identity_withdraw_click,
                                null)
                            if (!NetworkUtil.isNetworkConnected()!!) {
                                ToastHelper.createToastToTxt(
                                    requireActivity(),
                                    getString(R.string.tip_network_error_please_checked))
                                return@setOnClickListener
                            }
                            // When ADChecker says this position cannot load, the withdraw page
                            // opens directly.
                            if (!ADChecker.canLoad("tixian_botton_chaping_01")) {
                                ARouter.getInstance()
                                    .build("/coins/withdraw/")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation()
                            } else {
                                // The ad is attached to the mAdContainer view in the host
                                // activity's layout.
                                ADHelper.Builder().setPosition("tixian_botton_chaping_01")
                                    .builder()
                                    .attachTo(requireActivity().findViewById(R.id.mAdContainer))
                                    .load(object : ADListener {
                                        // Closing the ad opens the withdraw page.
                                        override fun onClose(adInfoModel: AdInfoModel) {
                                            ARouter.getInstance()
                                                .build("/coins/withdraw/")
                                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .navigation()
                                        }
                                        
                                        override fun onFailure(code: String, msg: String) {
                                            // After a failure, the withdraw page opens only for
                                            // codes that ADCode.isNotHaveShowTime accepts; any
                                            // other failure leaves the user where they are.
                                            if (ADCode.isNotHaveShowTime(code)) {
                                                ARouter.getInstance()
                                                    .build("/coins/withdraw/")
                                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .navigation()
                                            }
                                        }
                                        
                                    })
                            }
                        }
                        // Changes the embedded coins fragment's text to "我的金币" at 14sp and shows
                        // its arrow. If no UserCoinsFragment is found under R.id.coins, the cast
                        // throws and the catch skips these changes.
                        val coinsFragment =
                            supportFragmentManager?.findFragmentById(R.id.coins) as UserCoinsFragment
                        val titleTextView =
                            coinsFragment.view?.findViewById<TextView>(
                                R.id.currentCoinsTextView) as TextView
                        titleTextView.text = "我的金币"
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        val ivArrow =
                            coinsFragment.view?.findViewById<ImageView>(
                                R.id.arrow)
                        ivArrow?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                    return TaskViewHolder(view ?: View(taskFragment.context), null)
                }
                
                SECTION_SHARE, SECTION_FEEDBACK -> {
                    // Share and feedback sections get blank views; share has no rows, and the
                    // feedback row shows nothing.
                    return TaskViewHolder(View(taskFragment.context), null)
                }
                
                else -> {
                    val binding: TaskListItemBinding =
                        DataBindingUtil.inflate(inflater, R.layout.task_list_item, parent, false)
                    // The view model comes from the activity's store, keyed by the binding's
                    // string form. Holders get separate view models as long as those strings
                    // differ.
                    binding.vm = ViewModelProvider(taskFragment.requireActivity()).get(binding.toString(),
                        TaskItemViewModel::class.java)
                    // Gives the binding a lifecycle, so LiveData shown in the row updates while
                    // the fragment's view is alive.
                    binding.lifecycleOwner = taskFragment.viewLifecycleOwner
                    return TaskViewHolder(binding.root, binding)
                }
            }
        }
        
        /**
         * Titles are indexed by section, so the array must have one entry for each of the six
         * sections; the first three are empty.
         */
        override fun onBindSectionHeaderViewHolder(holder: HeaderFooterViewHolder?, section: Int) {
            val titles = arrayOf("",
                "",
                "",
                "新手任务",
                "每日任务", strBack
            )
            holder?.itemView?.findViewById<TextView>(R.id.tv_section_title)?.text =
                titles[section]
            // The arrow image shows only on the header whose title equals strBack.
            holder?.itemView?.findViewById<ImageView>(R.id.img)?.visibility =
                if (holder?.itemView?.findViewById<TextView>(R.id.tv_section_title)?.text == strBack) View.VISIBLE
                else
                    View.GONE
            val contentView = holder?.itemView?.findViewById<LinearLayout>(R.id.contentView)
            // Clicks open the feedback page only when the header text matches strBack.
            contentView?.setOnClickListener {
                if (taskFragment.requireActivity() == null) return@setOnClickListener
                val title = holder?.itemView?.findViewById<TextView>(R.id.tv_section_title)?.text
                if (title == strBack) {
                    ARouter.getInstance()
                        .build("/web/activity/main/", "web")
                        .withString("url",
                            HuluMusicApplication.getInstance().shareBaseUrl + "/html/user/feedback.html")
                        .withString("title", "帮助与反馈")
                        .navigation(taskFragment.activity)
                }
            }
            // This row is hidden in every section, whatever its title.
            contentView?.visibility = View.GONE
        }
        
        override fun onBindSectionFooterViewHolder(holder: HeaderFooterViewHolder?, section: Int) {}
        
        override fun onBindItemViewHolder(holder: TaskViewHolder?, section: Int, row: Int) {
            // Non-task sections have no binding and no task data, so they are skipped.
            if (section == SECTION_TITLE_BAR || section == SECTION_COIN || section == SECTION_SHARE || section == SECTION_FEEDBACK) {
                return
            }
            val task = getTasksForSection(section)[row]
            
            // The button title is first set from task.buttonText (empty if there is none), then
            // replaced by the shared countdown LiveData when the task's code has an entry.
            holder?.binding?.vm?.task?.value = task
            // set button default title first
            holder?.binding?.vm?.buttonTitleString?.value =
                MutableLiveData(if (task.buttonText.isNullOrEmpty()) "" else task.buttonText)
            // check if need display `CD Timer text`
            taskFragment.tasksViewModel?.cdTimeStrings?.get(task.code)?.let {
                // Putting the map's own LiveData instance into the row lets each timer tick change
                // the button text directly.
                holder?.binding?.vm?.buttonTitleString?.value = it
            }
            // CD时间大于0时不可点
            val cd = task.taskAward?.cdTime
            
            // Any cooldown disables both the button and the row. Without a cooldown they are
            // enabled only while the task is unfinished; for example, cd 0 with isFinish true
            // disables both.
            if (cd != null && cd > 0) {
                holder?.binding?.root?.findViewById<TextView>(R.id.btn_action)?.setEnabled(false)
                holder?.binding?.root?.setEnabled(false)
            } else {  //可点
                holder?.binding?.root?.findViewById<TextView>(R.id.btn_action)?.setEnabled(!task.isFinish)
                holder?.binding?.root?.setEnabled(!task.isFinish)
            }
            
            // Only the daily check-in task shows the reminder switch; every other task hides it.
            if (task.taskAward?.doType == TaskVO.Task_DailyCheckIn) {
                holder?.binding?.root?.findViewById<LinearLayout>(R.id.btn_sign_tips)?.visibility =
                    View.VISIBLE
                // Passes type 1, so binding only checks the permissions and never shows a system
                // prompt.
                val isOpen = taskFragment.checkRemindPermissions(1)
                val status = taskFragment.getAutoRemindStatus(taskFragment.requireContext())
                // The listener is removed before setChecked, so setting the state here does not
                // run signInSwitch.
                holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                    ?.setOnCheckedChangeListener(null)
                // The switch shows on only when both permissions are granted and the saved flag is
                // true. Otherwise it is forced off and the flag is saved as false, so losing a
                // permission turns the reminder off.
                if (isOpen && status) {
                    holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                        ?.setChecked(status)
                } else {
                    holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                        ?.setChecked(false)
                    WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(taskFragment.requireContext(),
                        false)
                }
                // The switch's permission hook passes type 0, which asks the system for the
                // missing calendar permissions.
                holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                    ?.setPerssion { taskFragment.checkRemindPermissions(0) }
                // Turning the switch on applies the change immediately. Turning it off first asks
                // for confirmation, and only the confirm path passes false to signInSwitch.
                holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                    ?.setOnCheckedChangeListener { button, isChecked ->
                        if (isChecked) {
                            taskFragment.signInSwitch(isChecked, taskFragment.requireContext())
                        } else {
                            DialogAlterHelper.showSignDialog(
                                taskFragment.requireContext(),
                                getString(R.string.sign_dialog_tips),
                                {
                                    taskFragment.signInSwitch(isChecked, taskFragment.requireContext())
                                },
                                {
                                    // On cancel, showToast is cleared and the switch is set back
                                    // on. That change runs signInSwitch(true) without a toast, and
                                    // signInSwitch then resets the flag.
                                    taskFragment.showToast = false
                                    holder?.binding?.root?.findViewById<RemindSwitch>(R.id.contentSwitch)
                                        ?.setChecked(true)
                                })
                        }
                    }
            } else {
                holder?.binding?.root?.findViewById<LinearLayout>(R.id.btn_sign_tips)?.visibility =
                    View.GONE
            }
            
            holder?.binding?.root?.findViewById<TextView>(R.id.tv_desc)?.text = task.description
            // The row index is saved on the view so the click handler can read it when clicked.
            holder?.binding?.root?.tag = row
            holder?.binding?.root?.setOnClickListener { v ->
                if (RepeatClick.isFastDoubleClick()) return@setOnClickListener
                var user = HuLuUser.currentUser.value
                // Logged-out users are sent to one-key login with "4" instead of running the task.
                if (user == null || !user.isLogin) {
                    taskFragment.context?.let {
                        //未登录
                        startOneKeyProcess(it, "4") {
                        }
                    }
                } else {
                    // Logs the click with the activity's short class name, the task code and the
                    // button text currently showing.
                    HLAggregationStatistics.trackClickEvent(requireContext(),
                        "identity_share_click",
                        getString(R.string.identity_share_click),
                        NSCustom(activity?.componentName?.shortClassName,
                            task.code,
                            holder?.binding?.vm?.buttonTitleString?.value?.value ?: "").toJSONObject())
                    // Jump URLs containing either of the two path fragments report a click to
                    // AdSdk with the current user's code.
                    task?.buttonJumpUrl?.let {
                        if (it.contains("/sheepshearing/xiaoman/")) {
                            AdSdk.click(HuLuUser.currentUser.value!!.code, "3528", "", "")
                        } else if (it.contains("/dayday/xiaoman/")) {
                            AdSdk.click(HuLuUser.currentUser.value!!.code, "3529", "", "")
                        }
                    }
                    //已登录
                    val index = v.tag as Int
                    // The task is read again from the current list using the saved index, because
                    // the list may have been replaced since this row was bound.
                    val task = getTasksForSection(section)[index] // 重新取
                    HLAggregationStatistics.trackClickEvent(taskFragment.requireContext(),
                        "task_click",
                        R.string.task_click,
                        JSONObject().put("taskcode", task.code))
                    // The daily check-in opens the host activity's sign dialog; every other task
                    // goes through handleTask.
                    if (task.taskAward?.doType == TaskVO.Task_DailyCheckIn) {
                        taskFragment.showSignDialog()
                    } else {
                        taskFragment.handleTask(task)
                    }
                }
            }
        }
        
        /**
         * Only the daily section returns tasks, using an empty list when none are loaded; every
         * other section gets an empty list.
         */
        private fun getTasksForSection(section: Int): List<TaskVO> {
            return when (section) {
                taskFragment.SECTION_DAILY -> {
                    taskFragment.tasksViewModel?.dailyTasks?.value ?: emptyList()
                }
                
                else -> emptyList()
            }
        }
        
        
        /**
         * Returning the section as the view type lets onCreateItemViewHolder build each section's
         * row kind.
         */
        override fun getSectionItemViewType(section: Int, position: Int): Int {
            return section
        }
        
        /**
         * No section has a footer, so the footer holders are never bound.
         */
        override fun hasFooterInSection(section: Int): Boolean {
            return false
        }
    }
    
}
