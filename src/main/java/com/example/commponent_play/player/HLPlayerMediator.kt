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

    /**
     * Every call goes straight to service. This class keeps no playlist or player state of its
     * own, so each result reflects the service at the time of the call.
     */
    override fun startPlayList(songList: List<Song>?, index: Int, userCode: String?) {
        service.startPlayList(songList, index, userCode)
    }

    /**
     * Returns whatever the service exposes, with no wrapping here, so observers attached through
     * this mediator follow the service's own updates.
     */
    override fun getCombinedPlayingListLiveData(): MediatorLiveData<androidx.core.util.Pair<List<Song>, String>> {
        return service.combinedPlayingListLiveData
    }

    override fun getSongListLiveData(): MutableLiveData<MutableList<Song>> {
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

    override fun getPlaybackStatus(): PlaybackStatus {
        return service.playbackStatus
    }

    override fun getPosition(): Long {
        return service.position
    }

    override fun seek(millisecond: Int) {
        service.seek(millisecond)
    }

    override fun playSongInList(song: Song?) {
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

    override fun setRepeatMode(repeatMode: IServicePlayer.RepeatMode?) {
        service.setRepeatMode(repeatMode)
    }

    /**
     * Playback mode and volume are plain properties on the service. The setters and getters here
     * read and write them with no range check of their own.
     */
    override fun setPlaybackMode(playbackMode: Int) {
        service.playbackMode = playbackMode
    }

    override fun insertSong(song: Song?, index: Int, userCode: String?) {
        service.insertSong(song, index, userCode)
    }

    override fun insertSongToNext(song: Song?, userCode: String?) {
        service.insertSongToNext(song, userCode)
    }

    override fun enablePeriodWatcher(
        enable: Boolean,
        intervalSeconds: Int,
        reportSeconds: Int
    ) {
        service.enablePeriodWatcher(enable, intervalSeconds, reportSeconds)
    }

    /**
     * clearState is passed on unchanged. Any reset it triggers happens inside the service, as with
     * watcherClearState().
     */
    override fun getPeriodWatcherData(clearState: Boolean): Long {
        return service.getPeriodWatcherData(clearState)
    }

    override fun watcherClearState() {
        service.watcherClearState()
    }

    override fun setVolume(volume: Float) {
        service.volume = volume
    }

    override fun setPlayerExceptionCallBack(callBack: PlayerExceptionCallBack) {
        service.setPlayerExceptionCallBack(callBack)
    }

    override fun getVolume(): Float {
        return service.volume
    }

    override fun getPlaybackMode(): Int {
        return service.playbackMode
    }


    override fun getRepeatModeLiveData(): MutableLiveData<IServicePlayer.RepeatMode> {
        return service.repeatModeLiveData
    }

    override fun getCurrentPlayingKey(): MutableLiveData<String> {
        return service.currentPlayingKey
    }

    override fun getCurrentPlayingSong(): MutableLiveData<Song> {
        return service.currentSong
    }

    override fun getCurrentWindowIndex(): MutableLiveData<Int> {
        return service.currentWindowIndex
    }


    /**
     * Returns the binder given at construction, not one taken from service, so the two must belong
     * together when this mediator is built.
     */
    override fun asBinder(): IBinder {
        return binder
    }

}
