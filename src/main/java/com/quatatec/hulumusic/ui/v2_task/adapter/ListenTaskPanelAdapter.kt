/*
 * Adapts a nullable list of GoldItem into data-bound grid cells. onCreateViewHolder inflates the
 * item layout, wraps it in ListenTaskPanelHolder and makes the activity the binding's lifecycle
 * owner, so LiveData in each holder's item view model redraws the cell. onBindViewHolder pushes
 * the item into that view model and sends taps to the click listener. The list is only replaced
 * through notifyDataSetChanged(list), which also redraws every cell. The companion binding
 * adapters let the layout's "android:src" take either a Bitmap or a resource id.
 */
package com.quatatec.hulumusic.ui.v2_task.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavevex.bean.api.GoldItem
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ListenTaskPanelItemLayoutBinding
import com.quatatec.hulumusic.ui.v2_task.holder.ListenTaskPanelHolder
import com.quatatec.hulumusic.ui.v2_task.joggle.OnClickListListener
import com.quatatec.hulumusic.ui.v2_task.joggle.OnTaskPanelCallBackListListener

class ListenTaskPanelAdapter(val activity: AppCompatActivity, val listener: OnClickListListener?) : RecyclerView.Adapter<ListenTaskPanelHolder>() {

    /**
     * Null until notifyDataSetChanged(list) is first called; until then getItemCount reports 0 and
     * nothing is bound.
     */
    private var goldList: MutableList<GoldItem>? = null
    private var onTaskPanelCallBackListListener: OnTaskPanelCallBackListListener?=null

    companion object {
        @JvmStatic
        @BindingAdapter("android:src")
        fun setSrc(view: ImageView, bitmap: Bitmap?) {
            view.setImageBitmap(bitmap)
        }

        @JvmStatic
        @BindingAdapter("android:src")
        fun setSrc(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenTaskPanelHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listen_task_panel_item_layout,
            parent,
            false
        ) as ListenTaskPanelItemLayoutBinding
        val holder = ListenTaskPanelHolder(binding.root, binding)
        // Without a lifecycle owner the binding does not observe LiveData, so later changes to the
        // item view model would not reach the views.
        binding.lifecycleOwner = activity
        return holder
    }

    override fun onBindViewHolder(holder: ListenTaskPanelHolder, position: Int) {
        // With a null list the item is null, so only the index below is bound and the cell keeps
        // whatever view model data it had before.
        val item =  goldList?.get(position)
        if (item != null) {
            holder.itemViewModel.setGoldItem(item)
            holder.binding.viewModel = holder.itemViewModel
            // The lambda captures this holder, so the listener receives the holder that was
            // tapped.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(holder)
            }
        }
        holder.binding.index = position
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return goldList?.size ?: return 0
    }

    /**-------------------------------
     * Description :刷新数据
     * Parameter   :
     *-------------------------------*/
    fun notifyDataSetChanged(list: MutableList<GoldItem>?) {
        // The caller's list object is kept as is, so later changes the caller makes to it appear
        // on the next bind.
        this.goldList = list
        notifyDataSetChanged()
    }

    fun setUpdateListListener(listener: OnTaskPanelCallBackListListener?) {
        this.onTaskPanelCallBackListListener=listener
    }
}
