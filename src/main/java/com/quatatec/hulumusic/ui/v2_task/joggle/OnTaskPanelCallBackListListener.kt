/*
 * Reports either success or an error message to its holder.
 */
package com.quatatec.hulumusic.ui.v2_task.joggle

interface OnTaskPanelCallBackListListener {
    fun onSuccess()
    fun onError(message:String)
}
