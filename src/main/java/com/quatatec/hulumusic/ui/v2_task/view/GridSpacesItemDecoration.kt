/*
 * Spaces the items of a grid RecyclerView evenly, so every column has the same width and the gap
 * between neighbours is the full space.
 */
package com.quatatec.hulumusic.ui.v2_task.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A layout manager other than GridLayoutManager counts as one column, so left and right
        // are both 0.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildAdapterPosition(view) % spanCount
        //列间距平分到每一列的左右两侧，底部留出间距
        outRect.left = space * column / spanCount
        // With space 30 and 3 columns, the (left, right) pairs are (0,20), (10,10) and (20,0), so
        // each column loses 20 and every gap between columns is 30.
        outRect.right = space - space * (column + 1) / spanCount
        outRect.bottom = space
    }
}
