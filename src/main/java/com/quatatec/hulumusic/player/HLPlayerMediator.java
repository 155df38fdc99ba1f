/*
 * Serves as the in-process player handle that clients get from PlaybackService's binder. Each
 * IServicePlayer call is forwarded unchanged to the service, and the LiveData getters return the
 * service's own fields, so every caller observes the same objects the service updates. The
 * mediator keeps no playback state of its own. asBinder returns the binder given to the
 * constructor, which ties this handle to the service's binder.
 */
package com.quatatec.hulumusic.player;

import android.os.IBinder;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatatec.hulumusic.model.Song;

import java.util.List;

public class HLPlayerMediator implements IServicePlayer {

    PlaybackService service;
    IBinder binder;

    /**
     * Both references are kept as given. Every call except asBinder goes through service, so
     * service must be non-null.
     */
    public HLPlayerMediator(PlaybackService service, IBinder binder) {
        this.service = service;
        this.binder = binder;
    }

    @Override
    public void startPlayList(List<Song> list, int startIndex, String type, String sourceId, String categoryId) {
        service.startPlayList(list, startIndex, type, sourceId, categoryId);
        // Runs after the service has started the list. setValue must be called on the main thread,
        // so startPlayList must be called from there too.
        playingCategoryId.setValue(categoryId);
    }

    @Override
    public MediatorLiveData<Pair<List<Song>, String>> getCombinedPlayingListLiveData() {
        // Returns the service's field itself rather than a wrapper, so observers see every change
        // the service makes. A value set through it also changes what the service holds.
        return service.combinedPlayingListLiveData;
    }

    @Override
    public MutableLiveData<List<Song>> getSongListLiveData() {
        return service.songList;
    }

    @Override
    public void next() {
        service.next();
    }

    @Override
    public void prev() {
        service.prev();
    }

    @Override
    public boolean hasNext() {
        return service.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return service.hasPrevious();
    }

    @Override
    public boolean isPlaying() {
        return service.isPlaying();
    }

    @Override
    public void start() {
        service.start();
    }

    @Override
    public void stop() {
        service.stop();
    }

    @Override
    public void pause() {
        service.pause();
    }

    @Override
    public void resume() {
        service.resume();
    }

    @Override
    public PlaybackStatus getPlaybackStatus() {
        // This status object belongs to the service; its isPlayingLiveData is what HLPlayManager
        // observes to report play and pause changes.
        return service.playbackStatus;
    }

    @Override
    public long getPosition() {
        return service.getPosition();
    }

    @Override
    public void seek(int msec) {
        // Takes milliseconds as an int, while getPosition and getDuration return long.
        service.seek(msec);
    }


    @Override
    public void playSongInList(Song song) {
        service.playSongInList(song);

    }

    @Override
    public void clearSongList() {
        service.clearSongList();
    }


    @Override
    public String getSource() {
        return service.getSource();
    }

    @Override
    public long getDuration() {
        return service.getDuration();
    }

    @Override
    public String getCategoryId() {
        // Maps the interface's category query onto the service's getcId.
        return service.getcId();
    }

    @Override
    public void deleteSongInList(int position) {
        // The list index is forwarded unchanged; no range check happens here.
        service.deleteSongInList(position);
    }

    @Override
    public void setRepeatMode(RepeatMode value) {
        service.setRepeatMode(value);
    }

    @Override
    public void insertSong(Song song, int index, String source) {
        service.insertSong(song, index, source);
    }

    @Override
    public void insertSongToNext(Song song, String source) {
        service.insertSongToNext(song, source);
    }

    @Override
    public void enablePeriodWatcher(boolean enabled, int startSecond, int endSecond) {
        // The flag and the second bounds are passed through as given; the service decides what
        // they mean.
        service.enablePeriodWatcher(enabled, startSecond, endSecond);
    }

    @Override
    public long getPeriodWatcherData(boolean pause) {
        // pause is forwarded as given, and the returned long comes straight from the service.
        return service.getPeriodWatcherData(pause);
    }

    @Override
    public void watcherClearState() {
        service.watcherClearState();
    }

    @Override
    public void setVolume(float volume) {
        service.setVolume(volume);
    }

    @Override
    public float getVolume() {
        return service.getVolume();
    }

    @Override
    public MutableLiveData<RepeatMode> getRepeatModeLiveData() {
        return service.repeatModeLiveData;
    }

    @Override
    public MutableLiveData<String> getCurrentPlayingKey() {
        return service.currentPlayingKey;
    }

    @Override
    public MutableLiveData<Song> getCurrentPlayingSong() {
        return service.currentSong;
    }

    @Override
    public MutableLiveData<Integer> getCurrentWindowIndex() {
        return service.currentWindowIndex;
    }

    @Override
    public IBinder asBinder() {
        // Returns the constructor's binder, the IInterface link back to the IBinder that
        // queryLocalInterface callers came through.
        return binder;
    }


}
