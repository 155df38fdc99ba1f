/*
 * Serializable holder of switch codes from the server, read as booleans by the helper methods. The
 * on-checks need the exact string "1", so null, empty or any other value means off.
 * isNotSwitchSuspensionGold is inverted and returns true for null, empty or "0".
 */
package com.quavevex.bean.api

import android.text.TextUtils

import java.io.Serializable

class TaskConfig:Serializable {
    var noTask: String? = null // 不展示任务码
    var noWithdrawal: String? = null // 不能提现码
    var pureContent: String? = null // 无图模式码 1：开关打开是无图模式，其他值或者不传为非无图模式
    var suspensionGold: String? = null // 悬浮金币按钮

    fun isSwitchPureContent():Boolean {
        return !TextUtils.isEmpty(pureContent) && pureContent == "1"
    }

    val isSwitchNoTask: Boolean
        /**
         * Renamed for the JVM so this getter's signature does not clash with the isSwitchNoTask()
         * method.
         */
        @JvmName("isSwitchNoTaskValue") get() = isSwitchNoTask()

    fun isSwitchNoTask():Boolean {
        return !TextUtils.isEmpty(noTask) && noTask == "1"
    }

    fun isNotSwitchSuspensionGold():Boolean {
        return TextUtils.isEmpty(suspensionGold) || suspensionGold == "0"
    }

    fun isSwitchNoWithdrawal():Boolean {
        return !TextUtils.isEmpty(noWithdrawal) && noWithdrawal == "1"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TaskConfig) {
            // Two configs are equal when all four codes match, where two nulls count as matching.
            pureContent == other.pureContent
                    && noTask == other.noTask
                    && suspensionGold == other.suspensionGold
                    && noWithdrawal == other.noWithdrawal
        } else false
    }
}
