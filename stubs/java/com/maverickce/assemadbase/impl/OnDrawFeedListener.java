package com.maverickce.assemadbase.impl;

/**
 * Stand-in for the Midas ad SDK's draw feed listener (ad SDK, not served).
 */
public abstract class OnDrawFeedListener {

    public void onPageEnter(int position, boolean userClick) {
    }

    public void onVideoPlayStart(int position, boolean userClick) {
    }

    public void onVideoPlayPaused(int position, boolean userClick) {
    }

    public void onVideoPlayResume(int position, boolean userClick) {
    }

    public void onVideoPlayCompleted(int position, boolean userClick) {
    }

    public void onVideoPlayError(int position, boolean userClick) {
    }
}
