/*
 * Adapts a PlaybackService to the IServicePlayer interface by forwarding every call and property
 * read straight to the service. It keeps no state of its own beyond the service and binder
 * references given at construction. Property getters are custom, so each read goes back to the
 * service instead of caching a value. The LiveData members hand out the service's own LiveData
 * objects, so anything observed through this class sees exactly the updates the service posts.
 */
package com.example.commponent_play.player

import android.os.IBinder

import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.example.commponent_play.callback.IServicePlayer
import com.example.commponent_play.callback.PlayerExceptionCallBack
import com.example.commponent_play.livedata.PlaybackStatus
import com.quavevex.bean.song.Song

/**
 *
 * 介质类
 * 将调用转发给底层服务
 */
class HLPlayerMediator(private var service: PlaybackService, private var binder: IBinder) :
    IServicePlayer {

    override fun startPlayList(songList: List<Song>, index: Int, userCode: String) {
        service.startPlayList(songList, index, userCode)
    }

    /**
     * Returns the service's own mediator object, so observers attached here receive the service's
     * combined song-list-and-string updates.
     */
    override val combinedPlayingListLiveData: MediatorLiveData<androidx.core.util.Pair<List<Song>, String>> get() {
        return service.combinedPlayingListLiveData
    }

    /**
     * Exposes the service's songList under a different name; values set through this
     * MutableLiveData change the service's list.
     */
    override val songListLiveData: MutableLiveData<List<Song>> get() {
        return service.songList
    }

    override fun next() {
        service.next()
    }

    override fun prev() {
        service.prev()
    }

    override fun hasNext(): Boolean {
        return service.hasNext()
    }

    override fun hasPrevious(): Boolean {
        return service.hasPrevious()
    }

    override fun isPlaying(): Boolean {
        return service.isPlaying()
    }

    override fun start() {
        service.start()
    }

    override fun stop() {
        service.stop()
    }

    override fun pause() {
        service.pause()
    }

    override fun resume() {
        service.resume()
    }

    /**
     * Read from the service on every access, so the status is current at the moment of the call
     * rather than fixed when the mediator was made.
     */
    override val playbackStatus: PlaybackStatus get() {
        return service.playbackStatus
    }

    override fun getPosition(): Long {
        return service.position
    }

    override fun seek(millisecond: Int) {
        service.seek(millisecond)
    }

    override fun playSongInList(song: Song) {
        service.playSongInList(song)
    }

    override fun clearSongList() {
        service.clearSongList()
    }

    override fun getDuration(): Long {
        return service.duration
    }

    override fun deleteSongInList(index: Int) {
        service.deleteSongInList(index)
    }

    override fun setRepeatMode(repeatMode: IServicePlayer.RepeatMode) {
        service.setRepeatMode(repeatMode)
    }

    /**
     * Both getter and setter go to the service's getPlaybackMode and setPlaybackMode, so this
     * property has no backing field and its value is whatever the service reports.
     */
    override var playbackMode: Int get() {
        return service.getPlaybackMode()
    } set(playbackMode) {
        service.setPlaybackMode(playbackMode)
    }

    override fun insertSong(song: Song, index: Int, userCode: String) {
        service.insertSong(song, index, userCode)
    }

    override fun insertSongToNext(song: Song, userCode: String) {
        service.insertSongToNext(song, userCode)
    }

    override fun enablePeriodWatcher(
        enable: Boolean,
        intervalSeconds: Int,
        reportSeconds: Int
    ) {
        service.enablePeriodWatcher(enable, intervalSeconds, reportSeconds)
    }

    override fun getPeriodWatcherData(clearState: Boolean): Long {
        return service.getPeriodWatcherData(clearState)
    }

    override fun watcherClearState() {
        service.watcherClearState()
    }

    /**
     * Volume is a plain property on the service, so setting it here and reading it in getVolume
     * both go through that one property.
     */
    override fun setVolume(volume: Float) {
        service.volume = volume
    }

    override fun setPlayerExceptionCallBack(callBack: PlayerExceptionCallBack) {
        service.setPlayerExceptionCallBack(callBack)
    }

    override fun getVolume(): Float {
        return service.volume
    }


    override val repeatModeLiveData: MutableLiveData<IServicePlayer.RepeatMode> get() {
        return service.repeatModeLiveData
    }

    override val currentPlayingKey: MutableLiveData<String> get() {
        return service.currentPlayingKey
    }

    override val currentPlayingSong: MutableLiveData<Song> get() {
        return service.currentSong
    }

    override val currentWindowIndex: MutableLiveData<Int> get() {
        return service.currentWindowIndex
    }


    /**
     * Returns the binder given at construction; no other member uses it.
     */
    override fun asBinder(): IBinder {
        return binder
    }

}
