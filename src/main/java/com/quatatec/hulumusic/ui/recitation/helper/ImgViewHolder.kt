/*
 * Caches the image button and the bg overlay that ImgItemTouchHelper reads and toggles while
 * dragging, plus an optional data binding.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.view.View
import android.widget.ImageButton

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quatatec.hulumusic.R

class ImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var button: ImageButton = itemView.findViewById(R.id.button)
    var bg: View = itemView.findViewById(R.id.bg)
    var dataBinding: ViewDataBinding? = null
}
