/*
 * A full-screen dialog that shows a daily check-in board: a grid of award days, a check-in button
 * and a switch that turns a reminder on or off. Construction runs in a fixed order. It reads the
 * daily check-in task from TaskActionManager, sets the switch from calendar permission and a
 * stored flag, builds the grid and adapter, wires the listeners, and only then loads the award
 * list into the adapter. Turning the switch on or off saves the flag, starts or cancels a
 * repeating alarm, and adds or deletes a calendar event. On dismiss the dismiss callback always
 * runs, and the change callback runs as well if the user touched the switch.
 */
package com.quatatec.hulumusic.ui.home.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.quavevex.bean.api.SignInfo
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.broadcast.SignInAlarmManager
import com.quatatec.hulumusic.databinding.DialogSignBoardBinding
import com.quatatec.hulumusic.task.TaskActionManager
import com.quatatec.hulumusic.ui.home.adapter.SignAdapter
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper
import com.quatatec.hulumusic.ui.webview.WebviewSignInActivity
import com.quatatec.hulumusic.utils.CalendarReminderUtils
import org.json.JSONObject

//签到看板弹窗
class SignBoardDialog constructor(
    private val activity: Activity,
    private val onCheckedChangeListener: () -> Unit,
    private val onDismissListener: () -> Unit,
    private val signInfo: SignInfo,
) : Dialog(activity) {
    private val binding: DialogSignBoardBinding
    /**
     * Created in initRecyclerView, so initSignedStatus(true) must not run before that, or this
     * lateinit throws; init itself only calls it with the default false.
     */
    private lateinit var adapter: SignAdapter

    /**
     * Both are requested together under permissionRequest, but only when the user turns the switch
     * on without access.
     */
    private val permissions = arrayOf(
        "android.permission.READ_CALENDAR",
        "android.permission.WRITE_CALENDAR"
    )

    /**
     * Null when TaskActionManager has no check-in task; isSigned then reads false and the check-in
     * button does nothing.
     */
    private var signTask: TaskVO? = null
    /**
     * Set by every switch change that the isResetSwitch guard does not mask, and read once on
     * dismiss.
     */
    private var isCheckChange = false
    /**
     * True only while checkSignSwitch forces the switch back off.
     */
    private var isResetSwitch = false

    init {
        binding = DialogSignBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Just enable window animations on non-audit versions
            if (!TaskActionManager.sharedManager.isAuditModel) {
                setWindowAnimations(R.style.dialog_sign)
            }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // With both kinds of cancel disabled, the dialog closes only through the close image or
        // the check-in button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        setOnDismissListener {
            // Runs before the change callback, so whatever it does sees the reminder state before
            // the parent is told about the change.
            onDismissListener.invoke()
            //日历开关有改动时回调
            if (isCheckChange) {
                onCheckedChangeListener.invoke()
            }
        }

        //初始化任务信息
        initSignedStatus()
        //判断日历权限和本地提醒开关，设置开关状态
        checkSwitchStatus()
        //初始化签到列表
        initRecyclerView()
        //初始化监听器绑定
        initListener()
        //加载签到数据
        loadSignData()
    }

    //初始化签到任务信息
    fun initSignedStatus(refreshAdapter: Boolean = false) {
        //获取签到任务信息
        signTask = TaskActionManager.sharedManager.getTaskForType(TaskVO.Task_DailyCheckIn)
        //设置7天连续签到开启文字
        binding.signDateTv.text = "7天连续签到开启，你已连续签到 ${signTask?.finishCount} 天"
        //设置签到专区对应状态
        binding.signTv.visibility = if (isSigned()) View.GONE else View.VISIBLE
        // The two views are exclusive, so exactly one of "check in" and "checked in" shows.
        binding.signedTv.visibility = if (isSigned()) View.VISIBLE else View.GONE
        //是否需要刷新
        if (refreshAdapter) {
            // The refresh path pushes the new streak and the finished state into the existing
            // adapter instead of rebuilding the list.
            signTask?.finishCount?.let { adapter.setSignedDays(it) }
            adapter.refreshSigned(isSigned())
        }
    }

    //检测日历权限和本地提醒开关
    private fun checkSwitchStatus() {
        //判断日历是否有权限
        val calendarPermission = checkCalendarPermission(false)
        //如果日历没有权限，则开关置为关闭状态，否则开关跟随本地提醒开关
        val isSignIn = getAutoRemindStatus(activity)
        // Example: the stored flag is true but calendar access is missing, so the switch shows
        // off. This runs before initListener, so setting it here does not fire the change
        // listener.
        binding.signSwitch.isChecked = calendarPermission && isSignIn
    }

    //初始化列表及适配器
    private fun initRecyclerView() {
        adapter = SignAdapter(context)
        //获取已签到天数
        signTask?.finishCount?.let { adapter.setSignedDays(it) }
        //创建4列的格子视图
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        //设置跨行跨列
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 4 columns, items 0 to 3 fill the first row, and items 4, 5 and 6 fill the
            // second as 1 + 1 + 2 spans.
            override fun getSpanSize(position: Int): Int {
                return if (position == lastPosition){
                    2
                }else{
                    1
                }
            }
        }
        //绑定列表和适配器
        binding.signRv.layoutManager = gridLayoutManager
        binding.signRv.adapter = adapter
    }

    //绑定点击监听
    private fun initListener() {
        //关闭按钮监听
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        //日历开关监听
        binding.signSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isResetSwitch) return@setOnCheckedChangeListener
            //开关置为有改动状态
            isCheckChange = true
            //检查权限，弹窗提示权限确认
            checkSignSwitch(isChecked)
        }
        //立即签到按钮
        binding.signTv.setOnClickListener {
            //已签到任务不处理
            if (isSigned()) return@setOnClickListener
            // Dismisses before opening the coin page. If there is no task, the click is ignored
            // and the dialog stays open.
            signTask?.let {
                //关闭弹窗
                dismiss()
                //打开签到领取金币页面
                TaskActionManager.sharedManager.openCoinPage(it, context)
            }
        }
    }

    //是否已经签到
    private fun isSigned(): Boolean {
        // A missing task or a null isFinish both count as not checked in.
        return signTask?.isFinish ?: false
    }

    //设置开关状态
    fun setSignSwitch(status: Boolean) {
        binding.signSwitch.isChecked = status
    }

    //开关监听体，修改开关状态会再次触发该方法，注意死循环
    private fun checkSignSwitch(isChecked: Boolean) {
        //开关打开状态的处理
        if (isChecked) {
            //是否有日历权限，如果有权限，按照提示开启签到提醒
            if (checkCalendarPermission(true)) {
                // Permission is already granted, so the reminder is turned on right away;
                // otherwise a permission request goes out and the switch is reset to off.
                signInSwitch(isChecked, activity)
            } else {
                // Setting the switch here fires the checked listener again with false; the flag
                // keeps that call from reaching the close branch.
                isResetSwitch = true
                binding.signSwitch.isChecked = false
                isResetSwitch = false
            }
        }
        //开关关闭状态的处理
        else {
            //给关闭状态弹窗提示
            DialogAlterHelper.showSignDialog(activity, "将错过金币翻倍机会，\n确定关闭吗？", { _ ->
                //按照提示关闭签到提醒
                signInSwitch(isChecked, activity)
            }, { _ ->
                //改为打开状态
                binding.signSwitch.isChecked = true
            })
        }
    }

    //日历加入或者去除和闹钟的开启或关闭
    fun signInSwitch(isOpen: Boolean, context: Context): Boolean {
        // The tracked status is "0" for turning on and "1" for turning off.
        HLAggregationStatistics.trackClickEvent(
            context, "dailybonus_remind_click",
            R.string.dailybonus_remind_click,
            JSONObject().put("status", if (isOpen) "0" else "1")
        )
        // The flag is saved before the alarm and calendar are changed.
        WebviewSignInActivity.JSBridgeObject.saveAutoRemindStatus(context, isOpen)
        if (isOpen) {
            SignInAlarmManager.startInexactRepeating(context)
        } else if (!isOpen) {
            SignInAlarmManager.cancelInexactRepeating(context)
        }
        // The calendar event is added or deleted under the fixed calendarTitle, so deleting
        // matches on that title.
        if (isOpen) {
            //添加日历
            CalendarReminderUtils.addCalendarEvent(
                activity,
                calendarTitle,
                calendarContent,
                5
            )
        } else {
            //删除日历
            CalendarReminderUtils.deleteCalendarEvent(
                activity,
                calendarTitle
            )
        }
        // Returns its input unchanged, whatever the alarm and calendar calls did.
        return isOpen
    }

    //检查日历权限，需要时发起权限请求
    private fun checkCalendarPermission(request: Boolean): Boolean {
        // Below API 23 this always returns false, so the switch starts off and turning it on never
        // asks for permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val readPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALENDAR
            )
            val writePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            )
            return if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                // checkSwitchStatus passes false, so opening the dialog never prompts; only
                // turning the switch on does.
                if (request) {
                    ActivityCompat.requestPermissions(
                        activity, permissions,
                        permissionRequest
                    )
                }
                false
            }
        }
        return false
    }

    //获取本地签到开关状态
    fun getAutoRemindStatus(context: Context): Boolean {
        // The flag is read from the "sign_in_key" preferences under "auto_remind_key"; it defaults
        // to off if it was never saved.
        val preferences: SharedPreferences =
            context.getSharedPreferences("sign_in_key", Context.MODE_PRIVATE)
        return preferences.getBoolean("auto_remind_key", false)
    }

    //加载签到数据
    private fun loadSignData() {
        // This runs last in init because it needs both the adapter and signTask.
        adapter.setSignInfo(signInfo.awardList, isSigned())
    }

    companion object {
        const val spanCount= 4
        /**
         * Index 6 is the seventh cell, the one given two spans in the grid.
         */
        const val lastPosition = 6
        //日历权限请求code
        const val permissionRequest = 132
        const val calendarTitle = "打开【葫芦音乐】签到啦，等你拿金币噢"
        const val calendarContent = "每天打开听听歌，金币轻松赚"
    }
}
