/*
 * Holds one grid cell: its binding, its own item view model that the adapter refills on each bind,
 * and direct references to the coin, status and background views. The constructor sets the binding
 * variables once when the holder is created.
 */
package com.quatatec.hulumusic.ui.v2_task.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ListenTaskPanelItemLayoutBinding
import com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity
import com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelItemViewModel

class ListenTaskPanelHolder : RecyclerView.ViewHolder {
    var binding: ListenTaskPanelItemLayoutBinding
    var itemViewModel: ListenTaskPanelItemViewModel =
        ListenTaskPanelItemViewModel()
    lateinit var tvCoin: TextView
    lateinit var tvStatus: TextView
    lateinit var ivBg: ImageView

    constructor(itemView: View, binding: ListenTaskPanelItemLayoutBinding) : super(itemView) {
        this.binding = binding
        // The activity variable is only set when the layout was inflated with that activity as its
        // context; otherwise it stays unset.
        if (binding.root.context is ListenTaskPanelActivity)
            binding.activity = binding.root.context as ListenTaskPanelActivity
        // Binding the view model here gives the layout a model before the first onBindViewHolder
        // call.
        binding.viewModel = itemViewModel
        tvCoin = itemView.findViewById(R.id.tv_coin)
        tvStatus = itemView.findViewById(R.id.tv_status)
        ivBg = itemView.findViewById(R.id.iv_bg)
    }
}
