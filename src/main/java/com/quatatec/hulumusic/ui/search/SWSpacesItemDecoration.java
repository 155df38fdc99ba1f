/*
 * Adds the same gap below and to the right of every item, with no top or left offset.
 */
package com.quatatec.hulumusic.ui.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SWSpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset applied to outRect, so it is read in pixels.
     */
    private int space;

    public SWSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //底部和右侧留出间距
        outRect.bottom = space;
        outRect.right = space;
    }

}
