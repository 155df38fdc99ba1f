package com.calranix.mymp3convert;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the MP3 converter's native bridge (its LAME library is native, for Android ABIs
 * only): hands on to jump3r, a Java port of LAME. Converts a WAV file to MP3 on the calling
 * thread, reporting progress (0-100) to the listener registered for the MP3 path.
 */
public class Mp3ConvertUtil {

    public interface ConvertListener {

        void notifyConvertProgress(int progress);

        void convertError(String errorMsg);

        void convertFinish();
    }

    private static final Map<String, ConvertListener> listeners = new ConcurrentHashMap<>();
    private static final Map<String, Integer> progress = new ConcurrentHashMap<>();

    public static String getLameVer() {
        return new de.sciss.jump3r.mp3.Version().getLameVersion();
    }

    public static void registerCallback(String mp3Path, ConvertListener listener) {
        listeners.put(mp3Path, listener);
    }

    public static int getProgress(String mp3Path) {
        Integer p = progress.get(mp3Path);
        return p == null ? 0 : p;
    }

    public static void convertmp3(String wavPath, String mp3Path) {
        ConvertListener listener = listeners.remove(mp3Path);
        progress.put(mp3Path, 0);
        if (!new File(wavPath).isFile()) {
            if (listener != null) listener.convertError("文件不存在：" + wavPath);
            return;
        }
        de.sciss.jump3r.Main lame = new de.sciss.jump3r.Main();
        lame.getSupport().addPropertyChangeListener("progress", e -> {
            int p = (Integer) e.getNewValue();
            progress.put(mp3Path, p);
            if (listener != null) listener.notifyConvertProgress(p);
        });
        int rc;
        try {
            rc = lame.run(new String[]{wavPath, mp3Path});
        } catch (Exception e) {
            if (listener != null) listener.convertError(e.toString());
            return;
        }
        if (rc != 0 || !new File(mp3Path).isFile()) {
            if (listener != null) listener.convertError("转换失败：" + wavPath);
            return;
        }
        progress.put(mp3Path, 100);
        if (listener != null) {
            listener.notifyConvertProgress(100);
            listener.convertFinish();
        }
    }
}
