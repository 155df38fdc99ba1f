/*
 * Adapts a PlaybackService to the IServiceDownloader contract by forwarding each download, query
 * and LiveData call unchanged to the service, while asBinder returns the binder given at
 * construction. The constructor is package-private, so only player-package code can create one.
 */
package com.quatatec.hulumusic.player;

import android.os.IBinder;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.quatatec.hulumusic.model.Song;

import java.util.List;

public class MediaDownloader implements IServiceDownloader{

    PlaybackService service;
    IBinder binder;
    MediaDownloader(PlaybackService service,IBinder binder){
        this.service = service;
        this.binder = binder;
    }


    @Override
    public void downloadSong(Song song, String categoryId) {
        service.downloadMediaFile(song,categoryId);
    }

    @Override
    public List<String> getDownloadedCodeList(String categoryId, boolean isFinished) {
        return service.getDownloadedCodeList(categoryId,isFinished);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public MutableLiveData<Pair<Song, Boolean>> getFinishedDownloading() {
        // Returns the service's own field rather than a new LiveData, so observers see every value
        // the service posts.
        return service.finishedDownloading;
    }

    @Override
    public boolean hasDownloadedFile(Song song, String abGroup, boolean checkCache) {
        return service.hasDownloadedFile(song,abGroup,checkCache);
    }
}
