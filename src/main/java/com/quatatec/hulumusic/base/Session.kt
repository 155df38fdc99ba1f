/*
 * Holds one injected session for the whole app. Getters return empty text or 0 while none is set,
 * and logout clears both the session and User.
 */
package com.quatatec.hulumusic.base

object Session {

    private var session: ISession? = null

    val token get() = session?.token ?: ""
    val tokenType get() = session?.tokenType ?: ""
    val expiresIn get() = session?.expiresIn ?: 0L

    val isLogin get() = session != null

    /**
     * 注入信息
     */
    fun inject(iSession: ISession?) {
        session = iSession
    }

    /**
     * 请求授权码
     */
    val authorization get() = "${tokenType} $token"

    /**
     * 退出登录
     */
    fun logout() {
        session?.logout()
        session = null
        User.logout()
    }
}
