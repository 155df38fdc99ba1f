/*
 * Default empty strings give this data class a no-argument constructor.
 */
package com.cyveno.task.vo

data class HomeActivityVO(
    val name: String = "",
    val cover: String = "",
    val url: String = ""
)
