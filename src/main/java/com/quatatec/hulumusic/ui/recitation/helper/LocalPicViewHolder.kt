/*
 * Holds the views of a local picture tile, all looked up by id once at construction: the image
 * button, checkbox, selection frame and delete button, plus an optional data binding that stays
 * null until assigned.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quatatec.hulumusic.R

class LocalPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var button: ImageButton = itemView.findViewById(R.id.button)
    var cb: CheckBox = itemView.findViewById(R.id.cb)
    var selBg: FrameLayout = itemView.findViewById(R.id.sel_bg)
    var btn_del: Button = itemView.findViewById(R.id.btn_del)
    var dataBinding: ViewDataBinding? = null
}
