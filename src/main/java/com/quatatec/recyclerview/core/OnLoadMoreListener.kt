/*
 * The single callback a list calls when it wants its next page.
 */
package com.quatatec.recyclerview.core

interface OnLoadMoreListener {
    fun onLoadMore()
}
