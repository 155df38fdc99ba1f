/*
 * Interface extending IInterface through which a client starts song downloads, observes
 * finished-download results, and queries downloaded files, download status and stored song codes.
 */
package com.example.commponent_file.download;

import android.os.IInterface;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.Song;

import java.util.List;

public interface IServiceDownloader extends IInterface {
    void downloadSong(Song song, String curAudioSource);

    MutableLiveData<Pair<Song, Boolean>> getFinishedDownloading();

    boolean hasDownloadedFile(Song song, String curAudioSource, boolean isRecitation);

    Integer getDownloadedProgress(Song song);

    List<String> getDownloadedCodeList(String curAudioSource, boolean isRecitation);
}
