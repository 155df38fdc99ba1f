/*
 * Lazily creates one shared XNPlusApi subclass, tagged TAG_BIG_DATA, using double-checked locking
 * on the class object.
 */
package com.quavevex.bean.statistics

import com.data.plus.statistic.plus.XNPlusApi
import com.data.plus.statistic.plus.XNPlusTag

class ProjectXNPlusAPI : XNPlusApi() {

    override fun getTag(): XNPlusTag {
        return XNPlusTag.TAG_BIG_DATA
    }

    companion object {
        /**
         * Volatile makes the write visible before the unlocked null check reads it. The second
         * check inside synchronized stops two threads from each creating an instance.
         */
        @Volatile
        private var sInstance: ProjectXNPlusAPI? = null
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
