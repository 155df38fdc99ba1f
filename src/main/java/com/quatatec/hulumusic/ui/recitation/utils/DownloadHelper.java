/*
 * Builds cache paths for accompaniment and example audio under the app's external cache directory.
 * download hands a job to DownloadService as an intent that carries the source URL and the target
 * path.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.content.Context;
import android.content.Intent;

import com.quavevex.bean.song.Song;

import java.io.File;

public class DownloadHelper {

    public static final String SUFFIX_MP3 = ".mp3";

    /**
     * 获取完整的音频文件存储路径
     * @param context
     * @param song
     * @return
     */
    public static String getAccompanyDownloadLocalFilePath(Context context, Song song) {
        // The song name is used unchanged as the file name, so two songs with the same name share
        // one file; for example, name "A" gives <cache>/accompany/A.mp3.
        return getAccompanyDownloadDirectoryPath(context) + File.separator + song.getSongName() + SUFFIX_MP3;
    }

    /**
     * 获取存储文件的文件夹
     * @param context
     * @return
     */
    public static String getAccompanyDownloadDirectoryPath(Context context){
        return context.getExternalCacheDir().getAbsolutePath() + File.separator + "accompany";
    }

    public static String getExampleDownloadPath(Context context){
        return context.getExternalCacheDir().getAbsolutePath() + File.separator + "example";
    }

    public static void download(Context context, String url, String path, DownloadService.DownloadCallback downloadCallback) {
        Intent intent = new Intent();
        intent.putExtra("work_url", url);
        intent.putExtra("target_file_path_url", path);
        DownloadService.enqueueWork(context, intent, downloadCallback);
    }

}
