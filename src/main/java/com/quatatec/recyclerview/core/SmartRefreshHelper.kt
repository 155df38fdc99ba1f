/*
 * Only five of SmartRefreshable's calls pass through; the rest go to the SmartRefreshable
 * directly.
 */
package com.quatatec.recyclerview.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes calls to the injected SmartRefreshable. inject must run before any other call.
 */
class SmartRefreshHelper {

    /**
     * Any call before inject throws UninitializedPropertyAccessException.
     */
    private lateinit var refreshable: SmartRefreshable

    /**
     * A second inject replaces the target. Settings made earlier stay with the old target and are
     * not carried over.
     */
    fun inject(refreshable: SmartRefreshable) {
        this.refreshable = refreshable
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        refreshable.setLayoutManager(layoutManager)
    }

    fun setRefreshEnable(isEnabled: Boolean) {
        refreshable.setRefreshEnable(isEnabled)
    }

    fun setLoadMoreEnable(isEnabled: Boolean) {
        refreshable.setLoadMoreEnable(isEnabled)
    }

    fun setOnRefreshListener(onRefreshListener: OnRefreshListener) {
        refreshable.setOnRefreshListener(onRefreshListener)
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        refreshable.setOnLoadMoreListener(onLoadMoreListener)
    }
}
