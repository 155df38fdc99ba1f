/*
 * A bare RecyclerView holder that wraps an item view without extra bindings.
 */
package com.quatatec.hulumusic.ui.common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NormalViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
