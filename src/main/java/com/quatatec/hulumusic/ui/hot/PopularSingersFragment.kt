/*
 * Shows hot singers in two lists: a three-column grid of LatelyHotSinger rows read from the local
 * database, placed in a header, and below it a list of Hot entries from the server that is cached
 * in a database. getHotData and getRecommendData return LiveData held by two view models scoped to
 * this fragment; the adapters read those values directly, and observers refresh the adapters on
 * change. initRoom serves the server list from the database cache if it was stamped within
 * UpdateTime hours. Otherwise loadHotData requests it, shows an error view on failure, and on
 * success rewrites the cache and stamps the time on a background thread. The grid is reloaded on
 * creation, on RecentSongChangeEvent and on each dataSource value.
 */
package com.quatatec.hulumusic.ui.hot

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavevex.bean.events.RecentSongChangeEvent
import com.quavevex.bean.song.LocalRecordedSong
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.db.hotsinger.bean.Hot
import com.quavevex.db.hotsinger.bean.LatelyHotSinger
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.databinding.HotItemLayoutBinding
import com.quatatec.hulumusic.databinding.RecommendPsItemLayoutBinding
import com.quatatec.hulumusic.ui.error.HttpErrorFragment
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView
import com.quatatec.hulumusic.ui.search.SWSpacesItemDecoration
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.DisplayUtils
import com.quatatec.hulumusic.utils.GlideRoundTransform
import com.quatatec.hulumusic.utils.TimeUtils
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PopularSingersFragment : Fragment(), HttpErrorFragment.HttpErrorFragmentUpdate {

    /**
     * Its hot LiveData holds the server list shown in recommendView and is read through
     * getRecommendData.
     */
    var vm: PopularSingersFragmentViewModel? = null
    /**
     * Its hot LiveData holds the LatelyHotSinger list shown in the header grid; getHotData
     * dereferences it with !!, so onCreate must set it before any view setup.
     */
    var rm: RecommendFragmentViewModel? = null
    protected var recyclerViewAdapter: RecyclerView.Adapter<*>? = null
    protected var recommendViewAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Every value posted here sets vm.emptyMode to 2 and reloads the grid; it is created in
     * onCreate and observed from onCreateView.
     */
    var dataSource: MutableLiveData<PopularSingersFragmentDataSource?>? = null
    /**
     * Inflated in onCreateView and added as recommendView's header; initRecyclerView finds the
     * grid and both empty labels inside it, not in the fragment layout.
     */
    var headerView: View? = null
    @JvmField
    @BindView(R.id.recommend_recyclerview)
    var recommendView: WrapRecyclerView? = null
    /**
     * Looked up in headerView rather than bound by ButterKnife, because it sits in the header and
     * not in the fragment layout that ButterKnife binds.
     */
    protected var recyclerView: WrapRecyclerView? = null

    @JvmField
    @BindView(R.id.cl_error)
    var clError: FrameLayout? = null

    protected var tv_hot_empty: TextView? = null
    protected var tv_sh_empty: TextView? = null

    /**
     * Guards loadData against re-entry; loadData sets and clears it within one synchronous call.
     */
    protected var isLoading = false

    /**
     * Key under which TimeUtils stores when the server list was last cached; initRoom compares it
     * with the current time.
     */
    val spKey = "singers"
    val UpdateTime = 1 // 小时
    val topData = 6
    protected var currentPage = 1
    /**
     * Filled by initRoom from the database; loadHotData uses it instead of the network while its
     * pagelist is non-empty. Only initRoom assigns it, so a network result is never kept here.
     */
    var listData: APIListData<Hot> = APIListData()// 本地热门歌手信息

    interface PopularSingersFragmentDataSource {
        fun onLoadDataForEmpty(callback: PopularSingersFragmentDataSourceCallback?)
        fun showDefaultDataForEmpty(): Boolean
        fun onNeedLoadData(page: Int, size: Int, callback: PopularSingersFragmentDataSourceCallback?)
    }

    interface PopularSingersFragmentDataSourceCallback {
        fun onData(page: Int, list: ArrayList<LocalRecordedSong?>?, listData: APIListData<Hot?>?, code: String?, error: String?)
    }

    class PopularSingersFragmentConfig {
        var showLoadMore = true
        var hideLikedButton = false
    }

    /**
     * Fires when the grid list changes and refreshes both adapters.
     */
    private val hotSingerObserver = Observer { t: ArrayList<LatelyHotSinger> ->
            recyclerViewAdapter?.notifyDataSetChanged()
            recommendViewAdapter?.notifyDataSetChanged()
            onRecommendEmpty()
        }
    private val hotListObserver = Observer { t: APIListData<Hot> ->
            recommendViewAdapter?.notifyDataSetChanged()
            onHotEmpty()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) keys both models to this fragment, so they outlive a recreated
        // view and keep their lists.
        vm = ViewModelProvider(this)[PopularSingersFragmentViewModel::class.java]
        rm = ViewModelProvider(this)[RecommendFragmentViewModel::class.java]
        dataSource = MutableLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_app_hot, container, false)
        headerView = inflater.inflate(R.layout.header_hot, container, false)
        ButterKnife.bind(this, view)
        // Starts the background cache read that later hands listData to loadHotData.
        initRoom()
        // Guarded because onCreateView can run again while the fragment still lives, and
        // registration is only undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initRecommendView()
        initRecyclerView()
        // Fills the grid from the database at once; the server list arrives later through
        // initRoom.
        loadData(currentPage)
        // Observed with viewLifecycleOwner, so this observer is dropped when the view is destroyed
        // and added again on the next onCreateView.
        dataSource?.observe(viewLifecycleOwner, Observer {
            vm?.emptyMode?.value = 2
            loadData(currentPage)
        })
        return view
    }

    protected fun initRecommendView() {
        recommendViewAdapter = HotItemItemAdapter()
        recommendView?.addHeaderView(headerView)
        recommendView?.adapter = recommendViewAdapter
        // Values reach hotListObserver only while the view lifecycle is at least started.
        getRecommendData().observe(viewLifecycleOwner, hotListObserver)
    }

    protected fun initRecyclerView() {
        recyclerView = headerView?.findViewById<View>(R.id.songs_recyclerview) as WrapRecyclerView?
        tv_hot_empty = headerView?.findViewById(R.id.tv_hot_empty)
        tv_sh_empty = headerView?.findViewById(R.id.tv_sh_empty)
        recyclerViewAdapter = RcommendItemAdapter()
        recyclerView?.addItemDecoration(SWSpacesItemDecoration(DisplayUtils.dp2px(activity, 10f)))
        // Three columns, separated by SWSpacesItemDecoration spacing of 10 dp converted to pixels
        // for the current display.
        recyclerView?.setLayoutManager(GridLayoutManager(activity, 3))
        recyclerView?.setAdapter(recyclerViewAdapter)
        getHotData().observe(viewLifecycleOwner, hotSingerObserver)
    }

    /**
     * 歌手列表点击响应
     * @param position 下标
     */
    fun onPopularSingersClick(position: Int) {
        // The position indexes the same list that RcommendItemAdapter binds, so it matches the
        // tapped cell; a null list throws.
        val singer = getHotData().value!![position]
        ARouter.getInstance().build("/search/song/")
                .withString("singerName", singer.singerName).navigation(activity)
    }

    /**
     * 判断轮播列表是否有数据
     */
    fun onRecommendEmpty() {
        // A null or empty pagelist shows tv_hot_empty; recommendView stays visible in both
        // branches, so only the label changes.
        if (getRecommendData().value!!.pagelist != null && getRecommendData().value!!.pagelist.size > 0) {
            tv_hot_empty?.visibility = View.GONE
            recommendView?.visibility = View.VISIBLE
        } else {
            tv_hot_empty?.visibility = View.VISIBLE
            recommendView?.visibility = View.VISIBLE
        }
    }

    /**
     * 判断热门列表是否有数据
     */
    fun onHotEmpty() {
        // Needs a non-null grid list; with zero entries the grid is hidden and tv_sh_empty is
        // shown.
        if (getHotData().value!!.size > 0) {
            tv_sh_empty?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        } else {
            tv_sh_empty?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }
    }


    /**
     * 显示网络错误视图
     *
     * @param content 显示的内容
     * @param state   状态
     */
    private fun updateHttpErrorView(content: String, state: Int, isShow: Boolean) {
        if (ActivityHelper.isInvalidActivity(activity)) {
            return
        }
        // Each call builds a new HttpErrorFragment with this fragment as its update target, so it
        // can call back onUpdate; commitAllowingStateLoss lets this run from network callbacks
        // after state has been saved.
        childFragmentManager.beginTransaction()
                .replace(R.id.cl_error, HttpErrorFragment(content, state, this))
                .commitAllowingStateLoss()
        clError?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onUpdate() {
        if (ActivityHelper.isInvalidActivity(activity)) {
            return
        }
        // Hides the error view, then loads again; a filled listData is shown without a request.
        updateHttpErrorView("", 0, false)
        loadHotData()
    }

    /**
     * 轮播点击响应
     * @param position 下标
     */
    fun onRecommendClick(position: Int) {
        val value = getRecommendData().value
        // Reads from the server list that HotItemItemAdapter binds; the singer code goes out as
        // singerid with the click event before song search opens by singer name.
        val hot = value!!.pagelist[position]
        val activity = activity
        if (activity != null) {
            HLAggregationStatistics.trackClickEvent(activity, "hotsinger_click", R.string.hotsinger_click, JSONObject().put("singerid", hot.code))
        }
        ARouter.getInstance().build("/search/song/")
                .withString("singerName", hot.singerName).navigation(activity)
    }

    /**
     * 加载热门数据
     */
    private fun loadData(page: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        // 数据库内容加载
        if (!DataBaseUtils.isLatelyHotSingerDao && !ActivityHelper.isInvalidActivity(this.activity)) {
            DataBaseUtils.latelyHotSingerInit(activity?.applicationContext)
        }
        if (DataBaseUtils.isLatelyHotSingerDao) {
            val hotList = DataBaseUtils.queryLatelyHotSingerAll()
            // A missing or empty query leaves the previous list in place instead of clearing it.
            if (hotList != null && !hotList.isEmpty()) {
                val list = ArrayList<LatelyHotSinger>()
                list.addAll(hotList)
                getHotData().value = list
            }
        }
        // Runs even when nothing was loaded, so the empty label matches whatever list is current.
        onHotEmpty()
        isLoading = false
    }

    protected fun getRecommendData(): MutableLiveData<APIListData<Hot>> {
        return vm!!.hot
    }

    protected fun getHotData(): MutableLiveData<ArrayList<LatelyHotSinger>> {
        return rm!!.hot
    }

    /**
     * 加载轮播数据
     */
    protected fun loadHotData() {
        if (ActivityHelper.isInvalidActivity(this.activity)) {
            return
        }
        // Fresh cache from initRoom: it is shown with no request and no loading dialog.
        if (listData.pagelist.size > 0) {
            getRecommendData().value = listData
            recyclerViewAdapter!!.notifyDataSetChanged()
            onRecommendEmpty()
            return
        }
        // The lambda given to showLoading shows the error view in state 0.
        ToastHelper.showLoading(activity) {
            updateHttpErrorView("", 0, true)
        }
        APIService.getAPICore().songListBySongCodeList.enqueue(object : Callback<APIResult<APIListData<Hot>?>?> {
            override fun onResponse(call: Call<APIResult<APIListData<Hot>?>?>, response: Response<APIResult<APIListData<Hot>?>?>) {
                if (ActivityHelper.isInvalidActivity(this@PopularSingersFragment.activity)) {
                    return
                }
                try {
                    // 判断是否出现错误
                    if (APIHelper.checkListResponse(response)) {
                        updateHttpErrorView("", 0, false)
                        // Mode 0 marks a successful load; each dataSource value sets mode 2
                        // instead.
                        vm?.emptyMode?.setValue(0)
                        getRecommendData().value = response.body()?.data
                        recyclerViewAdapter?.notifyDataSetChanged()
                        // 新建线程进行有关操作
                        Thread(Runnable {
                            if (ActivityHelper.isInvalidActivity(this@PopularSingersFragment.activity)) {
                                return@Runnable
                            }
                            // Rows are cleared before inserting, so the cache holds exactly this
                            // response; the time is stamped only after every insert, so initRoom
                            // never sees a fresh stamp over a half-written table.
                            DataBaseUtils.deleteHotSingerAll()
                            for (hot in response.body()!!.data!!.pagelist) {
                                DataBaseUtils.insertHotSinger(hot)
                            }
                            val activity = this@PopularSingersFragment.activity
                            // The application context is taken only while the activity is neither
                            // finishing nor destroyed; otherwise the rows are still written but
                            // the stored time is left unchanged.
                            if (activity != null && !activity.isFinishing()) {
                                if (!activity.isDestroyed()) {
                                    TimeUtils.getInstance(activity.getApplicationContext()).putTime(spKey, System.currentTimeMillis())
                                }
                            }
                        }).start()
                    } else {
                        // State 1 marks a response that arrived but failed
                        // APIHelper.checkListResponse; transport failures use state 0 in
                        // onFailure.
                        updateHttpErrorView("", 1, true)
                    }
                    onRecommendEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ToastHelper.dismissLoading()
            }

            override fun onFailure(call: Call<APIResult<APIListData<Hot>?>?>, t: Throwable) {
                if (ActivityHelper.isInvalidActivity(this@PopularSingersFragment.activity)) {
                    return
                }
                updateHttpErrorView("", 0, true)
                ToastHelper.dismissLoading()
            }
        })
    }

    /**
     * Created during field initialization, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private val handler = Handler()

    private fun initRoom() {
        Thread(Runnable {
            // Stays empty if the DAO cannot be set up or the stamp is stale, which sends
            // loadHotData to the network.
            val cached = APIListData<Hot>()
            DataBaseUtils.hotSingerInit(activity?.applicationContext)
            if (DataBaseUtils.isHotSingerDao) {
                val currentTimeMillis = System.currentTimeMillis()
                // UpdateTime is in hours, so with UpdateTime = 1 the cache window is 3600000 * 1 =
                // 3,600,000 ms. Cached rows are used only if the time stamped under spKey falls
                // within that window; otherwise listData is set empty and loadHotData goes to the
                // network.
                if (currentTimeMillis - TimeUtils.getInstance(activity?.applicationContext).getLongTime(spKey) <= 3600000 * UpdateTime) {
                    DataBaseUtils.queryHotSingerAll()?.forEach {
                        val bean = Hot(it)
                        cached.pagelist.add(bean)
                    }
                }
            }
            // The post sets listData and runs loadHotData on the thread that built handler. On the
            // main thread it cannot run before onCreateView returns, so both
            // adapters and observers exist by then.
            handler.post {
                listData = cached
                loadHotData()
            }
        }).start()


    }

    override fun onDestroy() {
        // Matches the guarded register in onCreateView; the two observers were added with
        // viewLifecycleOwner, so removing them here only matters if they are still attached.
        EventBus.getDefault().unregister(this)
        getHotData().removeObserver(hotSingerObserver)
        getRecommendData().removeObserver(hotListObserver)
        super.onDestroy()
    }

    private fun glideToImage(imgurl: String?, headImg: ImageView?) {
        // Skipped when the url is null or the fragment has no context; the image gets rounded
        // corners from GlideRoundTransform(24) and shows ic_mine_head01 until it loads.
        if (null != imgurl && context != null) Glide.with(this)
                .load(imgurl)
                .apply(RequestOptions().placeholder(R.mipmap.ic_mine_head01))
                .transform(GlideRoundTransform(24))
                .into(headImg!!)
    }


    /**
     * Binds the server list from getRecommendData into recommendView rows.
     */
    inner class HotItemItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<HotItemLayoutBinding>(LayoutInflater.from(context),
                    R.layout.hot_item_layout, parent, false)
            val viewHolder = RcommendItemViewHolder(binding.root, binding)
            // Using the activity as lifecycle owner lets LiveData inside the binding update the
            // row.
            binding.lifecycleOwner = activity
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val hot = getRecommendData().value?.pagelist?.get(position)
            val vh = holder as RcommendItemViewHolder
            // index is the row's position in the server list, the same index that onRecommendClick
            // reads.
            vh.binding.index = position
            vh.songViewModel.setHot(hot)
            glideToImage(hot?.singerUrl, vh.image)
        }

        override fun getItemCount(): Int {
            // Throws if the server LiveData holds no value yet; an empty pagelist gives zero rows.
            return getRecommendData().value?.pagelist?.size!!
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

    }

    /**
     * Each holder gets its own PopularSingersViewModel and the fragment as handler, so the layout
     * can reach the fragment's click methods.
     */
    inner class RcommendItemViewHolder(itemView: View, var binding: HotItemLayoutBinding) : RecyclerView.ViewHolder(itemView) {
        var songViewModel: PopularSingersViewModel
        var image: ImageView

        init {
            songViewModel = PopularSingersViewModel()
            this.binding.vm = songViewModel
            this.binding.handler = this@PopularSingersFragment
            image = itemView.findViewById(R.id.img_av)
        }
    }

    /**
     * Binds the LatelyHotSinger list from getHotData into the header grid; both the count and the
     * bind need that list to be non-null.
     */
    inner class RcommendItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<RecommendPsItemLayoutBinding>(LayoutInflater.from(context),
                    R.layout.recommend_ps_item_layout, parent, false)
            val viewHolder = PopularSingersItemViewHolder(binding.root, binding)
            binding.lifecycleOwner = activity
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val singer = getHotData().value!![position]
            val vh = holder as PopularSingersItemViewHolder
            vh.binding.index = position
            vh.rViewModel.setSinger(singer)
        }

        override fun getItemCount(): Int {
            return getHotData().value!!.size
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

    }

    /**
     * Each holder owns a RecommendViewModel that onBindViewHolder refills with the singer for its
     * position.
     */
    inner class PopularSingersItemViewHolder(itemView: View, var binding: RecommendPsItemLayoutBinding) : RecyclerView.ViewHolder(itemView) {
        var rViewModel: RecommendViewModel
        var textView: TextView

        init {
            rViewModel = RecommendViewModel()
            this.binding.vm = rViewModel
            this.binding.handler = this@PopularSingersFragment
            textView = itemView.findViewById(R.id.tv_name)
        }
    }


    /**
     * Delivered on the main thread, so the reload runs there like the other loadData calls and the
     * isLoading guard needs no locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecent(event: RecentSongChangeEvent?) {
        loadData(currentPage)
    }

    companion object {
        const val PageSize = 40
        fun newInstance(): PopularSingersFragment {
            return PopularSingersFragment()
        }
    }
}
