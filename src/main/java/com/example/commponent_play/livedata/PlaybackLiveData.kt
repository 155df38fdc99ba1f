/*
 * Groups playback state into LiveData holders that observers can read: the song list, current key
 * and song, window index, repeat mode, download completion and playback status. Each
 * MutableLiveData and MediatorLiveData starts with no value. The exception is playbackStatus,
 * whose holders start at false and 0. The fields are var, so replacing a holder leaves observers
 * attached to the old instance.
 */
package com.example.commponent_play.livedata

import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.example.commponent_play.bean.SongBean
import com.example.commponent_play.callback.IServicePlayer

class PlaybackLiveData {
    //所有歌曲列表,新加入或删除则只需修改该List
    var songList: MutableLiveData<List<SongBean>> = MutableLiveData()
    //当前播放位置key，当前播放位置 在列表 currentWindowIndex，删除则需修改这一项
    var currentPlayingKey: MutableLiveData<String> = MutableLiveData()
    //联合歌曲列表
    var combinedPlayingListLiveData: MediatorLiveData<Pair<List<SongBean>, String>> =
        MediatorLiveData()
    //播放列表执行模式
    var repeatModeLiveData: MutableLiveData<IServicePlayer.RepeatMode> = MutableLiveData()
    //下载完成数据，SongBean下载完成的歌曲
    var finishedDownloading: MutableLiveData<Pair<SongBean?, Boolean>> = MutableLiveData()
    //播放状态
    var playbackStatus: PlaybackStatus =
        PlaybackStatus()
    //播放当前音频信息
    var currentSong: MutableLiveData<SongBean> = MutableLiveData()

    //当前播放项索引
    var currentWindowIndex: MutableLiveData<Int> = MutableLiveData()


}
