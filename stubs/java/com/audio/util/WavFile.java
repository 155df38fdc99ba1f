package com.audio.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the stand-in for the audio library (not served): a 16-bit PCM WAV file as its format
 * and samples.
 */
class WavFile {

    final int sampleRate;
    final int channels;
    /** Interleaved samples. */
    final short[] samples;

    WavFile(int sampleRate, int channels, short[] samples) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.samples = samples;
    }

    int frames() {
        return samples.length / channels;
    }

    static boolean isWav(File file) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 12 && new String(head, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(head, 8, 4, "US-ASCII").equals("WAVE");
        } catch (IOException e) {
            return false;
        }
    }

    static WavFile read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!new String(id, "US-ASCII").equals("RIFF")) throw new IOException("not a WAV file: " + file);
            in.readInt();
            in.readFully(id);
            if (!new String(id, "US-ASCII").equals("WAVE")) throw new IOException("not a WAV file: " + file);
            int rate = 0, channels = 0, bits = 0;
            while (true) {
                in.readFully(id);
                int size = Integer.reverseBytes(in.readInt());
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    int format = Short.reverseBytes(in.readShort());
                    channels = Short.reverseBytes(in.readShort());
                    rate = Integer.reverseBytes(in.readInt());
                    in.readInt();
                    in.readShort();
                    bits = Short.reverseBytes(in.readShort());
                    in.skipBytes(size - 16);
                    if ((format != 1 && format != 0xFFFE) || bits != 16) {
                        throw new IOException("only 16-bit PCM WAV is supported: " + file);
                    }
                } else if (chunk.equals("data")) {
                    if (channels == 0) throw new IOException("WAV data before its format: " + file);
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    int left = size < 0 ? Integer.MAX_VALUE : size, n;
                    while (left > 0 && (n = in.read(buf, 0, Math.min(buf.length, left))) > 0) {
                        data.write(buf, 0, n);
                        left -= n;
                    }
                    byte[] bytes = data.toByteArray();
                    short[] samples = new short[bytes.length / 2 / channels * channels];
                    for (int i = 0; i < samples.length; i++) {
                        samples[i] = (short) ((bytes[2 * i] & 0xFF) | (bytes[2 * i + 1] << 8));
                    }
                    return new WavFile(rate, channels, samples);
                } else {
                    in.skipBytes(size + (size & 1));
                }
            }
        }
    }

    void write(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            writeHeader(out, sampleRate, channels, samples.length * 2L);
            byte[] bytes = new byte[samples.length * 2];
            for (int i = 0; i < samples.length; i++) {
                bytes[2 * i] = (byte) samples[i];
                bytes[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            out.write(bytes);
        }
    }

    static void writeHeader(OutputStream out, int sampleRate, int channels, long dataBytes) throws IOException {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes("US-ASCII")).putInt((int) (36 + dataBytes)).put("WAVE".getBytes("US-ASCII"));
        b.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        b.put("data".getBytes("US-ASCII")).putInt((int) dataBytes);
        out.write(b.array());
    }

    /**
     * The same sound in the given format: channels are averaged or repeated, the rate changed by
     * taking the nearest frame.
     */
    WavFile to(int rate, int toChannels) {
        if (rate == sampleRate && toChannels == channels) return this;
        int frames = (int) ((long) frames() * rate / sampleRate);
        short[] out = new short[frames * toChannels];
        for (int f = 0; f < frames; f++) {
            int src = (int) ((long) f * sampleRate / rate);
            int sum = 0;
            for (int c = 0; c < channels; c++) sum += samples[src * channels + c];
            for (int c = 0; c < toChannels; c++) {
                out[f * toChannels + c] = toChannels == channels ? samples[src * channels + c] : (short) (sum / channels);
            }
        }
        return new WavFile(rate, toChannels, out);
    }
}
