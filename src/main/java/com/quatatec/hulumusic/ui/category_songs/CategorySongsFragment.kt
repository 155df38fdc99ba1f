/*
 * Shows one category's songs or recitation items as a paged list. Each page is served from the
 * local database cache first and refreshed from the server. onNeedLoadData is the data-source
 * callback that onCreate registers. For a cached first page it asks checkUpDateTime whether the
 * server's update time is newer, and only then calls loadData; otherwise it goes straight to
 * loadDataMore. Both fetch paths share the nowPage guard, write results back through insertRoom,
 * and report failures to the error view and as a CategoryErrorEvent. The click, like and action
 * overrides send statistics events when songPageType is 1, then defer to the base class.
 */
package com.quatatec.hulumusic.ui.category_songs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavevex.bean.api.Category
import com.quavevex.bean.events.CategoryErrorEvent
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quavevex.bean.user.User
import com.tencent.mmkv.MMKV
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.ui.song.SongViewModel
import com.quatatec.hulumusic.ui.song.SongsFragment
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.ActivityHelper
import com.quatatec.hulumusic.utils.AnimatorDialogHelper
import com.quatatec.hulumusic.utils.DataBaseUtils
import com.quatatec.hulumusic.utils.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategorySongsFragment : SongsFragment(), SongsFragment.SongsFragmentDataSource {
    /**
     * Read from the fragment arguments in onCreate; stays null if the bundle holds no category.
     */
    private var category: Category? = null
    private lateinit var categorySongsViewModel: CategorySongsViewModel
    /**
     * MMKV key for the last server update time stored for this category, as a decimal string; the
     * default "0" means loadData has never stored one.
     */
    private lateinit var categoryUpdateKey: String
    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments must be set, as newInstance does; without them categoryUpdateKey stays
        // uninitialized and its first read throws.
        arguments?.let {
            categorySongsViewModel = ViewModelProvider(this).get(CategorySongsViewModel::class.java)
            category = it.getSerializable(ARG_CATEGORY) as Category?
            categoryCode = category?.code
            categoryUpdateKey = categoryCode + "_update_key"
        }
        super.onCreate(savedInstanceState)
        // From here the base class asks this fragment for pages through onNeedLoadData.
        dataSource.value = this
    }

    override fun onNeedLoadData(
        page: Int,
        size: Int,
        callback: SongsFragmentDataSourceCallback,
        isRecitation: Boolean,
    ) {
        if (ActivityHelper.isInvalidActivity(activity)) return
        // 本地数据库是否有缓存数据
        val songResult: APIListData<Song>? = searchRoom(page)
        // Elvis binds tighter than the comparison, so this is (size ?: 0) > 0: a null result or
        // list gives 0 > 0, false; a cached page of 5 songs gives true.
        val isData = songResult?.pagelist?.size ?: 0 > 0
        if (isData) {
            // The cached page goes out at once with errCode "00"; for later pages the server fetch
            // below still runs, so the callback can get the same page twice.
            callback.onData(page, size, songResult, "00", "");
            ToastHelper.dismissLoading()
        }

        // 缓存不存在则直接拉取服务端数据 或 缓存存在 先拉取更新时间均做对比，然后做相应动作
        if (page == 1) nowPage = 0
        // First launch, no cache: loadDataMore runs and the update key stays "0". Next launch,
        // cache found: checkUpDateTime gets, say, 500, sees 500 > 0 and reloads through loadData.
        if (page == 1 && isData) {
            checkUpDateTime(page, size, callback)
        } else {
            loadDataMore(page, size, callback)
        }
    }

    override fun onLoadDataForEmpty(callback: SongsFragment.SongsFragmentDataSourceCallback) {

    }

    private fun checkUpDateTime(
        page: Int,
        size: Int,
        callback: SongsFragmentDataSourceCallback,
    ) {
        APIService.getAPICore().updateTime(2,categoryCode).enqueue(object : Callback<APIResult<String?>> {
            override fun onResponse(
                call: Call<APIResult<String?>?>,
                response: Response<APIResult<String?>?>
            ) {
                if (APIHelper.checkObjectResponse(response)) {
                    // Compared against the stored value, which defaults to "0", so a category
                    // never stored always looks older than the server.
                    val serverUpdateTime: Long = response.body()!!.data!!.toLong()
                    val mmkv: MMKV? = MMKV.defaultMMKV()
                    val localUpdateTime = mmkv?.decodeString(categoryUpdateKey, "0")?.toLong()
                    localUpdateTime?.let {
                        // When the server time is not newer nothing is fetched and the cached page
                        // stays; a failed call is ignored the same way.
                        if (serverUpdateTime > it) {
                            loadData(page, size, callback, serverUpdateTime)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<APIResult<String?>?>, t: Throwable) {}
        })
    }

    override fun onSelectExample(viewModel: SongViewModel) {
        val song: Song? = viewModel.songMutableLiveData.value
        // Statistics are sent only for songPageType 1, the value that makes loadData use the
        // recitation API.
        if (songPageType == 1) {
            val param  = JSONObject()
                .put("poetryid", song?.code)
                .put("source",currentType.toString())
                .put("classifyid",category?.code)
            HLAggregationStatistics.trackClickEvent(requireContext(),"poetry_list_click",R.string.poetry_list_click,param)
        }
        super.onSelectExample(viewModel)
    }

    override fun onLikeSong(viewModel: SongViewModel, like: Boolean,source:String) {
        if (songPageType == 1){
            // The song code is read with !!, so the row's view model must already hold a song;
            // origin is sent as an Int here but as a String in the click events.
            HLAggregationStatistics.sendCustomEvent(requireContext(), "poetryc_addlike_custom",R.string.poetryc_addlike_custom,
                JSONObject()
                    .put("poetryid",viewModel.songMutableLiveData.value!!.code)
                    .put("classifyid",category?.code)
                    .put("origin",currentType)
            )
        }
        super.onLikeSong(viewModel, like,source)
    }

    override fun onExampleAction(viewModel: SongViewModel) {
        if (songPageType == 1){
            HLAggregationStatistics.trackClickEvent(requireContext(),"poetryc_maikefeng_click",R.string.poetryc_maikefeng_click,
                JSONObject()
                    .put("poetryid",viewModel.songMutableLiveData.value!!.code)
                    .put("classifyid",category?.code)
                    .put("origin",currentType.toString())
            )
        }
        super.onExampleAction(viewModel)
    }

    /**
     * Page number of the request in flight or last succeeded; 0 means none, so any page passes the
     * guard.
     */
    var nowPage: Int = 0
    fun loadData(page: Int, size: Int, callback: SongsFragmentDataSourceCallback, updateTime:Long){
        // The nowPage guard is shared with loadDataMore, so a second request for the same page
        // number is dropped whichever path asks; a failed page is cleared so it can be asked again,
        // and onNeedLoadData clears it for every page-1 load.
        if (nowPage == page) return
        nowPage = page
        // songPageType 0 fetches the category's songs; any other value fetches its recitation
        // list. Both send the current user's token.
        val songsAPICall: Call<APIResult<APIListData<Song>>> = if (songPageType == 0) {
        APIService.getAPICore().getSongListByCid(
            categoryCode,
            page,
            size,
            (HuLuUser.getCurrentUser().value as User).token
        )
    } else {
        APIService.getRecitation().getRecitationListByCCode(
            categoryCode,
            page,
            size,
            (HuLuUser.getCurrentUser().value as User).token
        )
    }


        songsAPICall.enqueue(object : Callback<APIResult<APIListData<Song>>> {
        override fun onResponse(
            call: Call<APIResult<APIListData<Song>>?>,
            response: Response<APIResult<APIListData<Song>>?>,
        ) {
            val fragmentActivity = activity
            if (ActivityHelper.isInvalidActivity(fragmentActivity)) return
            if (APIHelper.checkListResponse(response)) {
                var localLastUpdateTime = MMKV.defaultMMKV()!!.decodeString(categoryUpdateKey,"0")
                // The circle pops only on a refresh after an earlier stored sync: stored "300"
                // with updateTime 500 pops, stored "0" does not.
                if ("0" != localLastUpdateTime && localLastUpdateTime?.toLong()!! < updateTime){
                    activity?.let {
                        AnimatorDialogHelper.popCircle(it)
                    }
                }

                // Cached rows for this page, currentType and category are cleared before
                // insertRoom writes the fresh list.
                DataBaseUtils.deleteSongAll(page, currentType, categoryCode)
                updateHttpErrorView("", 0, false)
                callback.onData(
                    page,
                    size,
                    response.body()?.data,
                    response.body()?.errCode,
                    response.body()?.errMsg
                )
                insertRoom(page,response.body()!!.data.pagelist,response.body()!!.data.total)
                // The update time is stored only after a successful fetch, so after a failure the
                // next page-1 load still sees the server as newer and tries again.
                MMKV.defaultMMKV()?.encode(categoryUpdateKey,updateTime.toString())
            }else{
                // Clearing the guard lets the same page be requested again after the error view is
                // shown.
                nowPage = 0
                callback.onData(page, size, null, "", "")
                updateHttpErrorView("", 0, true)
                EventBus.getDefault().post(CategoryErrorEvent(true))
            }
        }

        override fun onFailure(call: Call<APIResult<APIListData<Song>>?>, t: Throwable) {
            val fragmentActivity = activity
            if (ActivityHelper.isInvalidActivity(fragmentActivity)) return
            ToastHelper.dismissLoading()
            nowPage = 0
            callback.onData(page, size, null, "", "")
            EventBus.getDefault().post(CategoryErrorEvent(true))
            updateHttpErrorView("", 0, true)
        }
    })
    }
    override fun showDefaultDataForEmpty(): Boolean {
        return true
    }


    /**
     * Same fetch and guard as loadData, but it neither clears cached rows nor stores an update
     * time, so the stored time moves only through checkUpDateTime and loadData.
     */
    fun loadDataMore(page: Int, size: Int, callback: SongsFragmentDataSourceCallback) {
        if (nowPage == page) return
        nowPage = page
        val songsAPICall: Call<APIResult<APIListData<Song>>> = if (songPageType == 0) {
            APIService.getAPICore().getSongListByCid(
                categoryCode,
                page,
                size,
                (HuLuUser.getCurrentUser().value as User).token
            )
        } else {
            APIService.getRecitation().getRecitationListByCCode(
                categoryCode,
                page,
                size,
                (HuLuUser.getCurrentUser().value as User).token
            )
        }

        songsAPICall.enqueue(object : Callback<APIResult<APIListData<Song>>> {
            override fun onResponse(
                call: Call<APIResult<APIListData<Song>>?>,
                response: Response<APIResult<APIListData<Song>>?>,
            ) {
                val fragmentActivity = activity
                if (ActivityHelper.isInvalidActivity(fragmentActivity)) return
                if (APIHelper.checkListResponse(response)) {
                    updateHttpErrorView("", 0, false)
                    callback.onData(
                        page,
                        size,
                        response.body()?.data,
                        response.body()?.errCode,
                        response.body()?.errMsg
                    )
                    insertRoom(page,response.body()!!.data.pagelist,response.body()!!.data.total)
                }else{
                    nowPage = 0
                    callback.onData(page, size, null, "", "")
                    updateHttpErrorView("", 0, true)
                    EventBus.getDefault().post(CategoryErrorEvent(true))
                }
            }

            override fun onFailure(call: Call<APIResult<APIListData<Song>>?>, t: Throwable) {
                val fragmentActivity = activity
                if (ActivityHelper.isInvalidActivity(fragmentActivity)) return
                ToastHelper.dismissLoading()
                nowPage = 0
                callback.onData(page, size, null, "", "")
                EventBus.getDefault().post(CategoryErrorEvent(true))
                updateHttpErrorView("", 0, true)
            }
        })
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param category Category.
         * @return A new instance of fragment CategorySongsFragment.
         */
        @JvmOverloads
        fun newInstance(
            category: Category?,
            pageType: Int = 0,
            currentType: Int = 0,
        ): CategorySongsFragment {
            val fragment = CategorySongsFragment()
            val args = Bundle()
            args.putSerializable(ARG_CATEGORY, category)
            // Only ARG_CATEGORY is read in this class; pageType and currentType are stored under
            // literal keys.
            args.putInt("pageType", pageType)
            args.putInt("currentType", currentType)
            fragment.arguments = args
            return fragment
        }
    }
}
