/*
 * Gives Java callers a static entry point that runs a task through doIt with a share callback that
 * just returns null.
 */
package com.quatatec.hulumusic.welfare

import android.content.Context

import com.quavevex.bean.api.TaskVO

import kotlin.jvm.JvmStatic

class DoTaskUtil {
    companion object {
        @JvmStatic
        public fun doTask(task: TaskVO, context: Context) {
            task.doIt(context) {
                null
            };
        }
    }
}
