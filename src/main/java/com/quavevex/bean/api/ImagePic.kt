/*
 * Serializable image reference whose two URL builders both return an empty string when code is
 * null.
 */
package com.quavevex.bean.api

import java.io.Serializable

class ImagePic(
        var code: String?,
        var cb: Boolean = false,
        var status: Int = -5,
        val head: String = "",
        val url: String = "") : Serializable {


    /**
     * Joins head, "images/" and url; head "h/" with url "a.png" gives "h/images/a.png".
     */
    fun getDetailUrl(): String {
        return if (code == null) {
            ""
        } else head + "images/" + url
    }

    fun get80Url(): String {
        return if (code == null) {
            ""
        } else head + "images/80/80/" + url
    }
}
