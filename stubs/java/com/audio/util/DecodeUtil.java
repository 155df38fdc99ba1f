package com.audio.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the audio library's decoder (native audio library, not served): an MP3 is decoded
 * to a 16-bit WAV with jump3r (a Java port of LAME); a file that already is a WAV is copied.
 */
public class DecodeUtil {

    public interface DecodeOperateInterface {

        void onLoadedAudioInfo(String audio);

        void onLoadedError(String audio);
    }

    static void decodeToWav(String srcPath, String wavPath, DecodeOperateInterface callback) {
        File src = new File(srcPath);
        File out = new File(wavPath);
        if (!src.isFile()) {
            callback.onLoadedError("文件不存在：" + srcPath);
            return;
        }
        try {
            if (WavFile.isWav(src)) {
                Files.copy(src.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                int rc = new de.sciss.jump3r.Main().run(new String[]{"--silent", "--decode", srcPath, wavPath});
                if (rc != 0 || !out.isFile()) {
                    callback.onLoadedError("解码失败：" + srcPath);
                    return;
                }
            }
            WavFile wav = WavFile.read(out);
            callback.onLoadedAudioInfo("sampleRate=" + wav.sampleRate + ", channels=" + wav.channels
                    + ", duration=" + wav.frames() * 1000L / wav.sampleRate + "ms");
        } catch (IOException | RuntimeException e) {
            callback.onLoadedError(e.toString());
        }
    }
}
