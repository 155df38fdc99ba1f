/*
 * Runnable that applies a parsed Lrc to the playback screen when run, and does nothing if the
 * activity is no longer valid. With timed sentences it stores the Lrc on the activity, rewinds the
 * current lyric index to 0 and hands the Lrc to the lyric view. Without them it clears that view
 * and, when raw lyric text exists, shows that text without timestamps.
 */
package com.quatatec.hulumusic.ui.playback;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.lyric.Lrc;

import java.util.List;

class LyricUpdateRunnable implements Runnable {

    final PlaybackActivity activity;
    final Lrc lrc;
    final String lyricStr;

    LyricUpdateRunnable(PlaybackActivity activity,
                               Lrc lrc,
                               String lyricStr) {
        this.activity = activity;
        this.lrc = lrc;
        this.lyricStr = lyricStr;
    }

    @Override
    public void run() {
        if (ActivityHelper.isInvalidActivity(activity)) {
            return;
        }
        List<?> dataList = lrc.getSentenceList();
        // A null list and an empty list are treated alike, as lyrics with no timed sentences.
        if (dataList == null || dataList.size() == 0) {
            activity.binding.lcCustom.setLrcData(null);
            if (!TextUtils.isEmpty(lyricStr)) {
                // INVISIBLE rather than GONE keeps the timed view's space while the plain text
                // view is filled.
                activity.binding.lcCustom.setVisibility(View.INVISIBLE);
                activity.playbackViewModel.initLrcNoTimeStamp(lyricStr,activity.binding.txtLyricView);
            }
        } else {
            activity.parsedLyric = lrc;
            activity.currentLyricIndex = 0;
            activity.binding.lcCustom.setLrcData(activity.parsedLyric);
        }
    }
}
