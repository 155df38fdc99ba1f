/*
 * Checks whether any name in a set belongs to an installed app that is neither a system app nor an
 * updated system app and whose stopped flag is clear. The single-name methods wrap the name in a
 * one-element set and delegate to the set versions. One set version walks the installed package
 * list, and the other probes each uid in a fixed range. Both return at the first match.
 */
package com.quatatec.external.scene.utils

import android.content.Context
import android.content.pm.ApplicationInfo

object PackageManagerUtil {
    /**
     * 判断一个app包名是否安装
     */
    @JvmStatic
    fun isSingleRunningApp(mContext: Context?, packageName: String?): Boolean {
        // A null name returns false before the context is looked at, even though a null context
        // alone would give true.
        packageName ?: return false
        return HashSet<String>().apply {
            add(packageName)
        }.run {
            isRunningApp(mContext, this)
        }
    }

    /**
     * 判断一个list app包名是否安装
     */
    @JvmStatic
    fun isRunningApp(mContext: Context?, packageNameMap: HashSet<String>?): Boolean {
        // A null context returns true without any lookup, while a null set returns false.
        mContext ?: return true
        val packageManager = mContext.packageManager
        packageNameMap?.let {
            val apps = packageManager.getInstalledPackages(0)
            apps.forEach { it ->
                it?.run {
                    val thisPackageName =
                        it.packageName.split(":").toTypedArray().takeIf { it.isNotEmpty() }?.get(0)
                    // Skips system and updated system apps, and also any package with FLAG_STOPPED
                    // set.
                    if ((it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && (it.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {

                        if ((it.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0) {

                            if (packageNameMap.contains(thisPackageName)) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
        return false
    }

    /**
     * 判断某个package是否存在
     */
    @JvmStatic
    fun forceGetPackageStringTesting(mContext: Context?, packageName: String?): Boolean {
        packageName ?: return false
        return HashSet<String>().apply {
            add(packageName)
        }.run {
            forceGetPackageListTesting(mContext, this)
        }
    }

    /**
     * 判断某个packageList是否存在
     */
    @JvmStatic
    fun forceGetPackageListTesting(mContext: Context?, packageNameMap: HashSet<String>?): Boolean {
        mContext ?: return true
        val packageManager = mContext.packageManager
        packageNameMap?.let {
            // Probes every uid from 1000 through 19999 inclusive; a uid with no packages gives
            // null and is skipped.
            for (i in 1000..19999) {
                //获取指定Uid下所包括的包名
                var packages: Array<String>? = null
                try {
                    packages = packageManager.getPackagesForUid(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                packages?.run {
                    for (j in packages) {
                        try {
                            val packageInfo = packageManager.getPackageInfo(j, 0)
                            packageInfo?.run {
                                //过滤预装app
                                if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                                    (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
                                ) {
                                    // Compares the exact package name, unlike isRunningApp, which
                                    // cuts the name at the first colon.
                                    if (packageNameMap.contains(packageInfo.packageName)) {
                                        return true
                                    }
                                }
                            }
                        } catch (ee: java.lang.Exception) {
                            // A failure on one package, such as a name that can no longer be
                            // found, is printed and the scan moves on to the next.
                            ee.printStackTrace()
                        }
                    }
                }
            }
            return false
        }
        return false
    }
}
