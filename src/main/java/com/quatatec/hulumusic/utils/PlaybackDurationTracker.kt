/*
 * Measures how long each song or recitation stays current on an IServicePlayer, minus paused time,
 * and reports it when the track changes. startTrack registers two observers with observeForever.
 * The song observer closes out lastSong, records it in recents and statistics, resets the timers
 * and starts timing the new track. The playing-state observer adds pause time into pauseDuration.
 * Both observers share timeStart, pauseStart and pauseDuration, and the observers stay attached
 * until stopTrack removes them.
 */
package com.quatatec.hulumusic.utils

import android.content.Context
import androidx.lifecycle.Observer
import com.quatatec.hulumusic.R
import com.quatatec.hulumusic.events.RecentSongChangeEvent
import com.quatatec.hulumusic.model.Song
import com.quatatec.hulumusic.player.IServicePlayer
import com.quatatec.hulumusic.player.RecorSongManager
import com.quatatec.hulumusic.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.ui.recitation.helper.RecorRecitationManager
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.user.User
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 时间追踪工具类，用于检测播放节点，并记录播放时长
 * 播放开始，记录开始时间采用 System.currentTimeMillis()
 * 播放时间超过 10s ，记录至最近播放列表
 * 切换歌曲时，计算出播放时长，并上报统计事件
 * 停止追踪时，取消订阅
 */
class PlaybackDurationTracker {
    /**
     * Kept so that stopTrack removes the observers from the same player they were added to.
     */
    private var servicePlayer: IServicePlayer? = null
    private var songObserver: Observer<Song>? = null
    private var statusObserver: Observer<Boolean>? = null

    private var lastSong: Song? = null

    /**
     * Total of finished pauses for the current track, in milliseconds; a nonzero pauseStart marks
     * a pause still in progress.
     */
    private var pauseDuration: Long = 0L
    private var pauseStart: Long = 0

    private var timeStart: Long = 0
    /**
     * Minimum play time, in seconds, before a track goes into recents.
     */
    private var timeRecents = 10

    fun startTrack(context: Context, player: IServicePlayer) {
        servicePlayer = player

        val observer = object : Observer<Song> {
            override fun onChanged(song: Song?) {
                //处理上一首歌曲数据
                lastSong?.let {
                    // If timing never started, or the track is still paused when it changes,
                    // duration is -1. For example, a start at 0 ms, 5000 ms paused and a switch at
                    // 20000 ms give (20000 - 0 - 5000) / 1000 = 15 seconds.
                    val duration = if (timeStart <= 0|| pauseStart != 0L) -1L
                    else (System.currentTimeMillis() - timeStart
                            - pauseDuration) / 1000

                    // timelength is treated as milliseconds (it is divided by 1000 below); a null
                    // value gives 0.
                    val length = it.timelength?.toLong()?:0L

                    if (duration >= timeRecents) {
                        // The branch depends on the track kind and login state. Logged-in users go
                        // through the Recor managers and a RecentSongChangeEvent. Logged-out users
                        // go through LocalUserHelper with the current user code.
                        if (it.isRecitation && User.getCurrentUser().value!!.isLogin) {
                            //添加最近播放
                            RecorRecitationManager.putRecitationList(context,it.code)
                            EventBus.getDefault().post(
                                RecentSongChangeEvent(
                                    it.isRecitation, it
                                )
                            )
                        }else if(it.isRecitation && !User.getCurrentUser().value!!.isLogin){
                            LocalUserHelper.addRecentsRecitation(context,it,User.getCurrentUser().value!!.code,null)
                        }else if(User.getCurrentUser().value!!.isLogin){
                            //添加最近播放
                            EventBus.getDefault().post(
                                RecentSongChangeEvent(it.isRecitation, it)
                            )
                            RecorSongManager.putSongList(context,it.code)
                        }else {
                            LocalUserHelper.addRecentsSong(context,it, User.getCurrentUser().value!!.code, null)
                            // Only logged-out song plays with songSingerHot "1" also pass the song
                            // to insertLatelySingerBySong.
                            if (it.songSingerHot == "1"){
                                DataBaseUtils.insertLatelySingerBySong(it)
                            }
                        }
                    }
                    // Finish rate is seconds played divided by track seconds. For example, 15 s of
                    // a 200000 ms track gives 15 / 200 = 0.075. An unknown length or a -1 duration
                    // gives -1.
                    val finish = if (length == 0L || duration < 0) -1f
                    else duration / ((length).toFloat()/1000)
                    // The pattern keeps at least one integer digit and exactly three decimals, so
                    // 0.075 becomes "0.075".
                    val finishRate = DecimalFormat("##0.000").format(finish)
                    if(it.isRecitation){
                        HLAggregationStatistics.sendCustomEvent(
                            context,
                            "poetry_cutoff_custom",
                            R.string.poetry_cutoff_custom,
                            JSONObject()
                            .put("poetryid",it.code)
                            .put("classifyid",it.cCodes?:"")
                            .put("timelength",length/1000)
                            .put("poetry_time",duration.toString())
                            .put("poetry_finishrate",finishRate)
                            .apply { player.categoryId?.let { put("id",it) } }
                            .apply { player.source?.let { put("source", it) } }
                        )
                    }else {
                        HLAggregationStatistics.sendCustomEvent(
                            context,
                            "song_cutoff_custom",
                            R.string.song_cutoff_custom,
                            JSONObject()
                            .put("songid",it.code)
                            .put("fclassifyid",it.cCodes?:"")
                            .put("timelength",length/1000)
                            .put("songtime",duration.toString())
                            .put("finishrate",finishRate)
                            .apply { player.categoryId?.let { put("id",it) } }
                            .apply { player.source?.let { put("source", it) } }
                        )
                    }
                    Apputils.log(context,"duration: ===> $duration")
                    Apputils.log(context,"pause: ===> $pauseDuration")
                    Apputils.log(context,"finishrate: ===> $finish")
                }
                // Runs even when there was no previous track, so no pause time carries over to the
                // next one.
                reset()
                song?.let {
                    // Timing starts only for a non-null track; after a null value timeStart stays
                    // 0, so the next switch reports -1.
                    timeStart = System.currentTimeMillis()
                    if (it.isRecitation){
                        HLAggregationStatistics.sendCustomEvent(
                            context,
                            "poetry_playon_custom",
                            R.string.poetry_playon_custom,
                            JSONObject()
                            .put("poetryid",it.code)
                            .put("classifyid",it.cCodes?:"")
                            .apply { player.categoryId?.let { put("id",it) } }
                            .apply { player.source?.let { put("source", it) } }
                        )
                    }else {
                        HLAggregationStatistics.sendCustomEvent(
                            context,
                            "song_playon_custom",
                            R.string.song_playon_custom,
                            JSONObject()
                            .put("songid",it.code)
                            .put("fclassifyid",it.cCodes?:"")
                            .apply { player.categoryId?.let { put("id",it) } }
                            .apply { player.source?.let { put("source", it) } }
                        )
                    }
                }
                // Stored, even if null, so the next change knows which track to close out.
                lastSong = song
            }

        }
        // LiveData sends its current value to a new observer, so a track already playing counts as
        // starting now.
        player.currentPlayingSong.observeForever(observer)
        songObserver = observer

        val observer2 = object : Observer<Boolean> {
            override fun onChanged(isPlaying: Boolean) {
                // On resume, the open pause is added to the total and the marker cleared. For
                // example, a pause at 5000 ms and a resume at 8000 ms add 3000.
                if (isPlaying && pauseStart != 0L) {
                    pauseDuration += (System.currentTimeMillis() - pauseStart)
                    pauseStart = 0
                } else if (!isPlaying && player.currentPlayingSong.value!=null)
                    pauseStart = System.currentTimeMillis()
            }
        }
        player.playbackStatus.isPlayingLiveData.observeForever(observer2)
        statusObserver = observer2
    }

    /**
     * Clears all timing state; called on every track change.
     */
    private fun reset() {
        timeStart = 0L
        pauseStart = 0L
        pauseDuration = 0L
    }

    fun stopTrack() {
        // Null checks let stopTrack run before startTrack, or a second time, without effect.
        songObserver?.let { servicePlayer?.currentPlayingSong?.removeObserver(it)}
        songObserver = null

        statusObserver?.let { servicePlayer?.playbackStatus?.isPlayingLiveData?.removeObserver(it) }
        statusObserver = null
    }

}
