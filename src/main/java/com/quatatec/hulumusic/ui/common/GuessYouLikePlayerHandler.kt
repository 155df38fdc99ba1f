/*
 * Fetches a recommended song list for the current user and plays it on the shared player, resuming
 * from a position saved earlier the same day, then opens the playback screen. doGuessYouLike
 * enqueues the request and hands a valid page list to play. play picks the start index and runs
 * its callback at once when HLPlayManager already has a player; otherwise it goes through
 * startBindingService first. saveIndex stores the index together with the current day in default
 * MMKV, and getIndex accepts it only on that same day. All of this state sits in the companion
 * object, so it is shared process-wide.
 */
package com.quatatec.hulumusic.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.example.commponent_file.download.IServiceDownloader
import com.example.module_music.manager.HLPlayManager
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.ProjectXNPlusAPI
import com.quavevex.bean.user.User
import com.tencent.mmkv.MMKV
import com.quatatec.hulumusic.HuluMusicApplication
import com.quatatec.hulumusic.api.APIHelper
import com.quatatec.hulumusic.api.APIListData
import com.quatatec.hulumusic.api.APIResult
import com.quatatec.hulumusic.api.APIService
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.utils.Apputils
import com.quatatec.hulumusic.utils.GenericCompact

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 边听边逛
 */
class GuessYouLikePlayerHandler {
    companion object {
        /**
         * Stays null until startBindingService fills it from HLPlayManager.getInstance(); play
         * checks its player to choose a branch.
         */
        var hlPlayManager: HLPlayManager? = null
        protected var downloader: IServiceDownloader? = null

        //参数
        const val GUESS_YOU_LIKE_PLAYER_PLAY_ID = "guess_you_like_player_play_id"

        const val KEY_GUESS_YOU_LIKE_DATE = "key_guess_you_like_date"
        const val KEY_GUESS_YOU_LIKE_INDEX = "key_guess_you_like_index"

        /**
         * play sets this to true just before it falls back to startBindingService.
         */
        var isStarting = false

        /**
         * 边听
         */
        @JvmStatic
        fun doGuessYouLike(context: Activity) {
            val uuid = ProjectXNPlusAPI.getInstance()?.uuid
            // The cast throws if the current user's value is null or is not a User, so this must
            // run after login.
            val token = (HuLuUser.getCurrentUser().value as User).token
            val listCall = APIService.getAPICore().getGuessYouLikeSongList(uuid, token)
            Apputils.log(context, "guess-you-liked ")
            listCall.enqueue(object : Callback<APIResult<APIListData<Song>>> {
                override fun onResponse(
                    call: Call<APIResult<APIListData<Song>>>,
                    response: Response<APIResult<APIListData<Song>>>
                ) {
                    // When APIHelper.checkListResponse rejects the response, nothing is played and
                    // no screen opens.
                    if(!APIHelper.checkListResponse(response)) return
                    Apputils.log(context, "guess-you-liked getSongListByCid response.raw()" + response.raw())
                    val size = response.body()?.data?.pagelist?.size
                    Apputils.log(context, "guess-you-liked getSongListByCid size = $size")
                    play(
                        context,
                        response.body()?.data?.pagelist!!
                    )
                }

                override fun onFailure(call: Call<APIResult<APIListData<Song>>>, t: Throwable) {
                    Apputils.log(context, "guess-you-liked getSongListByCid onFailure = " + t.message)
                }
            })
        }

        fun play(
            context: Context,
            songsList: List<Song>
        ) {
            // A saved index beyond the new list wraps to the start. For example, a saved index of
            // 7 with a list of 5 songs plays from 0.
            var index = getIndex()
            if (index >= songsList.size) {
                index = 0
            }
            // The functor's return type is Void, so the lambda ends with null. A false result
            // skips both playback and navigation.
            val functor = GenericCompact.Functor<Boolean, Void> { result ->
                val user = HuLuUser.getCurrentUser().value as User
                val accountId = user.code
                if (result) {
                    hlPlayManager?.player?.startPlayList(
                        songsList,
                        index,
                        accountId
                    )
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a non-Activity
                    // Context. The extras mark the playback screen as opened from guess-you-like.
                    ARouter.getInstance().build("/playback/")
                        .withString("origin", "0")
                        .withBoolean("fromGuessLike", true)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
                null
            }

            if (hlPlayManager?.player != null) {
                functor.apply(true)
            } else {
                isStarting = true
                startBindingService(functor)
            }
        }

        /**
         * Takes the manager, bound from the start, on the first call; the callback then runs.
         */
        fun startBindingService(callback: GenericCompact.Functor<Boolean, Void>) {
            // Fetches the manager lazily only once; every later call reuses it. The callback is
            // then always given true.
            if (hlPlayManager == null) {
                hlPlayManager = HLPlayManager.getInstance()
            }
            callback.apply(true)
        }

        @JvmStatic
        fun saveIndex(index: Int) {
            // Saving the day next to the index is what lets getIndex discard a position left over
            // from a previous day.
            val date = getDateString(System.currentTimeMillis())
            MMKV.defaultMMKV()?.encode(KEY_GUESS_YOU_LIKE_DATE, date)
            MMKV.defaultMMKV()?.encode(KEY_GUESS_YOU_LIKE_INDEX, index)
            Apputils.log(HuluMusicApplication.getInstance(), "date = $date index = $index")
        }

        fun getDateString(time: Long): String {
            // Uses day granularity in the device's default time zone, so the saved index expires
            // at local midnight.
            return SimpleDateFormat("yyyy-MM-dd").format(Date(time))
        }

        fun getIndex(): Int {
            val savedDate = MMKV.defaultMMKV()?.decodeString(KEY_GUESS_YOU_LIKE_DATE, "")
            val currentDate = getDateString(System.currentTimeMillis())

            var index = 0
            // A missing saved date decodes to the empty default or null, never matches, and yields
            // index 0.
            val flag = currentDate.equals(savedDate)
            if (flag) {
                index = MMKV.defaultMMKV()?.decodeInt(KEY_GUESS_YOU_LIKE_INDEX, 0) ?: 0
            }
            Apputils.log(HuluMusicApplication.getInstance(), "savedDate = $savedDate  currentDate = $currentDate  flag = $flag  index = $index")
            return index
        }
    }
}
