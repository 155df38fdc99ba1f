/*
 * Holds the app's reward task list, banners and operations config in LiveData on one shared
 * instance, fills them from Retrofit calls, and sends task claims back to the server. loadTaskList
 * fetches the audit flag and the task list, and updateTaskList indexes the tasks by code and by
 * award type. Every lookup, claim check and cooldown value then reads those indexes, so they stay
 * empty until a task list has loaded. Claims go through isNotRetrievalConditions, and a successful
 * claim reloads the list and posts RewardsEvent. Song-change events from EventBus drive a counter
 * that can open the coin page through ARouter.
 */
package com.quatatec.hulumusic.task

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavevex.bean.api.AppConfigSwitch
import com.quavevex.bean.api.DoTaskVO
import com.quavevex.bean.api.GoldVO
import com.quavevex.bean.api.HlBanner
import com.quavevex.bean.api.PackageVO
import com.quavevex.bean.api.TaskConfig
import com.quavevex.bean.api.TaskVO
import com.quavevex.bean.api.CoinData
import com.quavevex.bean.events.ConfigUpdateEvent
import com.quavevex.bean.events.RecentSongChangeEvent
import com.quavevex.bean.events.RewardsEvent
import com.quavevex.bean.events.TaskUpdateEvent
import com.quavevex.bean.user.User
import com.quatatec.external.scene.PackageManager
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.ad.ADChecker
import com.quatatec.hulumusic.ad.AdConfig
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.init.EventTrackingModule
import com.quatatec.hulumusic.ui.v2_task.GainTaskActivity
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.RepeatClick
import com.quatatec.hulumusic.utils.ToastHelper
import com.quatatec.hulumusic.utils.QuatatecChannelInfo
import com.tencent.mmkv.MMKV

import java.util.LinkedHashMap
import java.util.Timer

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskActionManager {
    /**
     * Set while a task-list request is in flight, so that overlapping loadTaskList calls send only
     * one list request; both callbacks clear it.
     */
    var isLoading = false
    // 上次数据更新时间
    var lastUpdateTime: Long = 0
    var timer: Timer? = null
    /**
     * Tasks keyed by task code, filled by updateTaskList; hasTask, taskCount, postTask,
     * receivedGold and the CD lookup all read this map.
     */
    private val currentTasksMap: MutableLiveData<MutableMap<String, TaskVO>> = MutableLiveData(
        LinkedHashMap()
    )
    /**
     * Tasks keyed by taskAward.doType, so a task type such as TaskVO.Task_FreshmanMusicPackage can
     * be found without knowing its code.
     */
    private val currentTasksTypeMap: MutableLiveData<MutableMap<String, TaskVO>> = MutableLiveData(
        LinkedHashMap()
    )

    // 全量任务
    val currentTasks: MutableLiveData<List<TaskVO>> = MutableLiveData(listOf())

    // 审核模式
    val auditModel: MutableLiveData<Boolean> = MutableLiveData(true)

    var attributModel = MutableLiveData(false)

    // 版本号
    var version: String? = null

    var mBannersList = MutableLiveData<List<HlBanner>>(listOf())

    // 正在领取页面时暂存的任务
    val currentCompletedTasksMap = LinkedHashMap<String, TaskVO>()

    //运营配置
    val contentConfig = MutableLiveData<TaskConfig>(TaskConfig())

    init {
        // Registration makes onSongChanged receive RecentSongChangeEvent; it happens once, when
        // sharedManager is built.
        EventBus.getDefault().register(this)
    }

    companion object {
        @JvmField
        val sharedManager = TaskActionManager()

        @JvmStatic
        fun getSharedManager() = sharedManager
    }

    /**
     * 拉取任务列表
     */
    fun loadTaskList() {
        // 获取审核模式
        APIService.getAPIContent().getXModel().enqueue(object : Callback<APIResult<Boolean>> {
            override fun onResponse(
                call: Call<APIResult<Boolean>>,
                response: Response<APIResult<Boolean>>
            ) {
                // A missing body or null data leaves the current mode unchanged, and auditModel
                // starts as true.
                response.body()?.data?.let {
                    // 更新模式
                    auditModel.value = it
                }

            }

            override fun onFailure(call: Call<APIResult<Boolean>>, t: Throwable) {

            }
        })

        // The audit-mode request above is sent on every call; only the task-list request below is
        // skipped while one is pending.
        if (isLoading) return
        isLoading = true
        APIService.getApiTask().taskList
            .enqueue(object : Callback<APIResult<List<TaskVO>?>> {
                override fun onResponse(
                    call: Call<APIResult<List<TaskVO>?>>,
                    response: Response<APIResult<List<TaskVO>?>>
                ) {
                    // TaskUpdateEvent is posted after a passing check and after a network failure,
                    // but not when the check fails; isLoading is reset in every case.
                    if (APIHelper.checkObjectResponse(response)) {
                        val taskList = response.body()?.data
                        updateTaskList(taskList)
                        EventBus.getDefault().post(TaskUpdateEvent())
                    }
                    isLoading = false
                }

                override fun onFailure(call: Call<APIResult<List<TaskVO>?>>, t: Throwable) {
                    EventBus.getDefault().post(TaskUpdateEvent())
                    isLoading = false
                }
            })
    }

    /**
     * 获取banner列表
     */
    fun loadBanner() {
        APIService.getAPIContent().getBannerList(1, 10)
            .enqueue(object : Callback<APIResult<APIListData<HlBanner>>> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<HlBanner>>>,
                    response: Response<APIResult<APIListData<HlBanner>>>
                ) {
                    // pagelist replaces the whole banner list only when the list check passes and
                    // pagelist is non-null; otherwise the old banners stay.
                    APIHelper.checkListResponse(response)
                        .takeIf { it }
                        ?.let {
                            response.body()?.data?.pagelist?.let { list ->
                                mBannersList.value = list
                            }
                        }
                }

                override fun onFailure(call: Call<APIResult<APIListData<HlBanner>>>, t: Throwable) {
                }
            })
    }

    /**
     * 获取运营配置信息接口
     */
    fun loadContentConfig() {
        APIService.getAPIContent().contentModel
            .enqueue(object : Callback<APIResult<TaskConfig>> {
                override fun onResponse(
                    call: Call<APIResult<TaskConfig>>,
                    response: Response<APIResult<TaskConfig>>
                ) {
                    response.body()?.data?.let {
                        // Comparing with != avoids reposting ConfigUpdateEvent when the server
                        // sends the same config again; how much this saves depends on TaskConfig's
                        // equals.
                        if (contentConfig.value != it) {
                            contentConfig.value = it
                            EventBus.getDefault().post(ConfigUpdateEvent())
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<TaskConfig>>, t: Throwable) {
                }
            })
        //请求场景黑名单接口
        APIService.getAPIContent().sceneBlacklist
            .enqueue(object : Callback<APIResult<MutableList<PackageVO>>> {
                override fun onResponse(
                    call: Call<APIResult<MutableList<PackageVO>>>,
                    response: Response<APIResult<MutableList<PackageVO>>>
                ) {
                    // Example: entries (a, status 0), (b, status 1) and (null name, status 0) give
                    // the set {a}, which replaces PackageManager.packageSet as a whole.
                    response.body()?.data?.let {
                        //过滤status为0且包名非空的名单，并返回新的set
                        PackageManager.packageSet.value = it.filter { item ->
                            item.status == 0
                        }.mapNotNull { vo ->
                            vo.packageName
                        }.toHashSet()
                    }
                }

                override fun onFailure(
                    call: Call<APIResult<MutableList<PackageVO>>>,
                    t: Throwable
                ) {
                }
            })
        //请求开关配置：各值按原样存入MMKV，广告间隔交给ADChecker
        APIService.getAPIContent().getConfigInfo(AppConfigSwitch::class.java.fields.joinToString(",") { it.name })
            .enqueue(object : Callback<APIResult<AppConfigSwitch>> {
                override fun onResponse(
                    call: Call<APIResult<AppConfigSwitch>>,
                    response: Response<APIResult<AppConfigSwitch>>
                ) {
                    // Each non-null field value is written to the default MMKV instance under the
                    // field's own name. Null values are not written, so any value stored earlier
                    // for that key stays.
                    response.body()?.data?.let { config ->
                        AppConfigSwitch::class.java.fields.forEach { field ->
                            (field.get(config) as String?)?.let { MMKV.defaultMMKV().encode(field.name, it) }
                        }
                        // Example: "30" calls ADChecker.config(30); a value such as "abc" or null
                        // fails toIntOrNull and leaves ADChecker unchanged.
                        config.adShowTimeInterval?.toIntOrNull()?.let { ADChecker.config(it) }
                    }
                }

                override fun onFailure(call: Call<APIResult<AppConfigSwitch>>, t: Throwable) {
                }
            })
    }

    /**
     * 更新任务清单及缓存
     * @param taskList [List<TaskVO>?] 任务列表
     */

    fun updateTaskList(taskList: List<TaskVO>?) {
        // When two tasks share a code or a doType, the later one in the list wins. Tasks with a
        // null code or doType are left out of that map but stay in currentTasks.
        val tasksMap: MutableMap<String, TaskVO> = mutableMapOf()
        val tasksTypeMap: MutableMap<String, TaskVO> = mutableMapOf()
        taskList?.let {
            it.forEach { task ->
                task.code?.let { code -> tasksMap[code] = task }
                task.taskAward?.doType?.let { type -> tasksTypeMap[type] = task }
            }
        }
        // The existing maps are cleared and refilled in place first, so anyone holding the old map
        // instance sees the new contents. The new maps are then assigned as values so that
        // observers are notified.
        this.currentTasksMap.value?.clear()
        this.currentTasksMap.value?.putAll(tasksMap)
        this.currentTasksTypeMap.value?.clear()
        this.currentTasksTypeMap.value?.putAll(tasksTypeMap)
        this.currentTasks.value = taskList ?: mutableListOf<TaskVO>()
        this.currentTasksMap.value = tasksMap
        this.currentTasksTypeMap.value = tasksTypeMap

        // 记录更新时间，用于计算实时CD
        lastUpdateTime = System.currentTimeMillis() / 1000
    }

    /**
     * Counts song changes while the freshman music task is unfinished; it is reset only after the
     * coin page is requested.
     */
    var freshmanMusicCount: Int = 0
    // 歌曲切换的时候执行，累计达到条件后打开领金币页面
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onSongChanged(event: RecentSongChangeEvent) {
        HuLuUser.currentUser.value?.takeIf { user -> user.isLogin }?.let {
            // Example: with finishCondition "3", the third song change opens the coin page and
            // resets the count. A null finishCondition gives a threshold of 0, so the first change
            // opens it.
            if (this.hasTaskForType(TaskVO.Task_FreshmanMusicPackage)) {
                getTaskForType(TaskVO.Task_FreshmanMusicPackage)?.let {  fullTask ->
                    if (!fullTask.isFinish) {
                        freshmanMusicCount++
                        if (freshmanMusicCount >= (fullTask.taskAward?.finishCondition?.toLong() ?: 0L)) {
                            openCoinPage(fullTask, HuluMusicApplication.instance as Context)
                            freshmanMusicCount = 0
                        }
                    }
                }
            }
        }
    }
    /**
     * 发起领和米请求
     * @param code - 任务代码
     */
    fun postTask(code: String?) {
        code?.let {
            // Uses type 1 and shows the result to the user: it refreshes the list and posts
            // RewardsEvent on success, or shows a toast on a failed check.
            postTask(it, 1, false)
        }
    }

    /**
     * 发起和米请求，不展示结果，静默发放
     * @param code - 任务代码
     */
    fun quietPostTask(code: String?) {
        code?.let {
            // The request is still sent with type 1, but onResponse returns at once, so no list
            // refresh, event or toast follows.
            postTask(it, 1, isQuiet = true)
        }
    }

    /**
     * 打开领和米界面
     * @param code - 任务代码
     */
    fun openCoinPage(code: String) {
        // Does nothing when the code is not in the current task map, for example before the first
        // task list has loaded.
        val task = getTaskForCode(code)
        if (task != null) {
            openCoinPage(task)
        }
    }

    /**
     * 打开领和米界面
     * @param task [TaskVO] 打开的任务对象
     * @param context [Context] 启动 Activity 的 context
     */
    fun openCoinPage(task: TaskVO, context: Context?) {
        // Defaults to FLAG_ACTIVITY_CLEAR_TOP, the same flag the context-less openCoinPage uses.
        openCoinPage(task, context, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * 打开领和米界面
     * @param task [TaskVO] 打开的任务对象
     * @param context [Context] 启动 Activity 的 context
     * @param flag [Int] Activity 跳转标志
     */
    fun openCoinPage(task: TaskVO, context: Context?, flag: Int) {
        // Returns early when AdConfig.getAdMapIsUsable() reports true, before any other check.
        if (AdConfig.getAdMapIsUsable()) {
            return
        }
        if (context == null) return
        val taskCode = task.code ?: return
        val user = User.currentUser.value
        // A null user goes on like a logged-in one; only a known, logged-out user stops here.
        if (user == null || user.isLogin) {
            if (task.isFinish) return
            // If the claim page is already in the activity list, the task is queued in
            // currentCompletedTasksMap instead of opening a second page.
            if (EventTrackingModule.activityList.contains(".ui.v2_task.GainTaskActivity")) {
                currentCompletedTasksMap[taskCode] = task
            } else {
                // Three ad slots map to extras: task.adPos goes to ORDINARY_AD, taskAwardVO.adPos
                // to THIS_AD, and taskAwardVO.doublAdPos to BIG_AD. An extra is added only when
                // AdConfig finds an ID.
                val singleAd: String? = AdConfig.getSingleAdIdByPosition(task.adPos)
                val doubleAd: String? = AdConfig.getSingleAdIdByPosition(task.taskAwardVO.adPos)
                val bigAd: String? = AdConfig.getSingleAdIdByPosition(task.taskAwardVO.doubleAdPos)

                val postcard = ARouter.getInstance().build("/task/coins/")
                    .withTransition(0, 0)
                    .withString(GainTaskActivity.TASK_CODE, task.code)
                    .withFlags(flag)
                if (doubleAd != null) {
                    postcard.withString(GainTaskActivity.THIS_AD, doubleAd)
                }
                if (singleAd != null) {
                    postcard.withString(GainTaskActivity.ORDINARY_AD, singleAd)
                }
                if (bigAd != null) {
                    postcard.withString(GainTaskActivity.BIG_AD, bigAd)
                }
                postcard.navigation(context)
            }
        }
    }

    /**
     * 打开领和米界面
     * @param task [TaskVO] 打开的任务对象
     */
    fun openCoinPage(task: TaskVO) {
        // Same flow as the three-argument overload, but it needs no context, always uses
        // FLAG_ACTIVITY_CLEAR_TOP, and calls navigation() without one.
        if (AdConfig.getAdMapIsUsable()) {
            return
        }
        val taskCode = task.code ?: return
        val user = User.currentUser.value
        if (user == null || user.isLogin) {
            if (task.isFinish) return
            if (EventTrackingModule.activityList.contains(".ui.v2_task.GainTaskActivity")) {
                currentCompletedTasksMap[taskCode] = task
            } else {
                val singleAd: String? = AdConfig.getSingleAdIdByPosition(task.adPos)
                val doubleAd: String? = AdConfig.getSingleAdIdByPosition(task.taskAwardVO.adPos)
                val bigAd: String? = AdConfig.getSingleAdIdByPosition(task.taskAwardVO.doubleAdPos)

                val postcard = ARouter.getInstance().build("/task/coins/")
                    .withTransition(0, 0)
                    .withString(GainTaskActivity.TASK_CODE, task.code)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (doubleAd != null) {
                    postcard.withString(GainTaskActivity.THIS_AD, doubleAd)
                }
                if (singleAd != null) {
                    postcard.withString(GainTaskActivity.ORDINARY_AD, singleAd)
                }
                if (bigAd != null) {
                    postcard.withString(GainTaskActivity.BIG_AD, bigAd)
                }
                postcard.navigation()
            }
        }
    }


    /**
     * 发起领和米请求
     * @param code - 任务代码
     */
    fun postTask(code: String?, type: Int, isQuiet: Boolean = false) {
        if (AdConfig.getAdMapIsUsable()) {
            return
        }
        code?.let {
            // RepeatClick drops a second call made in quick succession before any task lookup or
            // network work.
            if (RepeatClick.isFastDoubleClick()) {
                return
            }

            // Only tasks present in the current code map can be claimed; an unknown code returns
            // silently.
            val task = currentTasksMap.value?.get(it) ?: return
            if (isNotRetrievalConditions(task)) {
                return
            }

            // The same millisecond timestamp goes into both the request body and the signature
            // input, together with the task's uuid and the endpoint path.
            val tm = System.currentTimeMillis().toString()
            APIService.getApiTask()
                .doTask(
                    DoTaskVO(
                        tm,
                        QuatatecChannelInfo.getSign(
                            task.uuid,
                            "/hlplay/task/v1/user/task/gold-coin",
                            tm
                        ),
                        it,
                        type
                    )
                )
                .enqueue(object : Callback<APIResult<CoinData?>> {
                    override fun onResponse(
                        call: Call<APIResult<CoinData?>>,
                        response: Response<APIResult<CoinData?>>
                    ) {
                        if (isQuiet) return
                        if (APIHelper.checkObjectResponse(response)) {
                            // The list is reloaded and RewardsEvent posted only when the response
                            // carries a gold value.
                            response.body()?.data?.gold?.let { gold ->
                                // 刷新任务列表
                                loadTaskList()
                                // 发布事件
                                EventBus.getDefault().post(RewardsEvent(gold))
                            }
                        } else {
                            ToastHelper.createToastToHttpError(
                                HuluMusicApplication.instance as Context,
                                response.body()?.errMsg.toString()
                            )
                        }
                    }

                    override fun onFailure(call: Call<APIResult<CoinData?>>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * 进行领和米
     * @param code - 任务代码
     */
    fun receivedGold(code: String?) {
        // Unlike postTask, this path has no ad-map or repeat-click guard; it still requires the
        // task to be known and pass isNotRetrievalConditions.
        code?.let {
            val task = currentTasksMap.value?.get(it) ?: return
            if (isNotRetrievalConditions(task)) return
            APIService.getApiTask().receivedGold(it)
                .enqueue(object : Callback<APIResult<GoldVO?>> {
                    override fun onResponse(
                        call: Call<APIResult<GoldVO?>>,
                        response: Response<APIResult<GoldVO?>>
                    ) {
                        if (APIHelper.checkObjectResponse(response)) {
                            // A gold value of zero or less causes neither a reload nor an event.
                            response.body()?.data?.gold?.let { gold ->
                                if (gold > 0) {
                                    // 刷新任务列表
                                    loadTaskList()
                                    // 发布事件
                                    EventBus.getDefault()
                                        .post(RewardsEvent(gold.toString()))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<APIResult<GoldVO?>>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * 不是可领和米条件
     * @param task - 任务
     */
    private fun isNotRetrievalConditions(task: TaskVO?): Boolean = when {
        // True blocks a claim. It is true when a known user is logged out, audit mode is on,
        // isSwitchNoTask is on, the code is not in the map, the task is finished, or uuid is an
        // empty string. A null uuid does not block by itself, and a null task returns false.
        task == null -> false
        else -> HuLuUser.currentUser.value.let { it == null || it.isLogin }.not()
                || isAuditModel()
                || (contentConfig.value?.isSwitchNoTask == true)
                || !hasTask(task.code)
                || task.isFinish
                || (task.uuid?.isEmpty() == true)
    }


    /**
     * 获取当前任务数量
     * @return [Int] 任务数量
     */
    fun taskCount(): Int = currentTasksMap.value?.count() ?: 0

    /**
     * 是否存在该代码任务
     * @param code [String] 任务代码
     * @return [Boolean] 是否存在
     */
    fun hasTask(code: String?): Boolean = when {
        // Audit mode or the no-task switch hides every task. A null code finds no entry and gives
        // false.
        isAuditModel() || (contentConfig.value?.isSwitchNoTask ?: false) -> false
        else -> currentTasksMap.value?.get(code) != null
    }

    /**
     * 是否存在该类型任务
     * @param type [String] 任务类型
     * @return [Boolean] 是否存在
     */
    fun hasTaskForType(type: String): Boolean = when {
        // Applies the same audit and no-task gate as hasTask. getTaskForType below has no gate, so
        // callers such as onSongChanged check this first.
        isAuditModel() || (contentConfig.value?.isSwitchNoTask ?: false) -> false
        else -> currentTasksTypeMap.value?.get(type) != null
    }

    /**
     * 通过类型获取任务
     * @param type [String] 任务类型
     * @return [TaskVO] 任务对象
     */
    fun getTaskForType(type: String): TaskVO? = currentTasksTypeMap.value?.get(type)

    /**
     * 通过代码获取任务
     * @param code [String] 任务代码
     * @return [TaskVO] 任务对象
     */
    fun getTaskForCode(code: String) = currentTasksMap.value?.get(code)

    /**
     * 是否为审核模式
     * @return [Boolean] 是否审核模式
     */
    fun isAuditModel() = auditModel.value ?: true

    val isAuditModel: Boolean
        /**
         * The getter is renamed for the JVM so it does not clash with the isAuditModel() function,
         * which would have the same Java signature.
         */
        @JvmName("isAuditModelValue") get() = isAuditModel()

    /**
     * 获取实时剩余CD时间（通过任务代码）
     * @param code [String] 任务代码
     * @return [Long] 实时CD时间（单位：S）
     */
    fun realCDTimeForTaskCode(code: String): Long {
        // An unknown code gives 0 seconds.
        return currentTasksMap.value?.get(code)?.let {
            realCDTimeForTask(it)
        } ?: 0L
    }

    /**
     * 获取实时剩余CD时间（通过对象）
     * @param task [TaskVO] 任务对象
     * @return [Long] 实时CD时间（单位：S）
     */
    private fun realCDTimeForTask(task: TaskVO) =
        (task.taskAward?.cdTime?.toLong() ?: 0L) - (System.currentTimeMillis() / 1000 - lastUpdateTime)


    /**
     * Returns an empty list when the LiveData value is null.
     */
    fun getBannersList() = mBannersList.value ?: listOf()


}
