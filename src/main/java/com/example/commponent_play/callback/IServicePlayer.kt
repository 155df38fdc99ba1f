/*
 * Defines the contract a playback service exposes to its callers. Observers read player state from
 * the LiveData properties: song list, current key and song, window index, repeat mode and playback
 * status. Callers drive playback through the methods, which cover starting a list, inserting and
 * deleting songs, transport, seeking, volume and a periodic progress watcher. Errors reach callers
 * through a PlayerExceptionCallBack registered with setPlayerExceptionCallBack. Because it extends
 * IInterface, any implementation must also supply asBinder.
 */
package com.example.commponent_play.callback

import android.os.IInterface
import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.example.commponent_play.livedata.PlaybackStatus
import com.quavevex.bean.song.Song

interface IServicePlayer : IInterface {
    /**
     * 重复播放模式
     */
    enum class RepeatMode {
        //单曲循环
        REPEAT_MODE_SINGLE_LOOP,

        //列表顺序播放
        REPEAT_MODE_PLAYLIST,

        //随机播放
        REPEAT_MODE_RANDOM,

        //列表循环
        REPEAT_MODE_LOOP
    }

    val songListLiveData: MutableLiveData<List<Song>>

    val currentPlayingKey: MutableLiveData<String>

    val currentPlayingSong: MutableLiveData<Song>

    /**
     * Emits a pair of a song list and a String key; as a MediatorLiveData it can merge other
     * LiveData sources into that one value.
     */
    val combinedPlayingListLiveData: MediatorLiveData<Pair<List<Song>, String>>

    val repeatModeLiveData: MutableLiveData<RepeatMode>

    val currentWindowIndex: MutableLiveData<Int>

    /**
     * Unlike the other state properties this is a holder object; its isPlaying and progress
     * LiveData start at false and 0.
     */
    val playbackStatus: PlaybackStatus

    /**
     * 查看当前是否正在播放
     */
    fun isPlaying(): Boolean

    /**
     * 开启一个播放列表
     */
    fun startPlayList(songList: List<Song>, index: Int, userCode: String)

    /**
     * 在列表指定的位置插入一段播放音频，并设置播放位置为指定位置用作播放
     *
     */
    fun insertSong(song: Song, index: Int,userCode: String)

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 恢复播放
     */
    fun resume()

    /**
     * 跳转到指定位置播放，单位:ms
     */
    fun seek(millisecond: Int)

    /**
     * 开始播放
     */
    fun start()

    /**
     * 停止播放
     */
    fun stop()

    /**
     * 获取音频时长,单位:ms
     */
    fun getDuration(): Long

    /**
     * 获取当前播放进度
     */
    fun getPosition(): Long

    /**
     * 设置重复播放
     */
    fun setRepeatMode(repeatMode: RepeatMode)

    /**
     * 是否有下一个播放项
     */
    fun hasNext(): Boolean

    /**
     * 跳转到下一项
     */
    fun next()

    /**
     * 是否有上一个播放项
     */
    fun hasPrevious(): Boolean

    /**
     * 跳转到上一项
     */
    fun prev()

    /**
     * 设置播放音量，范围(0,1)
     */
    fun setVolume(volume: Float)

    /**
     * 获取播放音量，范围(0,1)
     */
    fun getVolume(): Float

    /**
     * 清除状态
     */
    fun watcherClearState()

    /**
     * 获取音频播放进度，业务逻辑相关，不推荐
     */
    fun getPeriodWatcherData(clearState: Boolean): Long


    /**
     * 启动周期观查者模式，为上面的方法提供数据，业务逻辑相关，不推荐
     */
    fun enablePeriodWatcher(
        enable: Boolean,
        intervalSeconds: Int,
        reportSeconds: Int
    )

    /**
     * The registered callback receives a PlayerExceptionReason together with the media id that
     * failed.
     */
    fun setPlayerExceptionCallBack(
        callBack: PlayerExceptionCallBack
    )

    /**
     * 顺序插入到下一个播放
     */
    fun insertSongToNext(song: Song,userCode: String)

    /**
     * 删除列表中指定项的歌曲，index>currentIndex时调用后currentIndex不会再有变化，
     * 当index<currentIndex时，调用后currentIndex会自动减1，删除当前播放项时会播放到下一项
     */
    fun deleteSongInList(index: Int)

    /**
     * 清空播放列表
     */
    fun clearSongList()

    /**
     * 跳转到播放列表指定项播放
     */
    fun playSongInList(song: Song)

    var playbackMode: Int
}
