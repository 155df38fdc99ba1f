/*
 * Dispatch that opens the XIAO_MAN_SHEEP_SHEAR route.
 */
package com.quatatec.hulumusic.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.router.Dispatch
import com.quatatec.router.Scheme

class SheepshearingDispatch(context: Context, scheme: Scheme) : Dispatch(context, scheme) {

    override fun handler() {
        // Any exception from building or navigating is swallowed, so a failed jump does nothing.
        try {
            ARouter.getInstance().build(RouterList.XIAO_MAN_SHEEP_SHEAR)
                .navigation(context)
        } catch (e:Exception){

        }
    }

    companion object {
        /**
         * API is the same path the handler opens.
         */
        const val API = RouterList.XIAO_MAN_SHEEP_SHEAR
    }
}
