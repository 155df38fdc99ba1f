/*
 * Shows an editable horizontal strip of background images held in the view model's mData list,
 * where an item with an empty code is the trailing add tile. initRecyclerView seeds mData from the
 * constructor list, builds the adapter and attaches ImgItemTouchHelper. After that, every change
 * goes through mData, whose observer passes the list to ImgItemTouchHelper.datas and redraws the
 * adapter. Tapping the add tile opens the image picker route, tapping an image deletes it, and
 * picked images come back as an ImgAddEvent over EventBus. Each edit keeps at most maxCount real
 * images and appends the add tile only while there is room.
 */
package com.quatatec.hulumusic.ui.recitation.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavevex.bean.api.ImagePic
import com.quavevex.bean.events.ImgAddEvent
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.databinding.ItemEditBgImgLayoutBinding
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.recitation.helper.ImgItemTouchHelper
import com.quatatec.hulumusic.ui.recitation.helper.ImgViewHolder
import com.quatatec.hulumusic.ui.recitation.viewmodel.EditBackgroundViewModel
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.ToastHelper

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When images is given, it seeds mData only if the view model list is still empty, and the add
 * tile is appended to that same list object.
 */
class EditBackgroundFragment(val images: LinkedList<ImagePic>? = null) : Fragment(), HttpErrorFragment.HttpErrorFragmentUpdate {

    // 图片数据回调监听
    var imgDataSourceCallback: ImgDataSourceCallback? = null
    /**
     * Assigned in onCreateView, and every other method dereferences it with !!, so none of them
     * may run before onCreateView.
     */
    var editViewModel: EditBackgroundViewModel? = null
    private var mView: View? = null
    /**
     * Caps the number of real images. The add tile is only appended below this cap, so a full list
     * holds 9 images and no tile.
     */
    private var maxCount = 9
    /**
     * Stays null until initRecyclerView builds the adapter, and the mData observer skips its work
     * while it is null.
     */
    private var listAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        editViewModel = ViewModelProvider(this).get(EditBackgroundViewModel::class.java)
        mView = inflater.inflate(R.layout.fragment_edit_background, container, false)
        // Hands the new list to ImgItemTouchHelper before redrawing, so the helper holds the same
        // list the adapter now reads.
        val dataSourceObserver = Observer<LinkedList<ImagePic>?> {
            if(listAdapter!=null) {
                ImgItemTouchHelper.datas = it
                listAdapter!!.notifyDataSetChanged()
            }
        }
        editViewModel!!.mData.observe(viewLifecycleOwner, dataSourceObserver)
        val indexObserver = Observer<Int?> {
        }
        editViewModel!!.mIndex.observe(viewLifecycleOwner, indexObserver)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retainInstance = true
        initRecyclerView()
    }
    override fun onStart() {
        super.onStart()
        initStart()
    }


    fun initStart(){
        if (editViewModel!!.mData.value!=null) {
            val size = editViewModel!!.mData.value!!.size
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onImgAddEvent receives events from creation
        // to destruction, across any view recreation.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * An empty code means the add tile. The "now" value is size - 1, which is the number of real
     * images because the tile is in the list: 4 images plus the tile sends max 9 and now 4.
     */
    fun onImgClick(index: Int) {
        val code = editViewModel!!.mData.value!![index]!!.code

        // 空占位项打开图片选择，否则删除该图片
        if (TextUtils.isEmpty(code))
            ARouter.getInstance().build("/select/image/activity/").withInt("max", maxCount).withInt("now", editViewModel!!.mData.value!!.size - 1).navigation(activity)
        else
            delete(code!!)
    }
    /**
     * Removes the first item whose code equals url. It changes the list in place, then sets it
     * back on mData so the observer redraws.
     */
    private fun delete(url: String) {
        val list = this.editViewModel!!.mData.value!!
        // Two items means one image plus the add tile, so the last image is kept and a toast is
        // shown instead.
        if (list.size == 2) {
            ToastHelper.createToastToFail(requireActivity() as Context, getString(R.string.background_delect_empty))
            return
        }
        for (i in list.indices) {
            val temp = list[i]
            if (temp != null && url == temp.code) {
                list.removeAt(i)
                // Restores the tile to a list that was full. For example, 9 images with no tile
                // drop to 8 after removal, the last code is not empty and 8 < 9, so the tile is
                // added.
                if (list.size > 0 && list[list.size - 1]!!.code != "" && list.size < maxCount) {
                    val t = ImagePic("")
                    list.add(t)
                }
                editViewModel!!.mData.value = list
                break
            }
        }
    }

    protected fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // Both branches give every item the same 14dp left gap, whatever the parity of its
                // position.
                if (pos >= 0) {
                    if (pos % 2 == 1) {
                        outRect.left = DisplayUtils.dp2px(activity as Context, 14f)
                    } else {
                        outRect.left = DisplayUtils.dp2px(activity as Context, 14f)
                    }
                }
            }
        })
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.setHasFixedSize(true)

        listAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


            override fun getItemCount(): Int = if (editViewModel!!.mData.value == null) 0 else {
                editViewModel!!.mData.value!!.size
            }

            // Returns 0 for every position, so one view type and one layout serve both the images
            // and the add tile.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) {
                    0
                } else {
                    0
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val dataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_edit_bg_img_layout, parent, false)

                val view = dataBinding.root
                val vh = ImgViewHolder(view)
                vh.dataBinding = dataBinding as ItemEditBgImgLayoutBinding
                return vh

            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each time position 0 is bound, the whole current list is reported to
                // imgDataSourceCallback, if the callback is set and the list is not empty.
                if(position==0&&imgDataSourceCallback!=null)
                    if(editViewModel!!.mData.value!!.size>0)imgDataSourceCallback!!.onDataCallback(editViewModel!!.mData.value)
                holder as ImgViewHolder
                val databinding: ItemEditBgImgLayoutBinding? = holder.dataBinding as ItemEditBgImgLayoutBinding?
                databinding!!.index = position
                databinding!!.callback = this@EditBackgroundFragment
                databinding!!.vm = editViewModel
                // 仅在能取到图片 code 时更新 tag；空 code 为添加占位项
                val code = editViewModel?.mData?.value?.get(position)?.code
                if (code != null) {
                    // A real image tags the button with get80Url(), and the add tile tags it with
                    // an empty string, which glideToImage turns into the add icon.
                    holder.button!!.tag = if (code != "") editViewModel?.mData?.value?.get(position)?.get80Url() else ""
                }
                glideToImage(holder!!.button!!)
            }


        }
        // Seeds the view model only on first use, so a retained or restored list is not replaced
        // by the constructor list.
        if (images != null && editViewModel!!.mData.value.isNullOrEmpty()) {
            if(images.size < maxCount){
                val t = ImagePic("")
                images.add(t)
            }
            editViewModel!!.mData.value = images
        }
        // Runs after seeding, so create() receives the list that will be displayed.
        ImgItemTouchHelper
            .create(listAdapter!!, requireActivity(), editViewModel!!.mData.value)
            .attachToRecyclerView(view?.findViewById<View>(R.id.recyclerview)!! as RecyclerView)
        // Setting the adapter last ensures the layout manager, decoration and touch helper are all
        // in place before the first bind.
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = listAdapter
    }

    /**
     * Runs on the main thread. The add tile is dropped first so the count covers real images only.
     * With 3 images plus the tile, 6 picked gives 3 + 6 = 9: this is allowed and no tile is
     * re-added. With 7 picked, 10 > 9, so a toast is shown, the tile is put back (3 < 9) and
     * nothing is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImgAddEvent(event: ImgAddEvent) {
        if (ActivityHelper.isInvalidActivity(requireActivity() as Activity) ) return
        if (editViewModel!!.mData.value!![editViewModel!!.mData.value!!.size-1]!!.code == "") {

            editViewModel!!.mData.value!!.removeAt(editViewModel!!.mData.value!!.size-1)
        }
        if (event.codes.size + editViewModel!!.mData.value!!.size > maxCount) {
            ToastHelper.createToastToFail(requireActivity() as Context, "最多选择" + maxCount + "张图片")
            if (editViewModel!!.mData.value!!.size < maxCount) editViewModel!!.mData.value!!.add(ImagePic(""))
            return
        } else {
            if (event.codes.size + editViewModel!!.mData.value!!.size == maxCount) {
                // Existing images go in front of the picked ones, and the merged event list then
                // becomes the new mData value.
                event.codes.addAll(0,editViewModel!!.mData.value!!)
            } else {
                event.codes.addAll(0,editViewModel!!.mData.value!!)
                val t = ImagePic("")
                event.codes.add(t)
            }
        }
        editViewModel!!.mData.value = event.codes
    }
    override fun onUpdate() {
        if (ActivityHelper.isInvalidActivity(activity)) return
        initStart()
    }
    /**
     * Reads the tag written in onBindViewHolder. A non-empty tag loads that URL with the
     * failed-image placeholder, and an empty tag loads nothing, so the add icon placeholder stays
     * visible.
     */
    private fun glideToImage(imageView: ImageButton) {
        if (context == null) {
            return
        }
        if (!TextUtils.isEmpty(imageView.tag as String)) {
            Glide.with(this)
                .load(imageView.tag as String)
                .apply(RequestOptions().placeholder(R.mipmap.yulan_pic_xiangce_failed))
                .into(imageView)
        } else {
            Glide.with(this)
                .load("")
                .apply(RequestOptions().placeholder(R.mipmap.yulan_ic_add))
                .into(imageView)
        }

    }
    /**
     * Receives the full list whenever the adapter binds its first position.
     */
    interface ImgDataSourceCallback{
        /**
         * 数据回调
         */
        fun onDataCallback(url: LinkedList<ImagePic>?)
    }
}
