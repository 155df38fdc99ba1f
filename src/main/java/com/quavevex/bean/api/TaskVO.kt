/*
 * Task record from the server that callers cannot change, plus constants for task codes and status
 * values. globalStat carries the status, and isFinish is true only when it equals 9. taskAwardVO
 * never returns null.
 */
package com.quavevex.bean.api

/**
 * 任务
 */
class TaskVO {
    companion object {
        //code 说明 类型
        const val Task_FreshmanPackage = "1";//新人大礼包
        const val Task_FreshmanMusicPackage = "2";//注册时领取
        const val Task_DailyCheckIn = "3";//每日签到
        const val Task_Listen = "4";//每日登录
        const val Task_Rumor = "5";//每日分享传闻
        const val Task_RewardsVideo = "6";//每日看激励广告
        const val Task_DrawVideo = "7";//刮奖广告
        const val Task_ShareMusic = "8";//单点分享歌曲获取金币

        /**
         * Unlike its neighbours this is a plain val, not const, so it is read through a getter
         * instead of being inlined.
         */
        val Task_Turntable_ToDay = "9"; // 每日转盘
        const val Task_ShareApp = "10"; // 每日分享App

        //任务状态 1: 未完成 5: 进行中 9: 完成
        val status_task_not_value = 1
        val status_task_ing_value = 5
        val status_task_complete_value = 9

    }

    var name: String? = null
        private set
    var description: String? = null
        private set
    var globalStat: Int? = null
        private set
    var progress: String? = null
        private set
    var uuid: String? = null
        private set
    var code: String? = null
        private set
    var finishCount: Int? = null
        private set
    var taskAward: TaskAwardVO? = null
        private set
    var recommend: Int? = null//首位置广告
        private set
    var adPos: String? = null
        private set
    var buttonText: String? = null//广告位按钮文案
        private set

    var buttonJumpUrl: String? = null
        private set
    var nextTasklimit: String? = null
        private set
    var finishButtonText: String? = null
        private set
    var finishJumpUrl: String? = null
        private set
    var finishedButtonText: String? = null
        private set
    val taskAwardVO: TaskAwardVO
        get() {
            // Returns the stored award when there is one. Otherwise each call builds a new empty
            // TaskAwardVO, so changes made to it are lost.
            taskAward?.let {
                return it
            }
            return TaskAwardVO()
        }

    /**
     * 任务是否完成
     */
    fun isFinish(): Boolean {
        // A null globalStat gives false. For example, 5 (in progress) is also false, because only
        // 9 counts as finished.
        return globalStat?.let {
            return@let it == status_task_complete_value
        } ?: false
    }

    val isFinish: Boolean
        /**
         * Renamed for the JVM so this getter does not clash with the isFinish() method.
         */
        @JvmName("isFinishValue") get() = isFinish()
}
