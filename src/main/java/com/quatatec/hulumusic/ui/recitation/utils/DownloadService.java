/*
 * Runs a file download as background work. enqueueWork parks the caller's callback in a static map
 * under the target path, then hands the Intent to JobIntentService. onHandleWork runs on the
 * service's worker thread, takes the callback back out by the same path and calls download, which
 * streams the response body to disk. Work with no stored callback gets a do-nothing
 * SimpleDownloadCallback.
 */
package com.quatatec.hulumusic.ui.recitation.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the work's "work_url" to its "target_file_path_url" and reports to the callback the
 * work was enqueued with: progress in percent, then the file's path or the failure.
 */
public class DownloadService extends JobIntentService {

    /**
     * Every call runs on the thread that runs download, which is the service's worker thread for
     * enqueued work, not the main thread.
     */
    public interface DownloadCallback {
        void progressNotify(int progress);

        void finish(String path);

        void fail(String msg);
    }

    /**
     * Empty implementation to subclass when only some events matter; tag is not read in this file.
     */
    public static class SimpleDownloadCallback implements DownloadCallback {
        public Object tag;

        @Override
        public void progressNotify(int progress) {
        }

        @Override
        public void finish(String path) {
        }

        @Override
        public void fail(String msg) {
        }
    }

    private static final int JOB_ID = 1002;

    /**
     * Callbacks by target path, as the work reaches onHandleWork as another Intent object.
     */
    private static final Map<String, DownloadCallback> callbacks = new ConcurrentHashMap<>();

    public static void enqueueWork(Context context, Intent work, DownloadCallback callback) {
        // Two works for the same target path share one key, so the later callback replaces the
        // earlier one.
        callbacks.put(work.getStringExtra("target_file_path_url"), callback);
        enqueueWork(context, DownloadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String path = intent.getStringExtra("target_file_path_url");
        // remove rather than get, so each callback is used by one run and the map does not hold it
        // afterwards.
        DownloadCallback callback = callbacks.remove(path);
        download(intent.getStringExtra("work_url"), new File(path),
                callback != null ? callback : new SimpleDownloadCallback());
    }

    /**
     * Fetches url into file on the calling thread; a failed download leaves no file.
     */
    public static void download(String url, File file, DownloadCallback callback) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status goes to the catch below, so fail receives "HTTP " plus the code,
            // for example "HTTP 404".
            if (!response.isSuccessful()) throw new Exception("HTTP " + response.code());
            file.getParentFile().mkdirs();
            // OkHttp gives -1 when the length is unknown, and progress then stays at 0 until
            // finish.
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: 4,096 of 8,192 bytes gives 50; progressNotify fires only when this
                    // whole percent changes, not on every buffer.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        callback.progressNotify(progress);
                    }
                }
            }
            // Runs after both streams are closed, so the file is fully written when its path is
            // reported.
            callback.finish(file.getAbsolutePath());
        } catch (Exception e) {
            // Errors from the request, the stream and the disk all land here; getMessage may be
            // null.
            file.delete();
            callback.fail(e.getMessage());
        }
    }
}
