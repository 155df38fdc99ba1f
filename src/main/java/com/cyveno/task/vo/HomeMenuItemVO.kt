/*
 * This home list item holds one name, which defaults to "menu".
 */
package com.cyveno.task.vo

data class HomeMenuItemVO(
    val name: String = "menu"
) : BaseHomeItemVO
