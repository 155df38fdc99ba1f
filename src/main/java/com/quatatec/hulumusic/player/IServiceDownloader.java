/*
 * Declares the binder-facing download operations: start downloading a song for a page code, list
 * downloaded song codes for a category, and check whether one song has a downloaded file.
 * getFinishedDownloading publishes each finished song together with a Boolean flag.
 */
package com.quatatec.hulumusic.player;

import android.os.IInterface;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.quatatec.hulumusic.model.Song;

import java.util.List;

public interface IServiceDownloader extends IInterface {

    void downloadSong(Song song,String pageCode);

    List<String> getDownloadedCodeList(String playListCategoryId, boolean needCheckFilePath);

    MutableLiveData<Pair<Song,Boolean>> getFinishedDownloading();

    boolean hasDownloadedFile(Song song, String playingCategoryId, boolean needCheckFilePath);
}
