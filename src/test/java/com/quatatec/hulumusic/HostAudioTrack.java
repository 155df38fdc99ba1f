/*
 * Derives the AudioTrack playback head from elapsed uptime while playing. The head is the frames
 * played before, plus elapsed ms times the sample rate over 1000, capped at the frames written.
 * pause freezes the head into played, and play restarts the clock only from a paused state.
 * Non-blocking writes are cut to the buffer's free space.
 */
package com.quatatec.hulumusic;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * The device's audio output, which Robolectric's AudioTrack leaves out (HostConfig names this
 * shadow for every test): Robolectric counts audio as played as soon as it is written, so ExoPlayer's
 * audio clock ran as fast as it wrote. Here a playing track plays its frames at its sample rate by
 * the looper's clock, and a write takes no more than the track's buffer has room for.
 */
@Implements(AudioTrack.class)
public class HostAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    /** Frames played before {@link #since}. */
    private long played;
    /** The clock (ms) when the track last began to play from {@link #played}; -1 while paused. */
    private long since = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        // Starting the clock only when paused means a second play call keeps the time already
        // counted.
        if (since < 0) since = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void pause() {
        // The head is taken before since is cleared, freezing the frames counted so far; the real
        // AudioTrack pause then runs instead of the parent shadow's.
        played = head();
        since = -1;
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        return (int) head();
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
        // Blocking writes pass their full size; non-blocking ones pass only what room allows,
        // which may be 0.
        return super.native_write_byte(data, offset, blocking ? size : room(size), format, blocking);
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        return super.native_write_native_bytes(data, position, blocking ? size : room(size), format, blocking);
    }

    /** The frames played: by the clock while playing, never past those written (Robolectric's count). */
    private long head() {
        long written = super.getPlaybackHeadPosition();
        // While paused, the stored count is clamped to the written count and returned as the head.
        if (since < 0) return played = Math.min(played, written);
        long now = SystemClock.uptimeMillis();
        // For example, 1000 frames played and 250 ms since play at 44100 Hz give 1000 + 250 *
        // 44100 / 1000 = 12025.
        long head = played + (now - since) * track.getSampleRate() / 1000;
        if (head <= written) return head;
        // run dry: it plays on from the last frame written once more arrives
        played = written;
        // Restarting the clock here makes frames written later play from now, not as if playback
        // had gone on while dry.
        since = now;
        return written;
    }

    /** As many of size bytes as the buffer has room for beside the frames written and not yet played. */
    private int room(int size) {
        // Written minus played is what waits in the buffer; for example, a 4096-frame buffer with
        // 3000 waiting and 4-byte frames leaves 1096 * 4 = 4384 bytes.
        long free = track.getBufferSizeInFrames() - (super.getPlaybackHeadPosition() - head());
        return (int) Math.max(0, Math.min(size, free * track.getFormat().getFrameSizeInBytes()));
    }
}
