/*
 * Callback that receives the holder of the tapped grid cell.
 */
package com.quatatec.hulumusic.ui.v2_task.joggle

import com.quatatec.hulumusic.ui.v2_task.holder.ListenTaskPanelHolder

interface OnClickListListener {
    fun onItemClick(holder: ListenTaskPanelHolder)
}
