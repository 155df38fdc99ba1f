/*
 * Keeps LinearLayoutManager's layout but lets vertical scrolling be switched off through a flag.
 * The flag can be set at construction or changed later with setScrollEnabled. Horizontal scrolling
 * is left to the parent class.
 */
package com.quatatec.hulumusic.ui.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisableLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to true, so the two constructors that take no flag keep normal scrolling.
     */
    private boolean isScrollEnabled = true;//是否允许滚动，默认可以

    public DisableLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public DisableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置是否可以滚动
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }

    public DisableLayoutManager(Context context, boolean isScrollEnabled) {
        super(context);
        setScrollEnabled(isScrollEnabled);
    }


    /**
     * Vertical scrolling needs both the flag and a vertical orientation; turning the flag off
     * blocks it even for a vertical list.
     */
    @Override
    public boolean canScrollVertically() {
        //重写方法，改为是否可以滚动
        return isScrollEnabled && super.canScrollVertically();
    }
}
