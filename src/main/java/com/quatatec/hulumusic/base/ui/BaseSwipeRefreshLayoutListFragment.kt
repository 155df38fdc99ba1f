/*
 * Base screen for a list with pull-to-refresh and load-more. initView creates the adapter and
 * wraps the RecyclerView and SwipeRefreshLayout in a SmartRefreshHelper with a linear layout. It
 * registers this fragment for both callbacks, with both gestures off. The inner adapter counts
 * items from modules and leaves holder creation and view types to the fragment's overridable
 * methods. onRefresh and onLoadMore are empty here; a tap on the default footer marks it loading
 * and then calls onLoadMore.
 */
package com.quatatec.hulumusic.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatatec.framework.ui.BaseFragment
import com.quatatec.peanutmusic.base.R
import com.quatatec.recyclerview.core.OnLoadMoreListener
import com.quatatec.recyclerview.core.OnRefreshListener
import com.quatatec.recyclerview.core.SmartRefreshHelper
import com.quatatec.recyclerview.core.adapter.BaseListAdapter
import com.quatatec.recyclerview.core.adapter.BaseViewHolder
import com.quatatec.recyclerview.core.footer.FooterView
import com.quatatec.recyclerview.core.footer.IFooter
import com.quatatec.recyclerview.core.footer.State
import com.quatatec.recyclerview.swiperefresh.SwipeRefreshRecyclerView
import java.util.ArrayList

/**
 * 下拉刷新，上拉加载更多 RecyclerView 列表页面基础类
 */
abstract class BaseSwipeRefreshLayoutListFragment<T> : BaseFragment(), FooterView.OnFooterViewListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Both are assigned in initView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var smartRefresh: SmartRefreshHelper
    protected lateinit var adapter: ListAdapter
    /**
     * The adapter reports this list's size as its item count, so its contents decide how many item
     * rows exist.
     */
    protected var modules = ArrayList<T>()

    override fun getCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.base_swipe_refresh_layout_activity, container, false)
    }

    override fun initView(view: View) {
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        adapter = ListAdapter()
        mRecyclerView.adapter = adapter

        val mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        smartRefresh = SmartRefreshHelper()
        smartRefresh.inject(SwipeRefreshRecyclerView(mRecyclerView, mSwipeRefreshLayout))
        smartRefresh.setLayoutManager(linearLayoutManager)
        // Refresh and load-more start disabled; a subclass that wants either gesture enables it
        // through smartRefresh.
        smartRefresh.setRefreshEnable(false)
        smartRefresh.setLoadMoreEnable(false)
        smartRefresh.setOnRefreshListener(this)
        smartRefresh.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    override fun onFooterClick() {
        // The footer switches to the loading state before the load is requested, so the tap shows
        // progress at once.
        adapter.notifyFooterDataSetChanged(State.LOADING)
        onLoadMore()
    }

    override fun initData() {}

    /**
     * LinearLayout 布局加载器
     */
    val linearLayoutManager: LinearLayoutManager get() {
        // Each read returns a new instance.
        return LinearLayoutManager(requireContext())
    }

    /**
     * Grid 布局加载器
     */
    fun getGridLayoutManager(spanCount: Int): GridLayoutManager {
        val linearLayoutManager = GridLayoutManager(requireContext(), spanCount)
        // Header and footer rows span the full width while items take one span each; with
        // spanCount 3, items sit three to a row under a full-width header.
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isHeaderShow(position) || adapter.isFooterShow(position)) {
                    // This local shadows the linearLayoutManager property, so spanCount here is
                    // the grid's own.
                    linearLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        return linearLayoutManager
    }

    /**
     * StaggeredGrid 布局加载器
     */
    fun getStaggeredGridLayoutManager(spanCount: Int): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Builds the holder for regular item rows; viewType is the value getItemViewTypeByPosition
     * returned.
     */
    abstract fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    /**
     * item 布局类型
     */
    open fun getItemViewTypeByPosition(position: Int): Int {
        // Returning 0 for every position gives a single item type.
        return 0
    }

    /**
     * 创建底部View
     */
    open fun onCreateFooterHolder(parent: ViewGroup) : BaseViewHolder? {
        // Returning null makes the adapter fall back to the default FooterView.
        return null
    }

    /**
     * 创建顶部view
     */
    open fun onCreateHeaderHolder(parent: ViewGroup?) : BaseViewHolder? {
        // While this returns null, any header request from the adapter throws
        // IllegalArgumentException.
        return null
    }

    /**
     * Forwards holder creation and view types to the fragment's overridable methods.
     */
    inner class ListAdapter : BaseListAdapter() {

        override fun getItemViewCount(): Int {
            return modules.size
        }

        override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return this@BaseSwipeRefreshLayoutListFragment.onCreateBaseViewHolder(parent, viewType)
        }

        override fun getItemViewTypeByPosition(position: Int): Int {
            return this@BaseSwipeRefreshLayoutListFragment.getItemViewTypeByPosition(position)
        }

        /**
         * 默认footer
         */
        override fun onCreateFooterHolder(parent: ViewGroup): BaseViewHolder {
            return this@BaseSwipeRefreshLayoutListFragment.onCreateFooterHolder(parent)
                ?: let {
                    // The fragment is the listener, so taps on this footer reach onFooterClick;
                    // width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
                    val footerView = FooterView(requireContext())
                    footerView.setOnFooterViewListener(this@BaseSwipeRefreshLayoutListFragment)
                    footerView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                    return FooterViewHolder(footerView)
                }
        }

        /**
         * header
         */
        override fun onCreateHeaderHolder(parent: ViewGroup): BaseViewHolder {
            return this@BaseSwipeRefreshLayoutListFragment.onCreateHeaderHolder(parent) ?:
                    throw IllegalArgumentException("HeaderHolder not be null")
        }

        inner class FooterViewHolder(itemView: View) : BaseViewHolder(itemView) {

            private val footer: IFooter

            init {
                // Only a view implementing IFooter is accepted; anything else fails when the
                // holder is constructed.
                footer = if (itemView is IFooter) {
                    itemView
                } else {
                    throw IllegalArgumentException("the view must impl IFooter interface")
                }
            }

            override fun initData(position: Int) {
                // Each bind redraws the footer from the adapter's current footer state.
                footer.onFooterChanged(adapter.getFooterState())
            }
        }
    }
}
