/*
 * Refreshes the activity's second fragment when the list exists and that fragment is a
 * MineFragment; otherwise it does nothing.
 */
package com.quatatec.hulumusic

import com.quatatec.hulumusic.ui.mine.MineFragment

internal class MainActivityRefreshMineLambda(private val activity: MainActivity) : Function0<Unit> {
    override operator fun invoke(): Unit {
        activity.fragmentList?.let { fragmentList ->
            // 下标 1 为"我的"页
            val fragment = fragmentList[1]
            if (fragment is MineFragment)
                fragment.refresh()
        }
    }
}
