/*
 * Holds the injected user profile globally. Getters return 0 or empty text when none is set, while
 * login state is read from Session.
 */
package com.quatatec.hulumusic.base

object User {

    private var user: IUser? = null

    val id get() = user?.id() ?: 0L
    val name get() = user?.name() ?: ""
    val nick get() = user?.nick() ?: ""
    val mobile get() = user?.mobile() ?: ""
    val avatar get() = user?.avatar() ?: ""
    val isLogin get() = Session.isLogin

    /**
     * 注入信息
     */
    fun inject(iUser: IUser) {
        user = iUser
    }

    /**
     * 退出登录
     */
    fun logout() {
        user?.logout()
        user = null
    }
}
