/*
 * Adapter positions are laid out as the header first, then the items, then the footer. For
 * example, with the header on, 5 items and the footer on, itemCount is 7. Position 0 is the
 * header, positions 1 to 5 are items 0 to 4, and position 6 is the footer. Item views get their
 * index in the data with the header removed. The header and footer get the raw adapter position.
 * Subclasses supply the count, the holders and the item view types.
 */
package com.quatatec.recyclerview.core.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.recyclerview.core.footer.State

/**
 * List adapter with an optional header row before the items and a load-more footer after them.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<BaseViewHolder>(), ILoadMore {

    /**
     * Setting it does not notify the list, so the caller must refresh the adapter afterwards.
     */
    var isShowHeader = false
    private var isShowFooter = false
    /**
     * Kept even while the footer is hidden, so the footer shows this state when it next appears.
     */
    private var footerState = State.IDLE

    abstract fun getItemViewCount(): Int

    abstract fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    abstract fun onCreateFooterHolder(parent: ViewGroup): BaseViewHolder

    abstract fun onCreateHeaderHolder(parent: ViewGroup): BaseViewHolder

    /**
     * Receives the data index with the header removed. It must not return -1 or -2, which belong
     * to the header and footer.
     */
    open fun getItemViewTypeByPosition(position: Int): Int {
        return 0
    }

    private fun headerCount() = if (isShowHeader) 1 else 0

    fun isHeaderShow(position: Int): Boolean {
        return isShowHeader && position == 0
    }

    fun isFooterShow(position: Int): Boolean {
        return isShowFooter && position == itemCount - 1
    }

    fun getFooterState(): State {
        return footerState
    }

    override fun getItemCount(): Int {
        return headerCount() + getItemViewCount() + if (isShowFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header is checked first. With the header and footer on and no items, position 0
            // is the header and position 1 the footer.
            isHeaderShow(position) -> TYPE_HEADER
            isFooterShow(position) -> TYPE_FOOTER
            else -> getItemViewTypeByPosition(position - headerCount())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_HEADER -> onCreateHeaderHolder(parent)
            TYPE_FOOTER -> onCreateFooterHolder(parent)
            else -> onCreateBaseViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (isHeaderShow(position) || isFooterShow(position)) {
            // The footer's value is itemCount - 1, and the header's is 0.
            holder.initData(position)
        } else {
            holder.initData(position - headerCount())
        }
    }

    /**
     * More can be loaded only while the footer shows and is idle.
     */
    override fun canLoadMore(): Boolean {
        return isShowFooter && footerState == State.IDLE
    }

    override fun notifyFooterDataSetChanged(state: State) {
        footerState = state
        // Only the footer row is redrawn; while it is hidden the state is just stored.
        if (isShowFooter) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun setShowLoadMoreFooter(isShow: Boolean) {
        // Does nothing when unchanged. A change adds or removes a row, so the whole list is
        // refreshed.
        if (isShowFooter != isShow) {
            isShowFooter = isShow
            notifyDataSetChanged()
        }
    }

    companion object {
        const val TYPE_HEADER = -1
        const val TYPE_FOOTER = -2
    }
}
