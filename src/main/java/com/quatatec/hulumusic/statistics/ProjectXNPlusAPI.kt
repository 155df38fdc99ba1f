/*
 * Lazily created, process-wide singleton of XNPlusApi whose getTag always reports TAG_BIG_DATA.
 */
package com.quatatec.hulumusic.statistics

import com.data.plus.statistic.plus.XNPlusApi
import com.data.plus.statistic.plus.XNPlusTag

class ProjectXNPlusAPI : XNPlusApi() {
    override fun getTag(): XNPlusTag {
        return XNPlusTag.TAG_BIG_DATA
    }


    companion object {
        /**
         * Volatile plus the second null check under the class lock makes only one instance get
         * created and be seen fully built by all threads.
         */
        @Volatile
        private var sInstance: ProjectXNPlusAPI? = null //volatile,防止(DCL)的问题
        fun getInstance(): ProjectXNPlusAPI? {
            if (sInstance == null) {
                synchronized(ProjectXNPlusAPI::class.java) {
                    if (sInstance == null) {
                        sInstance = ProjectXNPlusAPI()
                    }
                }
            }
            return sInstance
        }
    }
}
