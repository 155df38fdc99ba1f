/*
 * Wraps a DownloaderService together with the IBinder it was bound through, so callers can use the
 * service through the IServiceDownloader interface. Each download, progress and listing call is
 * passed straight to the service and its result returned unchanged, so none of the state lives
 * here. The binder is kept only so that asBinder can return it.
 */
package com.example.commponent_file.download;

import android.os.IBinder;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.Song;

import java.util.List;

public class MediaDownloader implements IServiceDownloader {

    IBinder binder;
    DownloaderService service;

    public MediaDownloader(DownloaderService service, IBinder binder) {
        this.service = service;
        this.binder = binder;
    }

    @Override
    public void downloadSong(Song song, String path) {
        service.downloadMediaFile(song, path);
    }

    @Override
    public boolean hasDownloadedFile(Song songBean, String dir, boolean isVideo) {
        return service.hasDownloadedFile(songBean, dir, isVideo);
    }

    @Override
    public Integer getDownloadedProgress(Song song) {
        return service.getDownloadedProgress(song);
    }

    @Override
    public List<String> getDownloadedCodeList(String dir, boolean isVideo) {
        return service.getDownloadedCodeList(dir, isVideo);
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public MutableLiveData<Pair<Song, Boolean>> getFinishedDownloading() {
        // The service's own LiveData object is returned, not a copy, so observers here see every
        // value the service posts about finished downloads.
        return service.finishedDownloading;
    }

}
