/*
 * Contract for the login session whose token details Session exposes.
 */
package com.quatatec.hulumusic.base

interface ISession {
    val token: String
    val tokenType: String
    val expiresIn: Long

    fun logout()
}
