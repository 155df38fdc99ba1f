/*
 * Holds the status codes and labels for listen-task items; some values overlap, so completed and
 * put-double are both 2.
 */
package com.quatatec.hulumusic.ui.v2_task

object TaskItemConstant {
        // 待领取状态值
        const val status_completed_value = 2
        // 可翻倍状态值
        const val status_double_value = 3
        const val status_free_receive_value = 4
        // 待领取状态文案
        const val status_completed = "待领取"
        // 未完成状态值
        const val status_incomplete_value = 1
        // 未完成状态文案
        const val status_incomplete = "未完成"
        const val status_put_double_value = 2
        const val status_put_ordinary_value = 1
        // 可翻倍状态文案
        const val status_double = "可翻倍"
        // 已领取状态文案
        const val status_receive = "已领取"
        // 1表示暂停状态
        const val status_suspension_value = "1"
    }
