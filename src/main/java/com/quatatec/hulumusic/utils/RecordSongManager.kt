/*
 * Uploads locally recorded song codes and clears the local recent-song records once every queued
 * upload is confirmed. putSongList with a list splits the codes into batches of at most 50, queues
 * them in waitSongs and sends each batch from a six-thread pool. putSongList with a string sends
 * one code without queueing it. Each success posts RecentSongChangeEvent and drops its batch from
 * the queue by identity. Failed or rejected batches stay queued and are not retried here.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import com.quavevex.bean.events.RecentSongChangeEvent
import com.quavevex.bean.song.LocalRecordedSong
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUserHelper
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RecordSongManager {
    private val waitSongs: ArrayList<ArrayList<String>> = ArrayList()
    private var waitCount: Int = 0

    /**
     * The pool size is 300 / 50 = 6 threads. It is closed and rebuilt after every dispatch round
     * in the private putSongList.
     */
    private var waitDispatcher = Executors.newFixedThreadPool(uploadSumCount / uploadSynchronousCount).asCoroutineDispatcher()

    private fun putSong(context: Context, code: ArrayList<String>) {
        if (code.isEmpty()) return
        // Without a current user token, no request is sent.
        HuLuUser.getCurrentUser().value?.token?.let {
            APIService.getAPICore().recordSong(
                it,
                code
            ).enqueue(object : Callback<APIResult<String?>> {
                override fun onResponse(
                    call: Call<APIResult<String?>>,
                    response: Response<APIResult<String?>>
                ) {
                    // Only errCode "00" counts as success. Any other answer, like a network
                    // failure, leaves waitSongs untouched.
                    if (response.body()?.errCode != null && response.body()?.errCode == "00") {

                        EventBus.getDefault().post(RecentSongChangeEvent())
                        //上传的SongList最大长度是50，超过该长度会分隔请求
                        //直到所有songCodes Array全部上传才移除本地记录，否则分隔请求还未完成就在下一个循环时清空，会导致数据丢失
                        //分隔请求数量 = songCodes.size() / RecordSongManager.uploadSynchronousCount(50)
                        // A confirmed batch leaves the queue; a single code counts only when no
                        // batch is queued. Once the queue is empty, all local recent songs are
                        // removed and the counters reset.
                        if (waitSongs.isEmpty() || waitSongs.removeAll { it === code }) {
                            waitCount += 1
                            if (waitSongs.isEmpty()) {
                                LocalUserHelper.removeAllRecentsSong(context, "") {

                                }
                                waitSongs.clear()
                                waitCount = 0
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<APIResult<String?>>, t: Throwable) {
                }
            })
        }
    }

    private const val uploadSynchronousCount = 50
    private const val uploadSumCount = 300

    fun putSongList(context: Context, list: List<LocalRecordedSong>?) {
        if (list != null) {
            if (list.isNullOrEmpty()) return
            var songCodes: ArrayList<String> = ArrayList()

            list.forEachIndexed { index, song ->
                songCodes.add(song.code)

                //上传的SongList最大长度是50，超过该长度会分隔请求
                //直到所有songCodes Array全部上传才移除本地记录，否则分隔请求还未完成就在下一个循环时清空，会导致数据丢失
                //分隔请求数量 = songCodes.size() / RecordSongManager.uploadSynchronousCount(50)
                if (index >= uploadSynchronousCount - 1) {
                    //遍历数组长度 > 上传此量时自动分隔请求，超过则再次循环上传
                    if (((index + 1) % uploadSynchronousCount) == 0 || index == list.size - 1) {
                        waitSongs.add(songCodes)

                        //等待后创建新的songCodes Array
                        songCodes = ArrayList()
                    }
                } else {
                    // A list shorter than 50 goes out as one batch, closed at its last index.
                    if (index == list.size - 1) {
                        waitSongs.add(songCodes)

                        //等待后创建新的songCodes Array
                        songCodes = ArrayList()
                    }
                }
            }

            putSongList(context)
        }
    }

    fun putSongList(context: Context, str: String?) {
        if (str != null) {
            var songCodes: ArrayList<String> = ArrayList()
            songCodes.add(str)

            putSong(context, songCodes)
        }
    }

    private fun putSongList(context: Context) {
        // runBlocking holds the caller's thread until every batch's request has been enqueued. The
        // responses arrive later through the callbacks.
        runBlocking {
            val job = launch {
                // The outer list is copied so the loop is not disturbed when callbacks remove
                // batches. The inner lists stay the same objects that the identity check in
                // putSong removes.
                ArrayList(waitSongs).let { it ->
                    it.indices.map { index ->
                        async(waitDispatcher) {
                            putSong(context, it[index])
                        }
                    }
                }
            }

            job.join()

            waitDispatcher.close()
            waitDispatcher = Executors.newFixedThreadPool(uploadSumCount / uploadSynchronousCount).asCoroutineDispatcher()
        }
    }

}
