/*
 * This is a home list item; every field defaults to an empty string.
 */
package com.cyveno.task.vo

data class HomeCategoryItemVO(
    val name: String = "",
    val cover: String = "",
    val url: String = "",
    val tag: String = "",
    val code: String = ""
) : BaseHomeItemVO
