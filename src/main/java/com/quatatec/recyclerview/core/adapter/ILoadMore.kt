/*
 * Lets the code that drives loading ask whether more can load, push a new footer State, and show
 * or hide the footer.
 */
package com.quatatec.recyclerview.core.adapter

import com.quatatec.recyclerview.core.footer.State

/**
 * An adapter with a load-more footer.
 */
interface ILoadMore {
    fun canLoadMore(): Boolean
    fun notifyFooterDataSetChanged(state: State)
    fun setShowLoadMoreFooter(isShow: Boolean)
}
