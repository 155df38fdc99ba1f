/*
 * Measures how long each song or recitation plays, leaving out paused time, and reports it when
 * the current song changes. startTrack registers two forever observers on the player. The song
 * observer closes out the previous item: it adds the item to recents if it played at least
 * timeRecents seconds and sends a cutoff event with a finish rate. It then starts timing the new
 * item. The status observer adds up paused time. Both observers share the timing fields, which are
 * cleared on every song change. stopTrack detaches the observers, which observeForever does not
 * tie to any lifecycle.
 */
package com.example.module_music.utils

import android.content.Context
import androidx.lifecycle.Observer
import com.example.commponent_play.callback.IServicePlayer
import com.quavevex.bean.song.Song
import com.quavevex.bean.statistics.HLAggregationStatistics
import com.quatatec.hulumusic.ui.recitation.helper.RecordRecitationManager
import com.quatatec.hulumusic.user.HuLuUser
import com.quatatec.hulumusic.user.LocalUserHelper
import com.quatatec.hulumusic.utils.RecordSongManager
import java.text.DecimalFormat
import org.json.JSONObject

class PlaybackDurationTracker {
    /**
     * Wall-clock millis when the current item began; 0 means nothing is being timed.
     */
    private var timeStart = 0L
    /**
     * Nonzero only while paused, holding when the pause began.
     */
    private var pauseStart = 0L
    /**
     * Total paused millis for the current item, subtracted from elapsed time.
     */
    private var pauseDuration = 0L
    /**
     * Minimum played seconds before an item is saved to recents.
     */
    private var timeRecents = 10
    /**
     * Item reported on the next song change; null before the first emission.
     */
    private var lastSong: Song? = null
    private var songObserver: Observer<Song>? = null
    private var statusObserver: Observer<Boolean>? = null
    private var servicePlayer: IServicePlayer? = null

    fun startTrack(context: Context, player: IServicePlayer) {
        // Kept so stopTrack detaches from the same LiveData sources.
        servicePlayer = player
        // 观察当前播放歌曲切换（相当于播放结束）
        val songObs = Observer<Song> { song ->
            // 记录上一个播放歌曲的时长
            lastSong?.let{
                // Seconds played, or -1 if timing never started or the item is still paused at the
                // switch; e.g. started 95,000 ms ago with 5,000 ms paused gives (95000-5000)/1000
                // = 90, with integer division truncating.
                val songTime = if(timeStart <=0 || pauseStart != 0L){
                    // 记录还没开始
                    -1L
                }else{
                    // 非暂停状态
                    (System.currentTimeMillis() - timeStart - pauseDuration) / (1000)
                }

                // 播放超过 timeRecents 秒，记录至最近播放
                if (songTime >= timeRecents) {
                    // Logged-in users are recorded by code through the managers; a user who is
                    // present but not logged in has the whole item stored in local recents under
                    // user.code; a null user records nothing.
                    val user = HuLuUser.getCurrentUser().value
                    if (user != null && user.isLogin) {
                        if (it.isRecitation) RecordRecitationManager.putRecitationList(context, it.code)
                        else RecordSongManager.putSongList(context, it.code)
                    } else if (user != null) {
                        if (it.isRecitation) LocalUserHelper.addRecentsRecitation(context, it, user.code, null)
                        else LocalUserHelper.addRecentsSong(context, it, user.code, null)
                    }
                }
                // Treated as milliseconds: songTime 90 with timelength 180000 gives 90/180 = 0.5,
                // formatted "0.500"; a missing length or a -1 time gives "-1.000".
                val timelength = it.timelength?.toLong() ?: 0L
                val factRate = DecimalFormat("##0.000").format(
                    if(timelength == 0L || songTime<0)
                        -1F
                    else
                        songTime / (timelength / 1000.toFloat())
                )
                // Recitations and songs send parallel events with different event and field names
                // but the same measurements.
                if(it.isRecitation){
                    // 范读
                    HLAggregationStatistics.sendCustomEvent(
                            context,
                            "poetry_cutoff_custom",
                            "范读完播",
                            JSONObject()
                                    .put("poetryid",it.code)
                                    .put("classifyid",it.cCodes?:"")
                                    .put("timelength",timelength/1000)
                                    .put("poetry_time",songTime.toString())
                                    .put("poetry_finishrate",factRate)
                    )
                }else {
                    HLAggregationStatistics.sendCustomEvent(
                            context,
                            "song_cutoff_custom",
                            "歌曲完播",
                            JSONObject()
                                    .put("songid",it.code)
                                    .put("fclassifyid",it.cCodes?:"")
                                    .put("timelength",timelength/1000)
                                    .put("songtime",songTime.toString())
                                    .put("finishrate",factRate)
                    )
                }
            }
            // 播放歌曲切换后时长重置
            reset()

            // A null emission leaves timing stopped and sets lastSong to null, so the next switch
            // reports nothing for it.
            song?.let {
                timeStart = System.currentTimeMillis()
                if(it.isRecitation){
                    // 范读
                    HLAggregationStatistics.sendCustomEvent(
                            context,
                            "poetry_playon_custom",
                            "范读开播",
                            JSONObject()
                                    .put("poetryid",it.code)
                                    .put("classifyid",it.cCodes?:"")
                    )
                }else{
                    HLAggregationStatistics.sendCustomEvent(
                            context,
                            "song_playon_custom",
                            "歌曲开播",
                            JSONObject()
                                    .put("songid",it.code)
                                    .put("fclassifyid",it.cCodes?:"")
                    )
                }
            }
            // Remembered so the next emission can report this item.
            lastSong = song
        }
        player.currentPlayingSong.observeForever(songObs)
        songObserver = songObs

        // 观察歌曲播放状态，记录暂停时长
        val statusObs = Observer<Boolean> {
            // Resuming adds the span of the pause, e.g. paused at 10,000 and resumed at 13,000
            // adds 3,000 ms; a pause is only recorded while some song is current.
            if (it && pauseStart != 0L) {
                // 当前歌曲从暂停状态恢复播放
                pauseDuration += (System.currentTimeMillis() - pauseStart)
                pauseStart = 0L
            } else if (!it && player.currentPlayingSong.value != null) {
                // 当前歌曲播放状态暂停，并且也还没有切换到下一首歌
                pauseStart = System.currentTimeMillis()
            }
        }
        // If playbackStatus or its LiveData is null, no status observer is attached and pauses are
        // not deducted, although statusObs is still stored.
        player.playbackStatus?.isPlayingLiveData?.observeForever(statusObs)
        statusObserver = statusObs
    }

    private fun reset(){
        timeStart = 0L
        pauseStart = 0L
        pauseDuration = 0L
    }

    /**
     * Removes both observers from the stored player; the timing fields and lastSong keep their
     * values.
     */
    fun stopTrack() {
        songObserver?.let {
            servicePlayer?.currentPlayingSong?.removeObserver(it)
        }
        songObserver = null
        statusObserver?.let {
            servicePlayer?.playbackStatus?.isPlayingLiveData?.removeObserver(it)
        }
        statusObserver = null
    }
}
