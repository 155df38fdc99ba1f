/*
 * Uploads locally recorded song codes to the server through the API core's recordSong call. A list
 * of songs is split into chunks of at most 50 codes, which are queued in waitSongs and each sent
 * from a six-thread dispatcher, while a single code is sent directly without queueing. A
 * successful response removes its own chunk from the queue by identity. Once the queue is empty,
 * the recent songs are removed through LocalUserHelper and the queue and counter are reset.
 */
package com.quatatec.hulumusic.player

import android.content.Context
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.model.LocalRecordedSong
import com.quatatec.hulumusic.thread.ThreadHelper
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.user.User
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RecorSongManager {
    // 上底
    private const val uploadSumCount = 300
    // 分块大小
    private const val uploadSynchronousCount = 50
    // 多线程分配
    private val waitDispatcher = Executors.newFixedThreadPool(6).asCoroutineDispatcher()

    /**
     * 将要同步的列表
     */
    private val waitSongs = arrayListOf<ArrayList<String>>()
    /**
     * Counts chunks confirmed since the last reset and is set back to 0 whenever the queue
     * empties.
     */
    private var waitCount = 0

    /**
     * 批量导入导入
     */
    fun putSongList(context: Context,songs: List<LocalRecordedSong>?) {
        if (songs.isNullOrEmpty()) {
            return
        }

        // A fresh list replaces songCodes after each hand-off, so a chunk already queued is never
        // appended to again.
        var songCodes = arrayListOf<String>()
        var nowCP = 0
        songs.forEachIndexed { index, song ->
            nowCP = index+1

            songs?.let {
                songCodes.add(song.code)
            }

            // With 120 songs, chunks close at nowCP 50 and 100 (nowCP % 50 == 0) and at 120 as the
            // last index, giving chunks of 50, 50 and 20.
            if (nowCP - 1 >= uploadSynchronousCount - 1) {
                if (nowCP % uploadSynchronousCount == 0 || nowCP - 1 == songs.size - 1) {
                    this.waitSongs.add(songCodes)

                    songCodes = arrayListOf()
                }

            }
            else {
                // Below 50 items only the last song closes a chunk, so 30 songs give one chunk of
                // 30.
                if (nowCP - 1 == songs.size - 1) {
                    this.waitSongs.add(songCodes)

                    songCodes = arrayListOf()
                }
            }
        }
        // Sends every chunk now in waitSongs, including chunks still queued from earlier calls.
        putSongList(context)
    }

    /**
     * 单首导入
     */
    fun putSongList(context: Context,song: String?) {
        // This list never enters waitSongs, so its success handling goes past the removal check
        // only while the queue is empty.
        if (song != null) {
            val songs = ArrayList<String>()
            songs.add(song)
            putSong(context,songs)
        }
    }

    /**
     * 导入
     */
    private fun putSong(context: Context,code: ArrayList<String>) {
        if (code.isEmpty()) {
            return
        }

        // Without a current user holding a token, no request is made and queued chunks stay in
        // waitSongs.
        var user = User.getCurrentUser().value

        if (user != null && user.token != null) {
            APIService.getAPICore().recordSong(user.token!!,code)
                .enqueue(object : Callback<APIResult<String>> {

                    override fun onResponse(
                        call: Call<APIResult<String>>,
                        response: Response<APIResult<String>>
                    ) {
                        // A missing body, a missing errCode or any errCode other than "00" ends
                        // with no state change, as does onFailure.
                        if (response.body() != null) {
                            if (response.body()?.errCode == null) {
                               return
                            }

                            if (response.body()?.errCode != "00") {
                                return
                            }

                            // When every queued chunk has succeeded, recent songs are removed and
                            // the queue is reset. A confirmed chunk leaves the queue.
                            if (this@RecorSongManager.waitSongs.isNotEmpty() &&
                                !this@RecorSongManager.waitSongs.removeAll { it === code }) {
                                // Removal compares references with ===, which matches because
                                // callers pass the same list objects stored in waitSongs. A chunk
                                // not found in a non-empty queue stops here.
                                return
                            }

                            this@RecorSongManager.waitCount++

                            if (this@RecorSongManager.waitSongs.isEmpty()) {
                                // Reached only after the last queued chunk is confirmed, or after
                                // a single-code upload while nothing is queued. The result
                                // callback does nothing.
                                LocalUserHelper.removeAllRecentsSong(context,"", object : ThreadHelper.RunOnThreadHandler<Boolean> {
                                    override fun onFinished(t: Boolean?) {

                                    }
                                })

                                this@RecorSongManager.waitSongs.clear()

                                this@RecorSongManager.waitCount = 0
                            }
                        }
                    }

                    override fun onFailure(call: Call<APIResult<String>>, t: Throwable) {
                    }
                })
        }
    }

    private fun putSongList(context: Context) {
        this.waitSongs?.let {
            runBlocking {
                val task = launch {
                    // Iterates a snapshot of the outer list while callbacks remove entries. The
                    // chunk lists themselves are shared, which keeps identity removal working.
                    val chunks = ArrayList(waitSongs)
                    (0 until chunks.size).forEach { index ->
                        async(waitDispatcher) {

                            putSong(context,chunks[index])
                        }
                    }
                }
                // launch completes only after its async children, so the caller blocks until every
                // request is enqueued. Responses arrive later through the callbacks.
                task.join()
            }
        }
    }
}
