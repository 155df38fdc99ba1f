/*
 * Holds the origin codes a share dialog can be opened with.
 */
package com.quatatec.hulumusic.ui.playback;

/**
 * The screens a share dialog is opened from.
 */
public interface IShareDialogFragment {
    int FROM_PLAYBACK = 1;
}
