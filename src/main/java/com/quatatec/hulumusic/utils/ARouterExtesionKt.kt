/*
 * Checks whether an ARouter path can be routed: any registered PretreatmentService may veto it
 * first, then the postcard must resolve.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 根据ARROUTER路径 判断页面是否存在
 */
fun ARouter.isExist(context: Context, path: String): Boolean {
    this.navigation(PretreatmentService::class.java)?.let {
        if (!it.onPretreatment(context, ARouter.getInstance().build(path))) {
            return false
        }
    }
    return try {
        val postcard = ARouter.getInstance().build(path)
        // Any exception from completion, such as an unknown path, yields false.
        LogisticsCenter.completion(postcard)
        true
    } catch (e: Exception) {
        false
    }

}
