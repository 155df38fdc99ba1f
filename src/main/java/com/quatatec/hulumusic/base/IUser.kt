/*
 * Contract for the user profile that User exposes, with logout.
 */
package com.quatatec.hulumusic.base

interface IUser {
    fun id(): Long
    fun name(): String
    fun nick(): String
    fun mobile(): String
    fun avatar(): String

    fun logout()
}
