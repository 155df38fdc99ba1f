/*
 * This home item holds left and right urls and covers; none of the four fields has a default.
 */
package com.cyveno.task.vo

data class HomeVajraItemVO(
    val leftUrl: String,
    val leftCover: String,
    val rightUrl: String,
    val rightCover: String
) : BaseHomeItemVO
