/*
 * Static entry for Java callers that runs TaskVO.doIt with a callback returning null.
 */
package com.quatatec.hulumusic.task

import android.content.Context
import com.quavevex.bean.api.TaskVO

class DoTaskUtil {

    companion object {
        @JvmStatic
        fun doTask(task: TaskVO, context: Context) {
            task.doIt(context) {
                null
            }
        }
    }
}
