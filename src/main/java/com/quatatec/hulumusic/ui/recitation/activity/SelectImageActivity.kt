/*
 * Lets the user pick images from two grids: a header grid of the user's own uploaded images with
 * an add tile, and a main grid of recommended images fetched from the server. Both lists live in
 * SelectImageViewModel LiveData (mLData for own images, mSData for recommended). Observers set up
 * in onCreate refresh the matching adapter whenever a load replaces a list. Checkbox taps collect
 * picks in cbList until the max minus now limit is reached; the save button posts them as one
 * ImgAddEvent, while tapping an approved own image posts just that image and closes. The add tile
 * opens the system picker, and the chosen file is compressed and handed to UploadManager; an
 * UploadImgEvent or a successful delete then runs loadDiyData again.
 */
package com.quatatec.hulumusic.ui.recitation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavevex.bean.api.ImagePic
import com.quavevex.bean.events.ImgAddEvent
import com.quavevex.bean.events.ImgDelEvent
import com.quavevex.bean.events.UploadImgEvent
import com.quavevex.bean.song.Song
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.ItemLocalImgLayoutBinding
import com.quatatec.hulumusic.databinding.ItemSelectImgLayoutBinding
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView
import com.quatatec.hulumusic.ui.recitation.helper.ImgPicViewHolder
import com.quatatec.hulumusic.ui.recitation.helper.LocalPicViewHolder
import com.quatatec.hulumusic.ui.recitation.helper.UploadManager
import com.quatatec.hulumusic.ui.recitation.utils.AuditStatus
import com.quatatec.hulumusic.ui.recitation.viewmodel.SelectImageViewModel
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.ToastHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedList
import java.util.TreeMap

import me.shouheng.compress.Compress
import me.shouheng.compress.strategy.Strategies

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SelectImageActivity : AppCompatActivity() {
    @JvmField
    var max = 9

    /**
     * Subtracted from max in both checkbox handlers, so only max - now new picks are accepted. For
     * example, max 9 and now 7 allow two. It is filled from a "now" extra.
     */
    @JvmField
    var now = 0
    private var mViewModel: SelectImageViewModel? = null
    val mContext = WeakReference<Context>(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_image)
        // Must run before anything reads max or now, since this copies the intent extras into
        // them.
        ARouter.getInstance().inject(this)
        mViewModel = ViewModelProvider(this).get(
            SelectImageViewModel::class.java
        ).apply {
            // The observers are attached before the init and load calls below, so every later
            // setValue on either list reaches its adapter. The safe calls cover a callback
            // arriving while an adapter is still null.
            mSData.observe(this@SelectImageActivity, {
                listAdapter?.notifyDataSetChanged()
            })
            mLData.observe(this@SelectImageActivity, {
                headAdapter?.notifyDataSetChanged()
            })
        }
        initActionBar()
        initLocalRecyclerView()
        initRecyclerView()
        // Both loads are asynchronous and independent. Their callbacks replace mSData and mLData,
        // overwriting the add-tile-only list set in initLocalRecyclerView.
        loadDefaultData()
        loadDiyData()
        // Registered last, so the ImgDelEvent and UploadImgEvent handlers only run once the lists
        // and adapters exist. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    fun initActionBar() {
        supportActionBar?.hide()
        findViewById<ImageButton>(R.id.btn_left).setOnClickListener { v: View? -> finish() }
        // Save posts the checked picks before closing. backToList itself finishes early and posts
        // nothing when no box is checked.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            backToList()
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.select_img_title)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.select_save)
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
    }

    /**
     * @param index 位置
     * 点击图片之后跳转
     */
    fun onImgClick(index: Int) {
        // index is the position inside mSData, not the adapter position of the wrapping list.
        // Recommended images open the detail screen with isDel false; entries without a detail URL
        // do nothing.
        val pic = mViewModel!!.mSData.value!![index]
        if (!TextUtils.isEmpty(pic.getDetailUrl())) {
            ARouter.getInstance().build("/detail/image/activity/")
                .withBoolean("isDel", false)
                .withString("code", pic.code)
                .withString("url", pic.getDetailUrl())
                .navigation(this)
        }
    }

    fun onImgLocalDetailClick(index: Int) {
        // An entry with an empty code is the add tile, so it launches the picker with request code
        // 1, which onActivityResult handles. Real own images open the detail screen with isDel
        // true.
        val pic = mViewModel!!.mLData.value!![index]
        if (TextUtils.isEmpty(pic.code)) {
            startActivityForResult(selectPicture(), 1)
        } else {
            if (!TextUtils.isEmpty(pic.getDetailUrl())) {
                ARouter.getInstance().build("/detail/image/activity/")
                    .withBoolean("isDel", true)
                    .withString("code", pic.code)
                    .withString("url", pic.getDetailUrl())
                    .navigation(this)
            }
        }
    }

    fun onImgLocalClick(index: Int) {
        val pic = mViewModel!!.mLData.value!![index]
        // Only images whose status is none of the pending, refused or taken-down audit values may
        // be chosen. Each blocked status shows its own toast and returns. The add tile (empty
        // code) opens the picker instead.
        if (!TextUtils.isEmpty(pic.code)) {
            if (pic.status == AuditStatus.AUDIT_INITIAL) {
                ToastHelper.createToastToFail(this,"图片审核中")
                return
            } else if (pic.status == AuditStatus.AUDIT_MACHINE_REFUSE || pic.status == AuditStatus.AUDIT_HUMAN_REFUSE) {
                ToastHelper.createToastToFail(this,"审核未通过")
                return
            } else if (pic.status == AuditStatus.AUDIT_HUMAN_PASS_STATUSOFF) {
                ToastHelper.createToastToFail(this,"图片已经下架")
                return
            }
            // The single image is wrapped in a list because ImgAddEvent carries a list, the same
            // shape that backToList posts.
            val sels = LinkedList<ImagePic>()
            sels.add(mViewModel!!.mLData.value!![index])
            // Posts the tapped image, then closes.
            EventBus.getDefault().post(ImgAddEvent(sels))
            finish()
        } else {
            //添加
            startActivityForResult(selectPicture(), 1)
        }
    }

    /**
     * 删除本地图片
     */
    fun onLocalDelClick(index: Int) {
        val pic = mViewModel!!.mLData.value!![index]
        // This does not call deletePic directly. The ImgDelEvent goes out on EventBus, and this
        // activity's own onImgDelEvent picks it up on the main thread and sends the delete
        // request.
        EventBus.getDefault().post(pic.code?.let { ImgDelEvent(it) })
    }

    /**
     * @param index 位置 点击checkbox之后回调
     */
    fun onCbClick(index: Int) {
        // The tap time becomes the cbList key, so the TreeMap iterates picks in the order they
        // were made.
        val key = System.currentTimeMillis()
        val pic = mViewModel!!.mSData.value!![index]
        // Uses index + 1 because the header view occupies adapter position 0 of the main list, as
        // the span lookup and spacing decoration also assume. If no ImgPicViewHolder is found at
        // that position, the tap is a no-op.
        val holder =
            findViewById<WrapRecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(
                index + 1
            )
        if (holder is ImgPicViewHolder) {
            val cb = holder.cb
            if (cb != null) {
                if (TextUtils.isEmpty(pic.code)) {
                    return
                }
                // At the limit, checking a new box is refused with a toast and the box is
                // unchecked again below. Unchecking a box that is already in cbList removes its
                // entry and returns before that reset. Example: with max 9, now 7 and two picks
                // stored, 2 >= 2, so a third check bounces.
                if (cbList.size >= max - now) {
                    if (cb.isChecked) {
                        ToastHelper.createToastToFail(this,"最多只能选择" + max + "张图片！")
                    } else {
                        for ((key1, value) in cbList) {
                            if (pic.code == value.code) {
                                cbList.remove(key1)
                                return
                            }
                        }
                    }
                    cb.isChecked = false
                } else {
                    // Below the limit, the checkbox state is mirrored into the ImagePic and the
                    // selection overlay, and then cbList gains or loses the entry to match.
                    pic.cb = cb.isChecked
                    mViewModel!!.mSData.value!!.set(index, pic)
                    holder.selBg.visibility = if (cb.isChecked) View.VISIBLE else View.GONE
                    val iterator: MutableIterator<Map.Entry<Long, ImagePic>> =
                        cbList.entries.iterator()
                    if (!cb.isChecked) {
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            // The entry is removed and the method returns at once, so the iterator
                            // is never advanced after the map changes.
                            if (pic.code == entry.value.code) {
                                cbList.remove(entry.key)
                                return
                            }
                        }
                    } else {
                        cbList[key] = pic
                    }
                }
            }
        }
    }

    /**
     * @param index 位置 点击checkbox之后回调
     */
    fun onCbLocalClick(index: Int) {
        val key = System.currentTimeMillis()
        val pic = mViewModel!!.mLData.value!![index]
        // Follows the same flow as onCbClick for the header grid, but the index is used directly
        // as the adapter position because this grid has no header of its own. The holder must be
        // found, since a null result cannot pass the non-null cast.
        var holder =
            headRecyclerView?.findViewHolderForAdapterPosition(index) as LocalPicViewHolder
        val cb = holder.cb
        holder = headRecyclerView?.findViewHolderForAdapterPosition(index) as LocalPicViewHolder
        val selBg = holder.selBg
        if (cb != null) {
            if (TextUtils.isEmpty(pic.code)) {
                return
            }
            // cbList is shared with the main grid, so picks from both grids count together against
            // max - now.
            if (cbList.size >= max - now) {
                if (cb.isChecked) {
                    ToastHelper.createToastToFail(this,"最多只能选择" + max + "张图片！")
                } else {
                    for ((key1, value) in cbList) {
                        if (pic.code == value.code) {
                            cbList.remove(key1)
                            return
                        }
                    }
                }
                cb.isChecked = false
            } else {
                pic.cb = cb.isChecked
                mViewModel!!.mLData.value!![index] = pic
                selBg?.visibility = if (cb.isChecked) View.VISIBLE else View.GONE
                val iterator: MutableIterator<Map.Entry<Long, ImagePic>> =
                    cbList.entries.iterator()
                if (!cb.isChecked) {
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (pic.code == entry.value.code) {
                            cbList.remove(entry.key)
                            return
                        }
                    }
                } else {
                    cbList[key] = pic
                }
            }
        }
    }

    private fun initRecyclerView() {
        // 第一个位置是头部，占满一行
        val glm = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 3 else 1
                }
            }
        }
        findViewById<WrapRecyclerView>(R.id.recyclerview)!!.layoutManager = glm
        findViewById<WrapRecyclerView>(R.id.recyclerview).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(rect, view, parent, state)
                // 减去头部
                val position = parent.getChildAdapterPosition(view) - 1
                if (position >= 0) {
                    val margin = DisplayUtils.dp2px(
                        this@SelectImageActivity,
                        8f
                    )  // item边界由margin值决定
                    // Outer columns lose their outside margin. With 8dp, item 3 (column 0) gets 0
                    // left and 8dp right, item 4 (column 1) gets 8dp on both sides, and item 5
                    // (column 2) gets 8dp left and 0 right.
                    val postion = position % 3
                    rect.top = margin
                    rect.bottom = margin
                    rect.left = if (postion == 0) 0 else margin
                    rect.right = if (postion == 2) 0 else margin
                }
            }
        })
        findViewById<WrapRecyclerView>(R.id.recyclerview).setHasFixedSize(true)
        // The adapter reads mSData afresh on every call, so replacing the LiveData value and
        // calling notifyDataSetChanged is all a refresh needs.
        listAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup,
                                            viewType: Int): RecyclerView.ViewHolder {
                val mBinding = DataBindingUtil.inflate<ItemSelectImgLayoutBinding>(
                    LayoutInflater.from(this@SelectImageActivity),
                    R.layout.item_select_img_layout,
                    parent,
                    false)
                val v: View = mBinding.root
                val holder = ImgPicViewHolder(v)
                holder.dataBinding = mBinding
                return holder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The bound index equals the position within mSData, without the header offset,
                // which is why onCbClick adds 1 to find the holder.
                val viewHolder = holder as ImgPicViewHolder
                val mBinding = viewHolder.dataBinding as ItemSelectImgLayoutBinding?
                mBinding?.index = position
                mBinding?.callback = this@SelectImageActivity
                mBinding?.vm = mViewModel
                // The 80 URL is stored in the button's tag for glideToImage to read. A missing
                // entry leaves the tag null.
                viewHolder.button.tag =
                    if (mViewModel != null && mViewModel!!.mSData != null && mViewModel!!.mSData.value != null
                        && mViewModel!!.mSData.value!![position] != null) mViewModel!!.mSData
                        .value!![position].get80Url() else null
                glideToImage(viewHolder.button)
            }

            override fun getItemViewType(position: Int): Int {
                return 0
            }

            override fun getItemCount(): Int {
                // Returns 0 until loadDefaultData has stored a list.
                if (mViewModel == null || mViewModel!!.mSData == null || mViewModel!!.mSData.value == null) return 0
                return if (mViewModel == null || mViewModel!!.mSData == null) 0 else mViewModel!!.mSData.value!!.size
            }
        }
        // Adds the header that holds the own-image grid. initLocalRecyclerView must run first, as
        // it does in onCreate; otherwise headerView is still null and no header is added.
        if (headerView != null) findViewById<WrapRecyclerView>(R.id.recyclerview).addHeaderView(
            headerView
        )
        findViewById<WrapRecyclerView>(R.id.recyclerview).adapter = listAdapter
    }

    private var headerView: View? = null
    private var headRecyclerView: WrapRecyclerView? = null
    private fun initLocalRecyclerView() {

        // The header is inflated with no parent. It is attached only through addHeaderView on the
        // main list.
        headerView = (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.header_select_image,
            null)
        headRecyclerView = headerView?.findViewById(R.id.recyclerview)
        // A plain three-column grid: every own image takes one span, and the add tile is an
        // ordinary cell.
        val glm = GridLayoutManager(this@SelectImageActivity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        headRecyclerView!!.layoutManager = glm
        headRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                super.getItemOffsets(rect, view, parent, state)
                val index = parent.getChildAdapterPosition(view) // item position
                // This grid has no header, so the raw adapter position drives the same 8dp column
                // spacing as the main grid.
                if (index >= 0) {
                    val margin = DisplayUtils.dp2px(
                        this@SelectImageActivity,
                        8f
                    )  // item边界由margin值决定
                    val postion = index % 3
                    rect.top = margin
                    rect.bottom = margin
                    rect.left = if (postion == 0) 0 else margin
                    rect.right = if (postion == 2) 0 else margin
                }
            }
        })
        headRecyclerView!!.setHasFixedSize(true)
        headAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup,
                                            viewType: Int): RecyclerView.ViewHolder {
                val mBinding = DataBindingUtil.inflate<ItemLocalImgLayoutBinding>(
                    LayoutInflater.from(this@SelectImageActivity),
                    R.layout.item_local_img_layout,
                    parent,
                    false)
                val v: View = mBinding.root
                val holder = LocalPicViewHolder(v)
                holder.dataBinding = mBinding
                return holder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val viewHolder = holder as LocalPicViewHolder
                val mBinding = viewHolder.dataBinding as ItemLocalImgLayoutBinding?
                mBinding?.index = position
                mBinding?.callback = this@SelectImageActivity
                mBinding?.vm = mViewModel
                // Unlike the main adapter, this reads the entry without null checks. mLData must
                // therefore hold at least position + 1 items whenever the grid binds.
                viewHolder.button.tag =
                    mViewModel!!.mLData
                        .value!![position].get80Url()
                glideToImage(viewHolder.button)
            }

            override fun getItemViewType(position: Int): Int {
                return 0
            }

            override fun getItemCount(): Int {
                return if (mViewModel!!.mLData.value == null) 0 else mViewModel!!.mLData.value!!.size
            }
        }
        // 添加按钮占位
        val list: MutableList<ImagePic> = LinkedList()
        // Until loadDiyData returns, the grid shows only the add tile. That tile is an entry with
        // an empty code, which the click handlers treat as the picker entry.
        list.add(ImagePic("", true, -5))
        if (mViewModel != null) mViewModel!!.mLData.value = list
        if (headRecyclerView != null) headRecyclerView!!.adapter = headAdapter
    }

    fun loadDefaultData() {
        // Requests page 1 of recommended image paths, up to 100 items. A failure is ignored and
        // leaves the grid empty.
        APIService.getRecitation().getRecmondRecitationPicList(1, 100)
            .enqueue(object : Callback<APIResult<APIListData<String?>?>?> {
                override fun onResponse(call: Call<APIResult<APIListData<String?>?>?>,
                                        response: Response<APIResult<APIListData<String?>?>?>) {
                    // The response may arrive after the activity is finishing or destroyed; this
                    // check stops any view updates in that case.
                    if (ActivityHelper.isInvalidActivity(this@SelectImageActivity)) return
                    // Each path string becomes one ImagePic. The list is stored even when the
                    // response check fails, which shows an empty grid.
                    val list: MutableList<ImagePic> = LinkedList()
                    if (APIHelper.checkListResponse(response)) {
                        val cdnpre = response.body()?.data?.cdnpre
                        if (cdnpre != null) {
                            val pagelist = response.body()?.data?.pagelist
                            if (pagelist != null) {
                                for (url in pagelist) {
                                    if (url == null) continue
                                    val url1: String =
                                        url.replace("images/".toRegex(), "")
                                    if (url1.contains(",")) {
                                        val args = url1.split(",".toRegex()).toTypedArray()
                                        if (args.size > 1) {
                                            // Example: "images/abc.jpg,3" gives url1 "abc.jpg,3",
                                            // args ["abc.jpg", "3"] and only ["abc", "jpg,3"], so
                                            // the result is ImagePic("abc", false, 3, cdnpre,
                                            // "abc.jpg").
                                            if (args[0].contains(".")) {
                                                val only = url1
                                                    .split("\\.".toRegex()).toTypedArray()
                                                list.add(ImagePic(if (only.size > 0) only[0] else args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    args[0]))
                                            } else {
                                                list.add(ImagePic(args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    args[0]))
                                            }
                                        } else {
                                            if (args[0].contains(".")) {
                                                val only = url
                                                    .split("\\.".toRegex()).toTypedArray()
                                                list.add(ImagePic(if (only.size > 0) only[0] else args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    url1))
                                            } else {
                                                list.add(ImagePic(args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    url1))
                                            }
                                        }
                                    } else {
                                        // With no comma, "abc.png" yields ImagePic("abc", false,
                                        // 0, cdnpre, "abc.png"). A name without a dot is used
                                        // whole for both string arguments.
                                        if (url1.contains(".")) {
                                            val only = url1
                                                .split("\\.".toRegex()).toTypedArray()
                                            list.add(ImagePic(if (only.size > 0) only[0] else url1,
                                                false, 0, cdnpre, url1))
                                        } else {
                                            list.add(ImagePic(url1, false, 0, cdnpre, url1))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (mViewModel != null && mViewModel!!.mSData != null) mViewModel!!.mSData.setValue(
                        list)
                    if (headerView != null) findViewById<WrapRecyclerView>(R.id.recyclerview).addHeaderView(
                        headerView)
                    findViewById<WrapRecyclerView>(R.id.recyclerview).adapter = listAdapter
                }

                override fun onFailure(call: Call<APIResult<APIListData<String?>?>?>,
                                       t: Throwable) {
                }
            })
    }

    fun loadDiyData() {
        APIService.getRecitation()
            .getMyRecitationPicList(1, 100, HuLuUser.getCurrentUser().value!!.token)
            .enqueue(object : Callback<APIResult<APIListData<String?>?>?> {
                override fun onResponse(call: Call<APIResult<APIListData<String?>?>?>,
                                        response: Response<APIResult<APIListData<String?>?>?>) {
                    if (ActivityHelper.isInvalidActivity(this@SelectImageActivity)) return
                    val list: MutableList<ImagePic> = LinkedList()
                    if (APIHelper.checkListResponse(response)) {
                        val cdnpre = response.body()?.data?.cdnpre
                        if (cdnpre != null) {
                            val pagelist = response.body()?.data?.pagelist
                            if (pagelist != null) {
                                for (url in pagelist) {
                                    if (url == null) continue
                                    // Paths are parsed exactly as in loadDefaultData.
                                    val url1: String =
                                        url.replace("images/".toRegex(), "")
                                    if (url1.contains(",")) {
                                        val args = url1.split(",".toRegex()).toTypedArray()
                                        if (args.size > 1) {
                                            if (args[0].contains(".")) {
                                                val only = url1
                                                    .split("\\.".toRegex()).toTypedArray()
                                                list.add(ImagePic(if (only.size > 0) only[0] else args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    args[0]))
                                            } else {
                                                list.add(ImagePic(args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    args[0]))
                                            }
                                        } else {
                                            if (args[0].contains(".")) {
                                                val only = url
                                                    .split("\\.".toRegex()).toTypedArray()
                                                list.add(ImagePic(if (only.size > 0) only[0] else args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    url1))
                                            } else {
                                                list.add(ImagePic(args[0],
                                                    false,
                                                    Integer.parseInt(args[1]),
                                                    cdnpre,
                                                    url1))
                                            }
                                        }
                                    } else {
                                        if (url1.contains(".")) {
                                            val only = url1
                                                .split("\\.".toRegex()).toTypedArray()
                                            list.add(ImagePic(if (only.size > 0) only[0] else url1,
                                                false, 0, cdnpre, url1))
                                        } else {
                                            list.add(ImagePic(url1, false, 0, cdnpre, url1))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // 未达上限时追加添加按钮
                    if (max > list.size) {
                        // Example: max 9 with 8 own images adds the tile as a ninth cell. With 9
                        // images no tile is added, so no further upload can start from this grid.
                        list.add(ImagePic("", true, -5))
                    }
                    // Replacing mLData fires the observer set up in onCreate, which refreshes
                    // headAdapter.
                    if (mViewModel != null && mViewModel!!.mLData != null) mViewModel!!.mLData.setValue(
                        list)
                }

                override fun onFailure(call: Call<APIResult<APIListData<String?>?>?>,
                                       t: Throwable) {}
            })
    }

    fun deletePic(picCode: String) {
        // The API takes a list of codes; this sends exactly one.
        val codes: MutableList<String> = ArrayList()
        codes.add(picCode)
        APIService.getRecitation()
            .removeMyMyRecitationPic(HuLuUser.getCurrentUser().value!!.token, codes)
            .enqueue(object : Callback<APIResult<APIListData<Song?>?>?> {
                override fun onResponse(call: Call<APIResult<APIListData<Song?>?>?>,
                                        response: Response<APIResult<APIListData<Song?>?>?>) {
                    if (ActivityHelper.isInvalidActivity(this@SelectImageActivity)) return
                    Log.d("ImagePic", "onResponse------" + response.body()?.errMsg)
                    // Only a successful response reloads the own-image list. Failures are only
                    // logged.
                    if (APIHelper.checkObjectResponse(response)) {
                        loadDiyData()
                    }
                }

                override fun onFailure(call: Call<APIResult<APIListData<Song?>?>?>, t: Throwable) {
                    Log.d("ImagePic", "onFailure------" + t.message)
                }
            })
    }

    /**
     * Holds the checked picks from both grids, keyed by the millisecond time of each tap.
     */
    private val cbList = TreeMap<Long, ImagePic>()
    private fun backToList() {
        val selList: LinkedList<ImagePic> = LinkedList()
        // When nothing is checked, this closes without posting any event.
        if (cbList.size == 0) {
            finish()
            return
        }
        // Posts only entries still flagged cb and having a code, in key order, which is the order
        // they were checked.
        for ((_, value) in cbList) {
            if (value.cb && !TextUtils.isEmpty(
                    value.code)) selList.add(value)
        }
        EventBus.getDefault().post(ImgAddEvent(selList))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImgDelEvent(imgDelEvent: ImgDelEvent) {
        deletePic(imgDelEvent.code)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImgEvent(uploadImgEvent: UploadImgEvent) {
        Log.d("compressImages", "上传完毕------" + uploadImgEvent.fileData?.url)
        // Reloads the own-image grid only when the upload result carries a code. A missing
        // fileData or code only logs.
        if (uploadImgEvent.fileData?.code != null) loadDiyData()
    }

    /**
     * Removes the first own image whose detail URL equals url and republishes the list so the
     * header grid refreshes. Nothing changes when no entry matches.
     */
    private fun delete(url: String) {
        val list = mViewModel!!.mLData.value
        var pic: ImagePic
        for (i in list!!.indices) {
            pic = list[i]
            if (url == pic.getDetailUrl()) {
                val index = i
                pic = list.removeAt(index)
                if (mViewModel != null) mViewModel!!.mLData.setValue(list)
                return
            }
        }
    }

    private fun glideToImage(btn: ImageButton) {
        // The tag holds the URL set in onBindViewHolder. An empty tag skips loading and leaves the
        // button's current image in place.
        if (!TextUtils.isEmpty(btn.tag as String)) {
            Glide.with(this).load(btn.tag as String).apply(RequestOptions()
                .placeholder(R.mipmap.yulan_pic_xiangce_failed)).into(btn)
        }
    }

    private var headAdapter: RecyclerView.Adapter<*>? = null
    private var listAdapter: RecyclerView.Adapter<*>? = null
    private fun selectPicture(): Intent {
        // Uses ACTION_PICK on the external images collection. The result comes back to
        // onActivityResult under request code 1.
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1 with RESULT_OK is handled. Cancelling the picker or receiving a null Uri
        // does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                val selectImage = data.data
                if (selectImage != null) {
                    // Resolves the picked Uri to a file path through the DATA column, then
                    // compresses that file. An empty path stops here.
                    val filePathCol = arrayOf(MediaStore.Images.Media.DATA)
                    val c: Cursor? = contentResolver.query(selectImage, filePathCol, null, null, null)
                    if (c != null) {
                        c.moveToFirst()
                        val columnIndex = c.getColumnIndex(filePathCol[0])
                        val picturePath: String? = c.getString(columnIndex)
                        c.close()
                        if (!TextUtils.isEmpty(picturePath)) compressImages(
                            File(picturePath!!),
                            this)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("CheckResult")
    fun compressImages(file: File, mContext: Context) {
        Log.d("compressImages", "开始压缩------" + file.length() + "------" + file.absolutePath)
        // The loading indicator shown here is dismissed in this method only on the error path.
        ToastHelper.showLoading(this)
        // Compression runs on the io scheduler and its result is delivered on the main thread,
        // where the new file goes to UploadManager.uploadImg with this activity.
        Compress.with(mContext, file)
            .setQuality(50) // 设置图片质量[0, 100]
            .strategy(Strategies.compressor()) // 设置压缩策略
            .setConfig(Bitmap.Config.ARGB_8888) //设置图片格式
            .setMaxHeight(1024f) //设置height值
            .setMaxWidth(640f) // 设置width值
            .setScaleMode(1) // 设置缩放模式
            .asFlowable() // 转到flowable
            .subscribeOn(Schedulers.io()) // io线程
            .observeOn(AndroidSchedulers.mainThread()) // main线程
            .subscribe({ newFile ->
                Log.d("compressImages",
                    "压缩完成开始上传------" + file.length() + "------" + file.absolutePath)
                UploadManager.uploadImg(newFile, this@SelectImageActivity)
            }
            ) {
                ToastHelper.dismissLoading()
                ToastHelper.createToastToHttpError(this,getString(R.string.select_compress)
                )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of onCreate, so no event is delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
