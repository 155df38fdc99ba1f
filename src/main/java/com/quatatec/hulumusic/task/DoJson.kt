/*
 * Runs a JsJson action: "jump" posts url to URLHandlerHelper, "task" runs taskVo through
 * TaskVO.doIt, and anything else only prints.
 */
package com.quatatec.hulumusic.task

import android.content.Context
import com.quavevex.bean.api.JsJson
import com.quatatec.hulumusic.common.URLHandlerHelper

fun JsJson.doIt(context: Context) {
    when (this.action) {
        "jump" -> {
            // A null url skips the jump.
            this.url?.let {
                URLHandlerHelper.post(context, it)
            }
        }
        "task" -> {
            // The share callback just returns null.
            this.taskVo?.doIt(context) {
                null
            }
        }
        else -> {
            print("Known JsJson")
        }
    }
}
