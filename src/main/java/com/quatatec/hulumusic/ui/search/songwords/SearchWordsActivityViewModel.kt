/*
 * Keeps observable titles and keyword lists for the search screen's history, recommended and hot
 * sections. Recommended and hot keywords are fetched asynchronously through Retrofit. Each
 * successful response replaces its list and sets searchItemChanged to true so observers can
 * refresh. Reading recommendSearchKeys while its list is empty inserts a placeholder and starts
 * the recommended request, so the first read triggers loading.
 */
package com.quatatec.hulumusic.ui.search.songwords

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavevex.bean.api.HotSearchItem
import com.quavevex.bean.api.RecommendSearchItem
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.utils.Apputils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class SearchWordsActivityViewModel : ViewModel() {
    //历史搜索的标题
    public var searchHistoryTile = MutableLiveData("历史搜索")
    /**
     * Starts with a fixed list of six history keywords, and nothing shown here adds to or saves
     * them.
     */
    public var searchHistoryKeys : MutableLiveData<ArrayList<String>> = MutableLiveData(arrayListOf("颂千秋", "画皮", "长歌殿", "步入盛夏", "轻描淡写", "如一"))
    public var recommendSearchTile=MutableLiveData("推荐搜索")
    //推荐搜索词汇，为空时先放入占位项并请求服务器
    public var recommendSearchKeys : MutableLiveData<ArrayList<RecommendSearchItem>> = MutableLiveData(arrayListOf())
        get() {
            // Only an empty, non-null list triggers the placeholder; a null value is returned as
            // it is, with no request.
            if(field.value!=null&&field.value!!.isEmpty())
            {
                // The placeholder makes the list non-empty, so later reads before the response
                // arrives don't start another request.
                field.value!!.add(
                        RecommendSearchItem(
                            "sid", "module", "-1", "", "type", "status",
                            "weight", "orderNumber", HotSearchItem().SongDo()
                        )
                )
                getRecommendSearchKeys_2()
            }
            return field
        }
    //字段item变化提示
    public var searchItemChanged = MutableLiveData(false)
    public var topSearchTile=MutableLiveData("热门搜索")
    public var topSearchKeys : MutableLiveData<ArrayList<HotSearchItem>> = MutableLiveData(arrayListOf()) // 实际搜索词汇
    //推荐搜索词汇
    public fun getRecommendSearchKeys_2() {
        APIService.getApiSearch().getRecommendSearchLists("1","10")
            .enqueue(object : Callback<APIResult<APIListData<RecommendSearchItem>>> {
                override fun onResponse(
                        call: Call<APIResult<APIListData<RecommendSearchItem>>>,
                        response: Response<APIResult<APIListData<RecommendSearchItem>>>
                ) {
                    // Retrofit delivers this callback on Android's main thread, so value is set
                    // directly; a missing body or data stores null.
                    recommendSearchKeys.value = response.body()?.data?.pagelist as ArrayList<RecommendSearchItem>?
                    searchItemChanged.value=true
                }
                override fun onFailure(
                        call: Call<APIResult<APIListData<RecommendSearchItem>>>,
                        t: Throwable
                ) {
                }
            })
    }

    /**
     * Reading recommendSearchKeys goes through its getter, so an empty list gets the placeholder
     * first and this returns false; only a null value returns true.
     */
    public fun recommendSearchKeysIsEmpty()=if(recommendSearchKeys.value ==null || recommendSearchKeys.value?.isEmpty() == true) true else false
    public fun hotSearchKeysIsEmpty()=if(topSearchKeys.value ==null || topSearchKeys.value?.isEmpty() == true) true else false

    //热门搜索的词汇
    public fun getHotSearchKeys() {
        APIService.getApiSearch().getHotSearchLists("1","30").enqueue(object : Callback<APIResult<APIListData<HotSearchItem>>> {
            override fun onResponse(call: Call<APIResult<APIListData<HotSearchItem>>>, response: Response<APIResult<APIListData<HotSearchItem>>>) {
                // This replaces the whole list, so an empty page clears earlier hot keywords; the
                // new size is then logged.
                topSearchKeys.value = response.body()?.data?.pagelist as ArrayList<HotSearchItem>?
                Apputils.log(HuluMusicApplication.getInstance(),"topSearchKeys.value.size = "+topSearchKeys.value?.size)
                searchItemChanged.value=true

            }

            override fun onFailure(call: Call<APIResult<APIListData<HotSearchItem>>>, t: Throwable) {

            }
        })
    }

}
