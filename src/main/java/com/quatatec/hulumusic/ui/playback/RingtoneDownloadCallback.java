/*
 * Download callback for the call-ringtone path: on success it sets the file at outputPath as the
 * ringtone under the song's name. On either outcome it closes the loading dialog and shows a toast
 * on the UI thread. Progress updates are ignored.
 */
package com.quatatec.hulumusic.ui.playback;

import android.app.Dialog;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.ui.recitation.utils.DownloadService;
import com.quatatec.hulumusic.utils.RingtoneUtils;
import com.quatatec.hulumusic.utils.ToastHelper;

class RingtoneDownloadCallback implements DownloadService.DownloadCallback {

    final PlaybackUIEventHandlerImpl owner;
    final String outputPath;
    final Song song;
    final Dialog dialog;

    RingtoneDownloadCallback(PlaybackUIEventHandlerImpl owner,
                             String outputPath, Song song, Dialog dialog) {
        this.owner = owner;
        this.outputPath = outputPath;
        this.song = song;
        this.dialog = dialog;
    }

    @Override
    public void finish(String s) {
        // setRingtone runs on whichever thread delivers the callback; only the dialog and toast
        // work is posted to the UI thread.
        RingtoneUtils.setRingtone(owner.activity, outputPath , song.getSongName());
        owner.activity.runOnUiThread(() -> {
            // The isShowing check means a dialog that is already closed is not dismissed again; a
            // null dialog is skipped.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastHelper.createToastToTxt(owner.activity, "铃声已设置成功");
        });
    }

    @Override
    public void fail(String s) {
        owner.activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastHelper.createToastToTxt(owner.activity, "铃声设置失败");
        });
    }

    @Override
    public void progressNotify(int i) {
    }
}
