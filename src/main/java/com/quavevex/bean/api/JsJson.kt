/*
 * All three properties are nullable and start as null, so readers must check before use.
 */
package com.quavevex.bean.api

/**
 * What a web page asks the app to do: "jump" opens url, "task" does taskVo.
 */
class JsJson {
    var action: String? = null
    var url: String? = null
    var taskVo: TaskVO? = null
}
