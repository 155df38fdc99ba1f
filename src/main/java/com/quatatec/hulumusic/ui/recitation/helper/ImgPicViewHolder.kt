/*
 * Holds an image tile's button, checkbox and selection background frame, all looked up by id once
 * at construction, plus an optional data binding that stays null until assigned.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quatatec.hulumusic.R

class ImgPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var button: ImageButton = itemView.findViewById(R.id.button)
    var dataBinding: ViewDataBinding? = null
    var cb:CheckBox = itemView.findViewById(R.id.cb)
    var selBg:FrameLayout = itemView.findViewById(R.id.sel_bg)
}
