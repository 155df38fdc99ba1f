/*
 * Serializable image record whose URLs are built by joining head, an images path and url.
 */
package com.quatatec.hulumusic.model

import java.io.Serializable

class ImagePic(
  var code: String?,
  var cb: Boolean = false,
  var status: Int = -5,
  val head: String = "",
  val url: String = ""
) : Serializable {

  /**
   * A null code yields an empty string, else head h/ and url x.jpg give h/images/x.jpg.
   */
  val detailUrl: String
    get() = if (code == null) "" else head + "images/" + url

  fun get80Url(): String = if (code == null) "" else head + "images/80/80/" + url
}
