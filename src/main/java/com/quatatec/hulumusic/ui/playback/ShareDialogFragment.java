/*
 * Shares a song's web page to WeChat through a two-item dialog, after checking that WeChat is
 * installed. A single shared instance serves all callers; it holds no fields, and each call builds
 * its own WXShare.
 */
package com.quatatec.hulumusic.ui.playback;

import android.app.Activity;
import android.app.AlertDialog;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.wxapi.WXShare;

/**
 * Share dialog of a song or recitation: WeChat chat or timeline, with its page under shareBaseUrl.
 */
public class ShareDialogFragment implements IShareDialogFragment {

    private static final ShareDialogFragment sharedDialog = new ShareDialogFragment();

    public static ShareDialogFragment getSharedDialog() {
        return sharedDialog;
    }

    public void createShareDialog(Activity activity, Song song, int from) {
        WXShare wxShare = new WXShare(activity);
        // Without WeChat installed, only a toast is shown and no dialog opens.
        if (!wxShare.getApi().isWXAppInstalled()) {
            ToastHelper.createToastToTxt(activity, activity.getString(R.string.share_app_installed));
            return;
        }
        // Item 0 is a chat, item 1 the timeline, WXShare's types 0 and 1.
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"微信好友", "朋友圈"}, (dialog, which) -> {
                    // The current time in milliseconds, passed on as a string.
                    String timestamps = String.valueOf(System.currentTimeMillis());
                    // Recitations link to the poetry read page and other songs to the song page.
                    // Both pass the song code as the code query parameter, along with the song
                    // name and the default play URL.
                    if (song.isRecitation()) {
                        wxShare.shareByWX(which, activity, HuluMusicApplication.getInstance().shareBaseUrl + "/html/poetry/read.html?code=" + song.getCode(),
                                "这首好诗我想与你一同分享", song.getSongName(), timestamps, "", song.getDefaultPlayURL());
                    } else {
                        wxShare.shareByWX(which, activity, HuluMusicApplication.getInstance().shareBaseUrl + "/html/song.html?code=" + song.getCode(),
                                "我发现了一首好听的歌，分享给你", song.getSongName(), timestamps, "", song.getDefaultPlayURL());
                    }
                })
                .show();
    }
}
