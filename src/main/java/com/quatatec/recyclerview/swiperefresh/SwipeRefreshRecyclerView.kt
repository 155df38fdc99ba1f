/*
 * Wraps a RecyclerView and a SwipeRefreshLayout so that one object drives both pull-to-refresh and
 * load-more. A pull or autoRefresh moves the shared state to refreshing and calls the refresh
 * listener. A scroll that comes to rest near the end moves it to loading, switches the adapter
 * footer to LOADING and calls the load-more listener. The caller must answer each round with
 * finishRefresh or finishLoadMore, which set the footer and return the state to idle. Both
 * features start disabled, and the adapter must be attached before construction.
 */
package com.quatatec.recyclerview.swiperefresh

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatatec.recyclerview.core.OnLoadMoreListener
import com.quatatec.recyclerview.core.OnRefreshListener
import com.quatatec.recyclerview.core.SRLog
import com.quatatec.recyclerview.core.SmartRefreshable
import com.quatatec.recyclerview.core.adapter.ILoadMore
import com.quatatec.recyclerview.core.footer.State

/**
RecyclerView + SwipeRefreshLayout 支持刷新 加载更多 和下拉刷新
 * */
class SwipeRefreshRecyclerView(
    private val mRecyclerView: RecyclerView,
    private val mSwipeRefreshLayout: SwipeRefreshLayout
) : SmartRefreshable {
    private var mRefreshEnable = false
    private var mLoadMoreEnable = false
    private var onRefreshListener: OnRefreshListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var loadMore: ILoadMore? = null
    /**
     * Only one round runs at a time: load-more starts only from 0, so it cannot start while a
     * refresh or another load is in flight.
     */
    private var state = 0 //0 空闲 1 下拉刷新 2 去加载更多

    private fun markIdle() {
        state = 0
    }

    /**
     * The listeners are registered before the adapter check, so construction without an adapter
     * throws an IllegalArgumentException after they are already attached.
     */
    init {
        //加载更多监听
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                SRLog.d("onScrollStateChanged newState:${newState}")
                if (!mLoadMoreEnable) {
                    return
                }

                // Without an ILoadMore adapter there is no footer to drive, so scrolling never
                // triggers loading.
                loadMore ?: return

                if (state != 0) {
                    return
                } else if (!loadMore!!.canLoadMore()) {
                    return
                }

                // The check runs only when scrolling comes to rest, so a single fling triggers at
                // most one load. State 2 blocks further loads until finishLoadMore runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && checkedIsNeedLoadMore()) { //滚动到底了 需要显示加载更多
                    state = 2
                    loadMore?.notifyFooterDataSetChanged(State.LOADING)
                    SRLog.d("onScrollStateChanged onLoadMore")
                    onLoadMoreListener?.onLoadMore()
                }
            }
        })

        //刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                state = 1
                SRLog.d("onRefresh")
                onRefreshListener?.onRefresh()
            }

        })

        // mRefreshEnable is still false here, so pulling does nothing until setRefreshEnable(true)
        // is called.
        mSwipeRefreshLayout.isEnabled = mRefreshEnable

        if (mRecyclerView.adapter == null) {
            throw IllegalArgumentException("RecyclerView must be setAdapter")
        } else if (mRecyclerView.adapter is ILoadMore) {
            loadMore = mRecyclerView.adapter as ILoadMore
        } else {
            setLoadMoreEnable(false)
        }
    }

    /**
     * Returns true when at most five items lie beyond the last visible position. For example, with
     * itemCount 20, a last position of 15 gives 5 and triggers a load, while 14 gives 6 and does
     * not. The layout manager must be set before the first scroll, or the non-null assertion
     * throws.
     */
    private fun checkedIsNeedLoadMore(): Boolean { //判断是否需要显示
        var lastVisibleItem = 0
        val layoutManager = mRecyclerView.layoutManager!!

        if (layoutManager is LinearLayoutManager) {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Takes the last entry of the per-span array of completely visible positions as the
            // last position. Other layout managers leave it at 0, which triggers loading only when
            // there are at most five items.
            layoutManager.let {
                val lastPositions = it.findLastCompletelyVisibleItemPositions(null)
                lastVisibleItem = lastPositions[lastPositions.size - 1]
            }

        }
        return mRecyclerView.adapter!!.itemCount - lastVisibleItem <= 5
    }


    override fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mRecyclerView.layoutManager = layoutManager

    }

    override fun setItemAnimator(itemAnimator: RecyclerView.ItemAnimator) {
        mRecyclerView.itemAnimator = itemAnimator
    }

    override fun setOnRefreshListener(onRefreshListener: OnRefreshListener) {
        this.onRefreshListener = onRefreshListener
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener

    }

    override fun setRefreshEnable(isEnabled: Boolean) {
        mRefreshEnable = isEnabled
        mSwipeRefreshLayout.isEnabled = isEnabled
    }

    override fun setLoadMoreEnable(isEnabled: Boolean) {
        mLoadMoreEnable = isEnabled
        loadMore?.setShowLoadMoreFooter(isEnabled)
    }

    /**
     * Setting isRefreshing only shows the spinner and does not call the layout's refresh listener,
     * so the callback is invoked here directly. The call does nothing while refresh is disabled.
     */
    override fun autoRefresh() {
        if (mRefreshEnable) {
            state = 1
            mSwipeRefreshLayout.isRefreshing = true
            onRefreshListener?.onRefresh()
        }
    }

    /**
     * A successful refresh puts the footer back to IDLE, which clears an earlier EMPTY or ERROR so
     * that loading more can run again.
     */
    override fun finishRefresh(success: Boolean) {
        SRLog.d("success:${success}")
        mSwipeRefreshLayout.isRefreshing = false
        if (success) {
            loadMore?.notifyFooterDataSetChanged(State.IDLE)
        }
        markIdle()
    }

    override fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        if (!mLoadMoreEnable) {
            return
        }
        // The footer update and the return to idle wait 200 ms, and state stays 2 until then, so
        // no new load can start in that gap. Success without more data gives EMPTY, success with
        // more data gives IDLE, and failure gives ERROR.
        getRecyclerView().postDelayed({
            loadMore?.notifyFooterDataSetChanged(
                if (success) {
                    if (noMoreData) {
                        State.EMPTY
                    } else {
                        State.IDLE
                    }
                } else {
                    State.ERROR
                }
            )
            markIdle()
        }, 200)


    }


}
