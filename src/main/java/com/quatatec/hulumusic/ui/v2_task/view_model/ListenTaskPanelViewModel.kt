/*
 * Loads the gold task list from the API into goldData and submits completed listening time.
 * Creating the view model starts the first fetch. On a successful response, doTask refetches the
 * list and then posts a TaskGoldEvent with the returned data. Failed calls do nothing, so goldData
 * keeps its last value.
 */
package com.quatatec.hulumusic.ui.v2_task.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavevex.bean.api.GoldData
import com.quavevex.bean.events.TaskGoldEvent
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListenTaskPanelViewModel : ViewModel() {

    /**
     * Null until the first response that passes the check.
     */
    val goldData: MutableLiveData<GoldData?> = MutableLiveData(null)

    init {
        getTaskList()
    }

    fun getTaskList() {
        APIService.getApiTask().getGoldList().enqueue(object : Callback<APIResult<GoldData>> {
            override fun onResponse(
                call: Call<APIResult<GoldData>>,
                response: Response<APIResult<GoldData>>
            ) {
                if (APIHelper.checkObjectResponse(response)) {
                    // Equal sizes mean each item's stat is compared by index, and any mismatch
                    // replaces the whole value: old stats [1, 2] and new [1, 3] differ at index 1,
                    // so goldData is set. If every stat matches, goldData is not set and observers
                    // are not notified. The first load compares a null size with the new size, so
                    // it takes the else branch.
                    if (goldData.value?.goldList?.size == response.body()?.data?.goldList?.size) {
                        response.body()?.data?.goldList?.forEachIndexed { index, goldItem ->
                            val item = goldData.value?.goldList?.get(index)
                            val state =
                                item != null && goldData.value?.goldList != null && item != null && item.stat == goldItem.stat
                            if (!state) {
                                goldData.value = response.body()?.data
                            }
                        }
                    } else {
                        goldData.value = response.body()?.data
                    }
                }
            }

            override fun onFailure(call: Call<APIResult<GoldData>>, t: Throwable) {

            }
        })
    }

    /**
     * The minute string is sent to doGold unchanged.
     */
    fun doTask(minute: String) {
        APIService.getApiTask().doGold(minute).enqueue(object : Callback<APIResult<String>> {
            override fun onResponse(
                call: Call<APIResult<String>>,
                response: Response<APIResult<String>>
            ) {
                // The list refresh is requested before the event is posted, but it is
                // asynchronous, so event receivers may run before goldData updates.
                if (APIHelper.checkObjectResponse(response)) {
                    // 刷新我的任务列表
                    getTaskList()
                    // 通知请求数据
                    EventBus.getDefault().post(TaskGoldEvent(response.body()?.data))
                }
            }

            override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {

            }
        })
    }
}
