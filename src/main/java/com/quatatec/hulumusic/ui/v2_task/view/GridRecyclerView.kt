/*
 * RecyclerView that lays task cells out in a four-column grid with 10dp spacing, set up when the
 * adapter is attached.
 */
package com.quatatec.hulumusic.ui.v2_task.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.hulumusic.ui.v2_task.adapter.ListenTaskPanelAdapter
import com.quatatec.hulumusic.utils.DisplayUtils

class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Every call adds one more spacing decoration and a new GridLayoutManager, so it is meant to
     * be called once per view.
     */
    fun setAdapter(listenTaskPanelAdapter: ListenTaskPanelAdapter) {
        addItemDecoration(GridSpacesItemDecoration(DisplayUtils.dp2px(context, 10f)))
        this.layoutManager = GridLayoutManager(context, 4)
        this.adapter = listenTaskPanelAdapter
    }
}
