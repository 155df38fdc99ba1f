/*
 * When a network broadcast arrives and a connection is available, this asks the shared
 * TaskActionManager to reload the banner, the content config and the task list.
 */
package com.quatatec.hulumusic.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import com.quatatec.hulumusic.task.TaskActionManager

class HuluNetWorkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (NetworkUtils.isNetworkAvailable(context)) {
            //当网络可用时，请求任务列表、首页banner和运营配置
            TaskActionManager.sharedManager.loadBanner()
            TaskActionManager.sharedManager.loadContentConfig()
            val packageInfo: PackageInfo? = context.packageManager?.getPackageInfo(context.packageName, 0)
            // The task list is loaded only when this package reports a non-null versionName; the
            // banner and config load whenever the network is up.
            packageInfo?.versionName?.let {
                TaskActionManager.sharedManager.loadTaskList()
            }
        }
    }
}
