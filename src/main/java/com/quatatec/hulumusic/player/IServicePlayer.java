/*
 * Declares the contract a playback service offers the rest of the app, extending IInterface so an
 * implementation can hand back its binder. Callers start a playlist with a song list, a start
 * index and a category, then drive it with pause, resume, seek, next and prev. State such as the
 * current song, window index, repeat mode and playing list is published through LiveData objects
 * that observers subscribe to. The contract also covers the period watcher and edits to the live
 * playing list, such as deleting or inserting a song.
 */
package com.quatatec.hulumusic.player;

import android.os.IInterface;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatatec.hulumusic.model.Song;

import java.util.List;

public interface IServicePlayer extends IInterface {

    /**
     * Interface fields are implicitly static and final, so this single LiveData, starting as an
     * empty string, is shared by every implementation and caller; only its value changes.
     */
    MutableLiveData<String> playingCategoryId = new MutableLiveData<>("");

    enum RepeatMode {
        REPEAT_MODE_SINGLE_LOOP,  // 单曲循环
        REPEAT_MODE_PLAYLIST, // 列表循环
        REPEAT_MODE_RANDOM, // 列表随机
        REPEAT_MODE_LOOP // 老版本的循环模式，相当于列表循环
    }

    /**
     * 开始播放
     */

    void start();

    void startPlayList(List<Song> songList, int windowIndex, String source, String categoryId, String categoryName);

    void setVolume(float volume);

    float getVolume();

    void next();

    void prev();

    void seek(int ms);

    void pause();

    void resume();

    boolean isPlaying();

    boolean hasNext();

    boolean hasPrevious();

    String getCategoryId();

    String getSource();

    void setRepeatMode(RepeatMode repeatMode);

    MutableLiveData<RepeatMode> getRepeatModeLiveData();

    void stop();

    MutableLiveData<Song> getCurrentPlayingSong();

    MutableLiveData<Integer> getCurrentWindowIndex();

    MediatorLiveData<Pair<List<Song>,String>> getCombinedPlayingListLiveData();

    MutableLiveData<String> getCurrentPlayingKey();

    MutableLiveData<List<Song>> getSongListLiveData();


    // 精准判断是否到底
    long getDuration();

    long getPosition();

    PlaybackStatus getPlaybackStatus();

        // which 区分周期监听体系与流量消耗监听体系
    void enablePeriodWatcher(boolean isEnable,int checkWatcherPeriod, int which);

    long getPeriodWatcherData(boolean clean);

    void watcherClearState();

    void clearSongList();

    void playSongInList(Song song);
    // 对正在播放列表 的修改操作
    void deleteSongInList(int index);
    // 从索引位置插入到列表中
    void insertSong(Song song,int index,String categoryId);
    // 从当前播放歌曲位置插入到列表中
    void insertSongToNext(Song song,String categoryId);
}
