/*
 * Uploads a user's recorded recitation codes to the server in batches, and clears the local
 * recent-recitation list once the server has confirmed them. A song list is cut into batches of up
 * to 50 codes. Each batch is kept in the shared waitSongs queue, and every queued batch is then
 * sent through putRecitation from the waitDispatcher pool. A batch that succeeds removes itself
 * from the queue by reference, and when the queue empties the local recents are cleared and
 * waitCount is reset. A single code can also be sent without batching, and a mix code is posted
 * with its reply ignored.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.content.Context
import com.quavevex.bean.events.RecentSongChangeEvent
import com.quavevex.bean.song.LocalRecordedSong
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUserHelper
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executors

//处理上传用户录制作品的辅助类
object RecordRecitationManager {

    //          循环数量
    private const val uploadSumCount: Int = 300
    // 一次批量上传数量
    private const val uploadSynchronousCount: Int = 50
    /**
     * Counts batches confirmed since the queue was last emptied, and is reset to zero together
     * with the queue.
     */
    var waitCount: Int = 0
    /**
     * putRecitation matches entries by reference, so it must be given the same list objects that
     * are stored here.
     */
    val waitSongs: ArrayList<ArrayList<String>> = ArrayList()

    /**
     * Six threads on which batch uploads are started; each task only enqueues a Retrofit call, so
     * the request itself runs asynchronously.
     */
    val waitDispatcher = Executors.newFixedThreadPool(6).asCoroutineDispatcher()

    /**
     * Nothing is sent when the code list is empty or the current user has no token.
     */
    fun putRecitation(context: Context?, code: ArrayList<String>) {
        if (code.isEmpty()) return
        HuLuUser.getCurrentUser().value?.token?.let { token ->
            var call = APIService.getRecitation().recordRecition(token, code)
            call.enqueue(object : Callback<APIResult<String>> {
                override fun onResponse(
                    call: Call<APIResult<String>>, response: Response<APIResult<String>>
                ) {
                    if (context == null) {
                        return
                    }
                    if (response.body() != null) {
                        if (response.body()?.errCode == null) {
                            return
                        }
                        // Only "00" counts as success; any other code, or a null body or errCode,
                        // leaves the batch queued.
                        if (response.body()?.errCode == "00") {
                            EventBus.getDefault().post(RecentSongChangeEvent())
                            // Only when every queued batch has succeeded are the local recent
                            // recitations removed and the queue reset. A confirmed batch leaves
                            // the queue; a failed batch stays queued. A single code counts only
                            // when no batch is queued.
                            if (waitSongs.isEmpty() || waitSongs.removeAll { it === code }) {
                                waitCount++
                                if (waitSongs.isEmpty()) {
                                    LocalUserHelper.removeAllRecentsRecitation(context, "") { }
                                    waitSongs.clear()
                                    waitCount = 0
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                }
            })
        }
    }

    /**
     * The reply and any failure are not acted on.
     */
    fun putRecordMix(context: Context, code: String?) {
        HuLuUser.getCurrentUser().value?.token?.let { token ->
            var call = APIService.getRecitation().recordMix(token, code)
            call.enqueue(object : Callback<APIResult<String>> {
                override fun onResponse(
                    call: Call<APIResult<String>>, response: Response<APIResult<String>>
                ) {
                    if (context == null) {
                        return
                    }
                }

                override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                }
            })
        }
    }

    @Throws(InterruptedException::class)
    fun putRecitationList(
        context: Context, list: List<LocalRecordedSong>?
    ) {
        if (list == null) {
            return
        }
        if (list.isEmpty()) return
        var tempSongsList = ArrayList<String>()
        list?.let {
            for ((i, bean) in it.withIndex()) {
                var index = i + 1
                tempSongsList.add(bean.code)
                // The first 49 items close a batch only at the end of the list; from the 50th item
                // on, a batch closes every 50 items or at the last item. For 120 songs this gives
                // batches of 50, 50 and 20; for 30 songs, one batch of 30.
                if (i < uploadSynchronousCount - 1) {
                    if (i == it.size - 1) {
                        waitSongs.add(tempSongsList)
                        tempSongsList = ArrayList()
                    }
                } else {
                    if (index % uploadSynchronousCount == 0 || i == it.size - 1) {
                        waitSongs.add(tempSongsList)
                        tempSongsList = ArrayList()
                    }
                }
            }
        }
        // Sends every queued batch, including any left queued by earlier calls.
        putRecitationList(context)
    }

    /**
     * The single code bypasses the queue, so a success while the queue is empty also clears all
     * local recents.
     */
    fun putRecitationList(context: Context, str: String?) {
        if (str == null) {
            return
        }
        var list = ArrayList<String>()
        list.add(str)
        putRecitation(context, list)
    }


    @Throws(InterruptedException::class)
    private fun putRecitationList(context: Context?) {
        if (waitSongs == null) return
        // Blocks the caller only until each task has enqueued its request, not until the server
        // replies.
        runBlocking {
            launch {
                // Copying the list keeps removals made by callbacks from changing the loop; the
                // batch objects stay the same, so removal by reference still matches.
                val batches = ArrayList(waitSongs)
                var size = batches.size
                for (i in 0 until size) {
                    async(waitDispatcher) {
                        putRecitation(context, batches.get(i))
                    }
                }
            }.join()
        }
    }

}
