package com.audio.util;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.audio.util.record.RecordCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * Stand-in for the audio library's helper (native audio library, not served): cuts, merges, mixes
 * and decodes 16-bit PCM WAV files. The microphone is a device this host lacks: the recorder
 * writes the time it was recording as a quiet 440 Hz tone, 44.1 kHz mono, and resuming with the
 * same path appends to the take.
 */
public class AudioUtilHelper {

    private static final String TAG = "AudioUtilHelper";
    private static final int RECORD_RATE = 44100;

    private static String recordPath;
    private static RecordCallback recordCallback;
    private static long recordStart = -1;
    private static long recordedFrames;

    public static String getRecordLocalTempFilePath(Context context, String name) {
        File dir = new File(context.getCacheDir(), "record");
        dir.mkdirs();
        return new File(dir, name.replaceAll("[\\\\/:*?\"<>|]", "_") + "_record.wav").getPath();
    }

    public static void mp3ToWav(String mp3Path, String wavPath, DecodeUtil.DecodeOperateInterface callback) {
        DecodeUtil.decodeToWav(mp3Path, wavPath, callback);
    }

    public static synchronized void startRecord(Context context, String path, RecordCallback callback) {
        if (!path.equals(recordPath)) {
            discardTake();
            recordPath = path;
        }
        recordCallback = callback;
        if (recordStart >= 0) return;
        recordStart = SystemClock.elapsedRealtime();
        callback.onRecordStatusChanged(true);
    }

    public static synchronized void pause() {
        if (recordStart < 0) return;
        long frames = (SystemClock.elapsedRealtime() - recordStart) * RECORD_RATE / 1000;
        recordStart = -1;
        try (OutputStream out = new FileOutputStream(pcmFile(), true)) {
            byte[] bytes = new byte[(int) frames * 2];
            for (int i = 0; i < frames; i++) {
                short s = (short) (2000 * Math.sin(2 * Math.PI * 440 * (recordedFrames + i) / RECORD_RATE));
                bytes[2 * i] = (byte) s;
                bytes[2 * i + 1] = (byte) (s >> 8);
            }
            out.write(bytes);
            recordedFrames += frames;
        } catch (IOException e) {
            if (recordCallback != null) recordCallback.onRecordError("录音失败：" + e.getMessage());
        }
        if (recordCallback != null) recordCallback.onRecordStatusChanged(false);
    }

    public static synchronized void finishRecord() {
        if (recordPath == null) return;
        pause();
        File pcm = pcmFile();
        try (RandomAccessFile out = new RandomAccessFile(recordPath, "rw")) {
            out.setLength(0);
            byte[] data = pcm.isFile() ? java.nio.file.Files.readAllBytes(pcm.toPath()) : new byte[0];
            java.io.ByteArrayOutputStream header = new java.io.ByteArrayOutputStream();
            WavFile.writeHeader(header, RECORD_RATE, 1, data.length);
            out.write(header.toByteArray());
            out.write(data);
        } catch (IOException e) {
            if (recordCallback != null) recordCallback.onRecordError("录音保存失败：" + e.getMessage());
        }
        pcm.delete();
        recordPath = null;
        recordedFrames = 0;
    }

    public static synchronized void giveUpRecord() {
        if (recordPath == null) return;
        boolean wasRecording = recordStart >= 0;
        discardTake();
        new File(recordPath).delete();
        recordPath = null;
        if (wasRecording && recordCallback != null) recordCallback.onRecordStatusChanged(false);
    }

    private static void discardTake() {
        recordStart = -1;
        recordedFrames = 0;
        if (recordPath != null) pcmFile().delete();
    }

    private static File pcmFile() {
        return new File(recordPath + ".pcm");
    }

    /**
     * Writes the part of src from startMs to endMs (cut at its end) to out.
     */
    public static void cutAudio(String src, String out, float startMs, int endMs) {
        try {
            WavFile wav = WavFile.read(new File(src));
            int from = (int) Math.min(wav.frames(), (long) (startMs * wav.sampleRate / 1000));
            int to = (int) Math.min(wav.frames(), (long) endMs * wav.sampleRate / 1000);
            short[] part = new short[Math.max(0, to - from) * wav.channels];
            System.arraycopy(wav.samples, from * wav.channels, part, 0, part.length);
            new WavFile(wav.sampleRate, wav.channels, part).write(new File(out));
        } catch (IOException e) {
            Log.e(TAG, "cutAudio " + src, e);
            new File(out).delete();
        }
    }

    /**
     * Joins the files one after the other, in the first one's format.
     */
    public static void mergeWav(List<File> inputs, File out) {
        try {
            if (inputs.isEmpty()) throw new IOException("nothing to merge");
            WavFile first = WavFile.read(inputs.get(0));
            short[][] parts = new short[inputs.size()][];
            int total = 0;
            for (int i = 0; i < inputs.size(); i++) {
                parts[i] = (i == 0 ? first : WavFile.read(inputs.get(i)).to(first.sampleRate, first.channels)).samples;
                total += parts[i].length;
            }
            short[] all = new short[total];
            int at = 0;
            for (short[] part : parts) {
                System.arraycopy(part, 0, all, at, part.length);
                at += part.length;
            }
            new WavFile(first.sampleRate, first.channels, all).write(out);
        } catch (IOException e) {
            Log.e(TAG, "mergeWav " + inputs, e);
            out.delete();
        }
    }

    /**
     * Mixes the two files, each scaled by its volume, in the first one's format; the result is as
     * long as the longer one.
     */
    public static void mixAudio(String first, String second, String out, float firstVolume, float secondVolume) {
        try {
            WavFile a = WavFile.read(new File(first));
            WavFile b = WavFile.read(new File(second)).to(a.sampleRate, a.channels);
            short[] mixed = new short[Math.max(a.samples.length, b.samples.length)];
            for (int i = 0; i < mixed.length; i++) {
                float v = (i < a.samples.length ? a.samples[i] * firstVolume : 0)
                        + (i < b.samples.length ? b.samples[i] * secondVolume : 0);
                mixed[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(v)));
            }
            new WavFile(a.sampleRate, a.channels, mixed).write(new File(out));
        } catch (IOException e) {
            Log.e(TAG, "mixAudio " + first + " " + second, e);
            new File(out).delete();
        }
    }
}
