package com.audio.util.record;

/**
 * Stand-in for the audio library's recorder callback (audio library, not served).
 */
public interface RecordCallback {

    void onRecordError(String errorMsg);

    void onRecordStatusChanged(boolean isInRecording);
}
