/*
 * Uploads recitation codes to the server through Retrofit and clears the local recent-recitation
 * records once every queued batch is confirmed. A list of recorded songs is split into batches of
 * up to 50 codes in a shared queue, and each batch is sent on a small thread pool. Each response
 * callback removes its own batch from that queue by identity, so a batch leaves the queue only
 * after a success reply. Single codes and mix codes are sent directly and never enter the queue.
 */
package com.quatatec.hulumusic.ui.recitation.helper

import android.content.Context
import android.util.Log
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.model.LocalRecordedSong
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.user.User
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RecorRecitationManager {

    /**
     * Number of confirmed uploads since the queue last drained. It goes up once per successful
     * response and is set back to zero when the queue empties.
     */
    private var waitCount =0
    private val uploadSynchronousCount = 50
    private val uploadSumCount = 300
    private val waitSongs=ArrayList<ArrayList<String>>()
    /**
     * Pool size is 300 / 50 = 6 threads, shared by all batch sends.
     */
    private val waitDispatcher: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(uploadSumCount / uploadSynchronousCount).asCoroutineDispatcher()

    fun putRecitation(context: Context?, code:ArrayList<String>) {
        if (code.isEmpty()) return
        // Without a current user token nothing is sent and no callback runs.
        val token = User.getCurrentUser().value?.token ?: return
        val apiService = APIService.getRecitation()
        apiService.recordRecition(token, code)
                .enqueue(object : Callback<APIResult<String>> {
                    override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                        if (context == null) return
                        Log.e("putRecitationList","errMsg------${response.body()?.errMsg}")
                        // Only errCode "00" counts as success. A missing body, any other code or a
                        // network failure leaves the batch queued, so the local records are kept.
                        if (response.body()?.errCode==null|| response.body()?.errCode != "00") return
                        // A confirmed batch leaves the queue; a single code counts only when no
                        // batch is queued.
                        if (waitSongs.isNotEmpty() && !waitSongs.removeAll { it === code }) return
                        waitCount++
                        if (waitSongs.isEmpty()){
                            LocalUserHelper.removeAllRecentsRecitation(context,"",
                                ThreadHelper.RunOnThreadHandler<Boolean> { })
                            waitSongs.clear()
                            waitCount=0
                        }
                        Log.e("putRecitationList","response------${response.body()?.data}")
                    }

                    override fun onFailure(call: Call<APIResult<String>?>, t: Throwable) {
                        Log.e("putRecitationList","onFailure------")
                    }
                })
    }

    fun putRecordMix(context: Context, code:String) {
        val token = User.getCurrentUser().value?.token ?: return
        val apiService = APIService.getRecitation()
        apiService.recordMix(token, code)
                .enqueue(object : Callback<APIResult<String>> {
                    override fun onResponse(call: Call<APIResult<String>>, response: Response<APIResult<String>>) {
                        if (context == null) return
                        // Only the presence of an error code is checked, and the reply changes no
                        // state here.
                        val errCode=response.body()?.errCode?:return
                    }

                    override fun onFailure(call: Call<APIResult<String>?>, t: Throwable) {
                        Log.e("putRecordMix","onFailure------")
                    }
                })
    }

    fun putRecitationList(context: Context, codes:List<LocalRecordedSong>?) {
        if (codes==null||codes.isEmpty()) return
        var list=ArrayList<String>()
        // split the codes into batches of uploadSynchronousCount, the last batch takes the rest
        codes.forEachIndexed{ id: Int, localRecordedSong: LocalRecordedSong ->
            if (codes!=null){
                list.add(localRecordedSong.code)
            }
            // For 120 codes, ids 49 and 99 each close a batch of 50 because (id+1) % 50 == 0, and
            // id 119 closes the last batch of 20. For 30 codes, the else branch closes a single
            // batch at id 29.
            if (id>=uploadSynchronousCount - 1){
                if ((id+1) % uploadSynchronousCount == 0 || id==codes.size - 1){
                    if (list!=null){
                        waitSongs?.add(list)
                        list=ArrayList<String>()
                    }
                }
            }else if (id==codes.size - 1){
                if (list!=null){
                    waitSongs?.add(list)
                    list=ArrayList<String>()
                }
            }

        }
        putRecitationList(context)
    }

    /**
     * One code is sent directly, without joining the batch list; its success advances the shared
     * counter only when no batch is queued.
     */
    fun putRecitationList(context: Context, codes:String?) {
        if (codes==null) return
        val list= arrayListOf<String>()
        list.add(codes)
        RecorRecitationManager.putRecitation(context, list)
    }

    private fun putRecitationList(context: Context) {
        runBlocking {
            launch {
                // Iterating a copy keeps removals made by response callbacks out of this loop.
                // runBlocking returns once each batch has been enqueued, not when the server
                // replies.
                val batches = ArrayList(waitSongs)
                for (i in batches.indices){
                        async(waitDispatcher) {
                            putRecitation(context, batches[i])
                        }
                }
            }.join()
        }
    }
}
