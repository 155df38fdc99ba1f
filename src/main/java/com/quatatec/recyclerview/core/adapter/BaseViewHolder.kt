/*
 * A RecyclerView row holder whose subclasses fill their own views in initData, given the row's
 * position.
 */
package com.quatatec.recyclerview.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds the row. For items, position counts from the first item, after the header.
     */
    abstract fun initData(position: Int)
}
