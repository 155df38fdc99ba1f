/*
 * Downloads songs over HTTP with OkHttp into a per-user folder on external storage and keeps
 * download state in two LiveData fields. One is a map of in-progress songs keyed by song code; the
 * other is a pair carrying the last finished song and its success flag. downloadMediaFile checks
 * the song, skips duplicates and already complete files, registers the code, then enqueues the
 * request. The body is written on a worker thread, and LiveData updates from the background paths
 * are posted back to the main looper. Static helpers build the file path, confine it to the user
 * folder, and list, check or delete downloaded files.
 */
package com.example.commponent_file.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.example.commponent_file.listener.DownloadEventListener;
import com.example.commponent_file.util.GenericCompactUtil;
import com.example.commponent_file.util.LogUtil;
import com.quavevex.bean.song.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloaderService extends Service {

    /**
     * In-progress songs keyed by song code. The same map object is changed and then set again so
     * observers see the change. LiveData.setValue must run on the main thread, which is why the
     * worker and network callbacks post these updates to the main looper.
     */
    public MutableLiveData<Map<String, Song>> downloadingMap = new MutableLiveData<>();

    /**
     * Latest finished download as (song, success). True is only published by
     * finishDownloadingWithResult; every failure path publishes false.
     */
    public MutableLiveData<Pair<Song, Boolean>> finishedDownloading = new MutableLiveData<>();

    /**
     * Static, so one listener is shared by all service instances. It is told of successful
     * downloads and of bulk deletes.
     */
    private static DownloadEventListener downloadEventListener;

    public DownloaderService() {

    }
    public static void setEventListener(DownloadEventListener listener) {
        downloadEventListener = listener;
    }

    public static String getDownloadPath(Context context, Song song, String userCode) {
        String extension = "mp3";
        if (!TextUtils.isEmpty(song.getDefaultPlayURL())) {
            String[] urlSplit = song.getDefaultPlayURL().split("\\.");
            if (urlSplit.length > 0) {
                String tempExt = urlSplit[urlSplit.length - 1];
                if(!tempExt.contains("/"))extension = tempExt;
            }
        }
        // Slashes are removed from the song name and replaced by ※ in the singer name, so neither
        // adds a path level. Song "A/B", singer "X/Y" and code "42" give "AB__X※Y__42.mp3".
        String mediaFileName = song.getSongName().replaceAll("/", "") + "__" + song.getSongSingerName().replaceAll("/", "※") + "__" + song.getCode() + "." + extension;
        String baseDir = song.isRecitation()
                ? huluDir(context,userCode) + File.separator + "recitation"
                : huluDir(context,userCode);
        String path = baseDir + File.separator + mediaFileName;
        // Canonical paths resolve ".." and links, so a name that still escapes baseDir yields
        // null. Callers check the result with TextUtils.isEmpty and then do nothing.
        if (!isInsideDir(baseDir, new File(path))) {
            return null;
        }
        return path;
    }

    /**
     * Appending the separator means base "/s/u" accepts "/s/u/x.mp3" but rejects "/s/u2/x.mp3" and
     * "/s/u" itself. An IOException during resolution counts as outside.
     */
    private static boolean isInsideDir(String baseDir, File file) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a fresh binder wrapping this service.
        return new DownloaderServiceBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * @param context  上下文
     * @param userCode 用户编号
     * @return APP根目录 + 用户编号
     */
    static String huluDir(Context context, String userCode) {

        // A null or empty code falls back to "local", giving <external storage>/hulumusic/local.
        if(userCode==null||userCode.equals(""))userCode = "local";
        return Environment.getExternalStorageDirectory() + File.separator + "hulumusic" + File.separator + userCode;
    }

    /**
     * queryLocalInterface ignores the descriptor and returns a new MediaDownloader, built from
     * this service and this binder, on every call.
     */
    class DownloaderServiceBinder extends Binder {
        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return new MediaDownloader(DownloaderService.this,this);
        }
    }
    /**
     * Must be called on the main thread, because it calls setValue directly on both LiveData
     * fields.
     */
    void downloadMediaFile(Song song, String userCode) {
        String url = song.getDefaultPlayURL();
        LogUtil.INSTANCE.print(this,"downloadMediaFile song.getSongName = "+song.getSongName()+"   url = "+url);
        // A missing URL or size reports failure at once. The size is needed later to recognise an
        // already complete file.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(song.getFilesize())) {
            finishedDownloading.setValue(new Pair<>(song, false));
            return;
        }
        long fileSize = 0;

        try {
            // A non-numeric size such as "12KB" throws here and is reported as a failure.
            fileSize = Long.parseLong(song.getFilesize());
        } catch (NumberFormatException ex) {
            finishedDownloading.setValue(new Pair<>(song, false));
            return;
        }
        // The target folder, or its recitation subfolder, is created before the file path is
        // resolved and written.
        DownloaderService.ensureHuluDir(this,userCode, song.isRecitation() ? "recitation" : "");
        Map<String, Song> tempDownloadingMap;
        // Reuses the current map object when there is one, so the later put changes the same map
        // that observers already hold.
        if (downloadingMap.getValue() != null) {
            tempDownloadingMap = downloadingMap.getValue();
        }else{
            tempDownloadingMap = new HashMap<>();
        }
        // A code that is already downloading is ignored, and no result is published.
        if(tempDownloadingMap.containsKey(song.getCode()))return;
        
        String[] urlSplit = url.split("\\.");
        urlSplit[urlSplit.length - 1].contains("/");
        String absPath = getDownloadPath(this,song,userCode);
        // A null path means the name escapes the user folder; the request is dropped without
        // publishing a result.
        if (TextUtils.isEmpty(absPath))return;
        File mediaFile = new File(absPath);
        // An existing regular file whose length equals the expected size counts as complete, e.g.
        // size "1048576" and a 1048576-byte file. Any other existing file is overwritten by the
        // new download.
        if (mediaFile.exists()) {
            if (mediaFile.isFile()) {
                long existingFileSize = mediaFile.length();
                if (existingFileSize == fileSize) {
                    return;
                }
            }
        } else {
            mediaFile.delete();
        }
        // The code is registered before the request is queued, so a repeated call for the same
        // song stops at the containsKey check.
        tempDownloadingMap.put(song.getCode(),song);
        downloadingMap.setValue(tempDownloadingMap);
        LogUtil.INSTANCE.print("downloadingMap--url-----" + song.getDefaultPlayURL());
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
        .url(song.getDefaultPlayURL()).get()
        .build();
        Call call = client.newCall(request);
            // OkHttp runs these callbacks on its own background thread, not the main thread.
            call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                // Posted to the main looper because it sets LiveData values. Failure is published
                // first, then the code is removed and the map set again to notify observers.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable myRunnable = () -> {
                    LogUtil.INSTANCE.print("downloadingMap--onFailure-----" + ex.getMessage());
                    finishedDownloading.setValue(new Pair<>(song, false));
                    downloadingMap.getValue().remove(song.getCode());
                    downloadingMap.setValue(downloadingMap.getValue());
                    // A message about the missing trust anchor, which marks a TLS certificate
                    // validation failure, selects the proxy-settings toast. Any other failure
                    // selects the network toast.
                    String tempTip = ex.getMessage() != null && ex.getMessage().contains("Trust anchor for certification path not found") ? "下载失败，请检查代理设置" : "下载失败，请检查网络";
                    Toast.makeText(getApplicationContext(), tempTip, Toast.LENGTH_SHORT).show();
                };
                mainHandler.post(myRunnable);
            }

            @Override
            public void onResponse(Call call, Response response){
                // Only 2xx responses are written. Other status codes go to the failure branch
                // below, which shows no toast.
                if (response.isSuccessful()) {

                    // The body is streamed to disk on a new thread, and the result is published
                    // only after writing ends.
                    Thread thread = new Thread(()->{
                        boolean writtenToDisk = writeResponseBodyToDisk(response.body(), absPath );
                        LogUtil.INSTANCE.print("downloadingMap--onResponse------writtenToDisk-----"+writtenToDisk);
                        // Success is published through finishDownloadingWithResult. A failed write
                        // posts false and unregisters the code on the main looper.
                        if(writtenToDisk){
                            finishDownloadingWithResult(song, writtenToDisk, userCode);
                        }else{
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable = () -> {
                                finishedDownloading.setValue(new Pair<>(song, false));
                                downloadingMap.getValue().remove(song.getCode());
                                downloadingMap.setValue(downloadingMap.getValue());
                            };
                            mainHandler.post(myRunnable);
                        }
                    });
                    thread.start();

                } else {
                    LogUtil.INSTANCE.print("downloadingMap--onResponse------onResponse------onFailure-----");
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Runnable myRunnable = () -> {
                    finishedDownloading.setValue(new Pair<>(song, false));
                    downloadingMap.getValue().remove(song.getCode());
                    downloadingMap.setValue(downloadingMap.getValue());
                    };
                    mainHandler.post(myRunnable);
                }
            }
        });
    }

    /**
     * Posts a true result and the map removal to the main looper, then calls the static listener
     * at once on the calling thread. The listener can therefore run before the LiveData update.
     */
    void finishDownloadingWithResult(Song song, boolean successed, String userCode) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {
            finishedDownloading.setValue(new Pair<>(song, true));
            downloadingMap.getValue().remove(song.getCode());
            downloadingMap.setValue(downloadingMap.getValue());
        };
        mainHandler.post(myRunnable);
        if(DownloaderService.downloadEventListener!=null)DownloaderService.downloadEventListener.onDownloadUpdate(song);
    }


    /**
     * Lists mp3, flac and ace files directly in the user folder, newest first, and turns each name
     * into an identifier. ※ is turned back into / and everything from the first dot on is dropped,
     * so "AB__X※Y__42.mp3" gives "AB__X/Y__42".
     */
    public List<String> getDownloadedCodeList(String userCode, Boolean isRecitation) {
        String root = huluDir(this,userCode);
        File file = new File(root);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        File[] array = file.listFiles((dir, name) -> name.endsWith(".mp3") || name.endsWith(".flac") || name.endsWith(".ace"));

        Arrays.sort(array, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Newer files sort first. The long difference is reduced to 1, 0 or -1 rather than
                // cast to int, which could overflow. For example, f2 modified 5000 ms after f1
                // gives 1 and puts f2 first.
                long diff = f2.lastModified() - f1.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }
            @Override
            public boolean equals(Object obj){
                return true;
            }
        });
        return GenericCompactUtil.map(Arrays.asList(array), element -> element.getName().replaceAll("※","/").split("\\.")[0]);
    }

    /**
     * The folder check uses the isRecitation argument, while the file path comes from
     * song.isRecitation(). Only existence is tested, not size.
     */
    boolean hasDownloadedFile(Song song, String userCode, Boolean isRecitation) {
        String huluDirDefault = huluDir(this,userCode);
        String targetDir = isRecitation ? huluDirDefault + File.separator + "recitation" : huluDirDefault;
        File file = new File(targetDir);
        if (!file.exists()) {
            return false;
        }
        String absPath = getDownloadPath(this,song,userCode);
        if (TextUtils.isEmpty(absPath))return false;
        File mediaFile = new File(absPath);
        return mediaFile.exists();
    }

    /**
     * -1 while the song is in downloadingMap, else 0.
     */
    Integer getDownloadedProgress(Song song) {
        Map<String, Song> map = downloadingMap.getValue();
        return map != null && map.containsKey(song.getCode()) ? -1 : 0;
    }

    /**
     * Static variant of the existence check that takes both the folder and the path from
     * song.isRecitation().
     */
    public static boolean hasDownloadedFileWithContext(Context context,Song song, String userCode) {
        String huluDirDefault = huluDir(context,userCode);
        String targetDir = song.isRecitation() ? huluDirDefault + File.separator + "recitation" : huluDirDefault;
        File file = new File(targetDir);
        if (!file.exists()) {
            return false;
        }
        String absPath = getDownloadPath(context,song,userCode);
        if (TextUtils.isEmpty(absPath))return false;
        File mediaFile = new File(absPath);
        return mediaFile.exists();
    }

    /**
     * An empty subfolder name makes the user folder itself the target.
     */
    static String ensureHuluDir(Context context, String userCode){
      return ensureHuluDir(context,userCode,"");
    }

    /**
     * Creates any missing parent folders too, and returns the path whether or not mkdirs
     * succeeded.
     */
    static String ensureHuluDir(Context context,String userCode,String dir){
        String target = huluDir(context,userCode);
        if(dir!=null&&!dir.equals(""))target = target + File.separator + dir;

        File file = new File(target);
        if (!file.exists()) {
            file.mkdirs();
        }
        return target;
    }

    /**
     * Reads the root or recitation folder according to isRecitation. Names keep the order
     * File.list returns, ※ is left as is, and each name is cut at its first dot.
     */
    public static List<String> getDownloadedCodeListWithContext(Context context,String userCode, Boolean isRecitation) {
        String huluDirDefault = huluDir(context,userCode);
        String targetDir = isRecitation ? huluDirDefault + File.separator + "recitation" : huluDirDefault;
        File file = new File(targetDir);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        String[] array = file.list((dir, name) -> name.endsWith(".mp3") || name.endsWith(".flac") || name.endsWith(".ace")
        );
        // File.list returns null when the path is not a readable directory.
        if (array == null) {
            return new ArrayList<>();
        }
        return GenericCompactUtil.map(Arrays.asList(array), element -> element.split("\\.")[0]);
    }

    /**
     * Deletes the single file at the computed path; the listener is not notified.
     */
    public static void deleteDownloadedMediaFile(Context context,Song song,String userCode ){
        String absPath = getDownloadPath(context,song,userCode);
        if (TextUtils.isEmpty(absPath))return;
        File mediaFile = new File(absPath);
        mediaFile.delete();
    }
    /**
     * Deletes only regular files directly in the folder, so clearing the user folder keeps the
     * recitation subfolder and its files. The listener is then given an empty Song.
     */
    public static void deleteDownloadedMediaFileAll(Context context, String userCode, boolean isRecitation){
        String dir = huluDir(context,userCode);
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        String targetDir = isRecitation ? huluDir(context,userCode) + File.separator + "recitation" : dir;
        File[] files=new File(targetDir).listFiles();
        if (files != null) {
            for(int i=0; i<files.length; i++) {
                File f=files[i];
                if (f.isFile()) {
                    File mediaFile = new File(f.getPath());
                    mediaFile.delete();
                }
            }
        }
        if(downloadEventListener!=null)downloadEventListener.onDownloadUpdate(new Song());
    }
    /**
     * Copies the body to the file at the given path in 4096-byte chunks and returns true once
     * flushed. Streams are closed in finally, so an IOException from reading, writing or closing
     * reaches the catch, which deletes the partial file and returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String order) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                File futureStudioIconFile = new File(order);
                byte[] fileReader = new byte[4096];
                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    // read returns -1 at end of stream; otherwise exactly that many bytes are
                    // written.
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                return true;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            new File(order).delete();
            return false;
        }
    }
}
