/*
 * Dispatch that forwards the scheme's ccode parameter to the songs category route.
 */
package com.quatatec.hulumusic.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.router.Dispatch
import com.quatatec.router.Scheme

class SongsDispatch(context: Context, scheme: Scheme) : Dispatch(context, scheme) {

    companion object {
        const val API = "/category/songs"
    }

    override fun handler() {
        // A missing ccode becomes an empty string, so the target always receives the extra.
        val ccode = scheme.getParam("ccode") ?: ""
        // Builds "/category/songs/" from API plus a slash; navigation errors are not caught here.
        ARouter.getInstance()
            .build("$API/")
            .withString("ccode", ccode)
            .navigation(context)

    }
}
