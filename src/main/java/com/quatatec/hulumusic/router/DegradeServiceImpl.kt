/*
 * ARouter degrade service registered at /app/degrade, where init and onLost, the lost-route hook,
 * both do nothing.
 */
package com.quatatec.hulumusic.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService

@Route(path = "/app/degrade")
class DegradeServiceImpl : DegradeService {
    override fun onLost(context: Context?, postcard: Postcard) {

    }

    override fun init(context: Context) {

    }
}
