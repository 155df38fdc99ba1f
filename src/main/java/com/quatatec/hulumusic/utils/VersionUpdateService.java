/*
 * enqueueWork stores the caller's progress callback in a static field, then queues the Intent.
 * JobIntentService runs onHandleWork on a background thread, and that method downloads the url
 * into a fixed file with the stored callback. The public workingUrl list holds each url only while
 * its download runs, so other code can see a download is in progress.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.quatatec.hulumusic.ui.recitation.utils.DownloadService;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads the update APK named by the work's "work_url" to tmp/update.apk in the external files
 * directory, where VersionUpdateHelper installs it from.
 */
public class VersionUpdateService extends JobIntentService {

    /**
     * Adds isNeedNotify to the download callback, letting the caller say whether progress should
     * be shown.
     */
    public interface ProgressNotifyCallback extends DownloadService.DownloadCallback {
        boolean isNeedNotify();
    }

    private static final int JOB_ID = 1001;

    /**
     * The urls being downloaded now.
     */
    public static final List<String> workingUrl = new CopyOnWriteArrayList<>();

    /**
     * Static and overwritten by every enqueueWork call, so queued work reports to whichever
     * callback was set last.
     */
    private static ProgressNotifyCallback callback;

    public static void enqueueWork(Context context, Intent work, ProgressNotifyCallback progressNotifyCallback) {
        callback = progressNotifyCallback;
        enqueueWork(context, VersionUpdateService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String url = intent.getStringExtra("work_url");
        // A missing extra is ignored, and so is a url whose download is already in progress.
        if (url == null || workingUrl.contains(url)) return;
        workingUrl.add(url);
        try {
            // Every download writes to the same update.apk, so a newer download replaces the older
            // file.
            DownloadService.download(url, new File(new File(getExternalFilesDir(null), "tmp"), "update.apk"), callback);
        } finally {
            // Removed in finally, so a failed download does not block a later retry of the same
            // url.
            workingUrl.remove(url);
        }
    }
}
