/*
 * Leaves a gap of the given pixel count under every RecyclerView item, including the last one.
 * RecyclerView zeroes the other sides before calling getItemOffsets, so they stay at 0.
 */
package com.quatatec.hulumusic.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每项下方留出间距
        outRect.bottom = space;
    }

}
