/*
 * Holds four task-related switches that arrive as strings, where "1" means on, and turns them into
 * booleans. Three of the checks also ask the shared TaskActionManager whether audit mode is
 * active, and in that mode they report the switch as on. Suspension gold is read the other way
 * round, as a "not switched on" check.
 */
package com.quatatec.hulumusic.model

import android.text.TextUtils
import com.quatatec.hulumusic.task.TaskActionManager
import java.io.Serializable

/**
 * 任务相关开关，值为 "1" 表示开启；审核模式下按开启处理
 */
class TaskConfig : Serializable{

    var pureContent: String? = null
    var noTask :String? = null
    var suspensionGold : String ? = null
    var noWithdrawal : String ? = null

    fun isSwitchPureContent() : Boolean{
        return  !TextUtils.isEmpty(pureContent) && pureContent == "1"
    }

    fun isSwitchNoTask() : Boolean{
        // && binds tighter than ||, so audit mode alone returns true, and otherwise noTask must
        // equal "1".
        return  TaskActionManager.sharedManager.isAuditModel() || ! TextUtils.isEmpty(noTask) && noTask == "1"
    }

    fun isNotSwitchSuspensionGold() : Boolean{
        // A null, empty or "0" value counts as off, so an unknown value such as "2" counts as on.
        return  TaskActionManager.sharedManager.isAuditModel() || TextUtils.isEmpty(suspensionGold) || suspensionGold == "0"
    }

    fun isSwitchNoWithdrawal() : Boolean{
        return  TaskActionManager.sharedManager.isAuditModel()  || !TextUtils.isEmpty(noWithdrawal) && noWithdrawal == "1"
    }


    override fun equals(other: Any?): Boolean {
        return if (other is TaskConfig){
            // Equality is decided by the four switch strings only, and null matches null.
            this.pureContent == other.pureContent && this.noTask == other.noTask && this.suspensionGold == other.suspensionGold && this.noWithdrawal == other.noWithdrawal
        }else{
            false
        }
    }

}
