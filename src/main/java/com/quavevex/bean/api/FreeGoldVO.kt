/*
 * Immutable record of two integer countdowns plus six nullable text fields; only the countdowns
 * are guaranteed non-null.
 */
package com.quavevex.bean.api

class FreeGoldVO(val startCountdown: Int,
                 val endCountdown: Int,
                 val showText: String?,
                 val doType: String?,
                 val adPos: String?,
                 val nextTimeText: String?,
                 val code: String?,
                 val uuid: String?)
