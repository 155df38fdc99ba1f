/*
 * Tracks paging: willNum is the page to request, curPage the last one loaded, and lastPage the
 * final page, or -1 while unknown. Refresh restarts at 1, and loading more asks for curPage + 1.
 */
package com.quatatec.hulumusic.base.ui

import androidx.lifecycle.ViewModel

open class BaseListViewModel : ViewModel() {

    protected var willNum = 1
    private var curPage = 1
    private var lastPage = -1

    open fun pullToRefresh() {
        willNum = 1
        lastPage = -1
    }

    open fun pullToUp() {
        willNum = curPage + 1
    }

    fun isRefresh(): Boolean {
        return willNum == 1
    }

    fun hasNextPage(): Boolean {
        return curPage != lastPage
    }

    fun notifyCurrentPageUpdated(isLastPage: Boolean) {
        curPage = willNum
        if (isLastPage) {
            lastPage = willNum
        }
    }
}
