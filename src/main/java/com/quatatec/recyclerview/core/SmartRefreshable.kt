/*
 * Callers set the layout manager, listeners and enabled flags, then report each refresh or load
 * through the finish calls. getRecyclerView exposes the underlying list.
 */
package com.quatatec.recyclerview.core

import androidx.recyclerview.widget.RecyclerView

/**
 * A list that can refresh and load more, whatever widget does the pulling.
 */
interface SmartRefreshable {
    fun getRecyclerView(): RecyclerView
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)
    fun setItemAnimator(itemAnimator: RecyclerView.ItemAnimator)
    fun setOnRefreshListener(onRefreshListener: OnRefreshListener)
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener)
    fun setRefreshEnable(isEnabled: Boolean)
    fun setLoadMoreEnable(isEnabled: Boolean)
    fun autoRefresh()
    fun finishRefresh(success: Boolean)
    /**
     * One call reports both whether the load worked and whether the list has reached its end.
     */
    fun finishLoadMore(success: Boolean, noMoreData: Boolean)
}
