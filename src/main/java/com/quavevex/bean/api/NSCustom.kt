/*
 * Turns the event fields into a JSONObject through toJSONObject. page, content and title are
 * always written, with a null written as an empty string, while extra is nested under its own key
 * only when present. @JvmOverloads gives Java callers a three-argument constructor that leaves
 * extra null.
 */
package com.quavevex.bean.api

import org.json.JSONObject

/**
 * Payload of a custom statistics event: the page it happened on, its content and title, and any
 * further values.
 */
class NSCustom @JvmOverloads constructor(
    val page: String?,
    val content: String?,
    val title: String?,
    val extra: JSONObject? = null
) {
    fun toJSONObject(): JSONObject {
        val obj = JSONObject()
        obj.put("page", page ?: "")
        obj.put("content", content ?: "")
        obj.put("title", title ?: "")
        // Skipping a null extra leaves the key out entirely rather than storing JSON null.
        if (extra != null) {
            obj.put("extra", extra)
        }
        return obj
    }
}
