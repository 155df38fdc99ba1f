/*
 * Uploads the codes of locally recorded songs through RecordViewModel.postData with the current
 * user's token, in batches of up to 50. The list overload splits the codes into waitSongs, and the
 * private overload then runs one coroutine per batch and blocks until they all return. Each post
 * is made on the UI thread, and one observer on the view model's music result counts the replies.
 * Once the count reaches the number of batches, recent songs are removed and waitSongs and
 * waitCount are reset.
 */
package com.example.module_music.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.module_music.ui.RecordViewModel
import com.quavevex.bean.song.LocalRecordedSong
import com.quavevex.bean.user.LocalUserHelper
import com.quavevex.bean.user.User
import java.util.concurrent.Executors
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher

object RecordSongManager {
    private var mViewModel: RecordViewModel? = null
    /**
     * Batch size used by the list overload.
     */
    private const val uploadSynchronousCount = 50
    private const val uploadSumCount = 300
    private var waitCount: Int = 0
    internal val waitSongs = ArrayList<ArrayList<String>>()
    internal val waitDispatcher = Executors.newFixedThreadPool(6).asCoroutineDispatcher()

    private fun putSong(context: AppCompatActivity, code: ArrayList<String>) {
        // The view model is taken from the first activity passed in and is cached in this object.
        if (mViewModel == null) mViewModel =
            ViewModelProvider(context).get(RecordViewModel::class.java)
        if (code.isEmpty()) return
        // Without a current user or token nothing is posted.
        val user = User.getCurrentUser().value as User? ?: return
        val token = user.token ?: return
        context.runOnUiThread {
            mViewModel?.postData(token, code)
            // The observer is registered only once, so each result increments waitCount a single
            // time.
            if (mViewModel?.music?.asLiveData()?.hasObservers() != true) {
                mViewModel?.music?.asLiveData()?.observe(
                    context
                ) {
                    // For example, 120 codes make 3 batches, so the third result triggers the
                    // cleanup.
                    waitCount++
                    if (waitCount >= waitSongs.size) {
                        LocalUserHelper.removeAllRecentsSong(context, "") {
                        }
                        waitSongs.clear()
                        waitCount = 0
                    }
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun putSongList(context: AppCompatActivity, list: List<LocalRecordedSong>?) {
        if (list == null ||list.isEmpty()) return
        var arrayList = ArrayList<String>()
        var count = 0
        //按同时上传的数量分批
        list.forEach {
            count++
            arrayList.add(it.code)
            // With 120 codes, batches close at counts 50, 100 and 120, the last holding 20 codes.
            // With 30 codes, the else branch closes a single batch at 30.
            if (count > uploadSynchronousCount - 1) {
                if (count % uploadSynchronousCount == 0 || count == list.size) {
                    waitSongs.add(arrayList)
                    arrayList = ArrayList()
                }
            } else {
                if (count == list.size) {
                    waitSongs.add(arrayList)
                    arrayList = ArrayList()
                }
            }
        }
        putSongList(context)
    }

    fun putSongList(context: AppCompatActivity, str: String?) {
        if (str == null) return
        val list = ArrayList<String>()
        list.add(str)
        putSong(context, list)
    }

    //等待所有批次提交完毕后关闭线程池
    @Throws(InterruptedException::class)
    private fun putSongList(context: AppCompatActivity) = runBlocking {
        // One async per batch on a pool created for this call; runBlocking holds the caller until
        // every batch has returned.
        val dispatcher = Executors.newFixedThreadPool(6).asCoroutineDispatcher()
        val job = launch {
            List(waitSongs.size) { count: Int ->
                async(dispatcher) {
                    // putSong hands the post to the UI thread, so each async returns once the work
                    // is queued.
                    putSong(context, waitSongs[count])
                }
            }
        }
        job.join()
        dispatcher.close()
    }
}
