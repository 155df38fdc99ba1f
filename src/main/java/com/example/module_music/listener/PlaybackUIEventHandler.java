package com.example.module_music.listener;

import android.view.View;

/**
 * The play screen's buttons, as its layout calls them.
 */
public interface PlaybackUIEventHandler {
    void onNext();

    void onPrevious();

    void onTogglePlay();

    void onDownload();

    void onLike();

    void onSelectPlayMode(View v);

    void showMenu();

    void onBack();

    void onShare();

    void onRecite();

    void onSeek();
}
