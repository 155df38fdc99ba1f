/*
 * Handles the playback screen's button events by acting on the activity's player, view model and
 * binding. Player actions check whether activity.player exists and, if it does not, pass the same
 * action to activity.setup as a callback to run afterwards. Download, like, share and recite read
 * the current user's login state, and download, like and recite start the one-key login flow for a
 * user who is not logged in. Downloads check storage permission, and type "5" songs get a bottom
 * menu offering a call ringtone built from a downloaded copy or a ringtone web page.
 */
package com.quatatec.hulumusic.ui.playback;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_file.download.DownloaderService;
import com.example.module_music.listener.PlaybackUIEventHandler;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.ActivityPlaybackBinding;
import com.quatatec.hulumusic.databinding.LayoutPlaybackRingtoneBottomMenuBinding;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper;
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper;
import com.quatatec.hulumusic.ui.recitation.utils.PopupWindowAlterHelper;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.MobileInfoUtils;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.wxapi.WXShare;

import org.json.JSONException;
import org.json.JSONObject;

class PlaybackUIEventHandlerImpl implements PlaybackUIEventHandler {

    /**
     * Activity whose player, view model, downloader and other fields every handler reads or
     * changes.
     */
    final PlaybackActivity activity;
    /**
     * Action run for the next-track event; it comes from the caller, so what "next" does is
     * decided outside this class.
     */
    final GenericCompact.Functor nextFunc;
    final ActivityPlaybackBinding binding;

    PlaybackUIEventHandlerImpl(PlaybackActivity playbackActivity,
                               GenericCompact.Functor functor, ActivityPlaybackBinding bindObj) {
        activity = playbackActivity;
        nextFunc = functor;
        binding = bindObj;
    }

    @Override
    public void onNext() {
        // Runs nextFunc at once when a player exists, otherwise defers it to setup's callback;
        // nextFunc receives null either way.
        if (activity.player != null) {
            nextFunc.apply(null);
        } else {
            activity.setup((a) -> {
                nextFunc.apply(null);
                return null;
            });
        }
    }

    @Override
    public void onPrevious() {
        // Built once so the same logic serves the immediate path and the post-setup path; it still
        // checks player for null before use.
        GenericCompact.Functor<Void, Void> pre = (v) -> {
            if (activity.player != null) {
                // At the first track it shows a toast instead of calling prev.
                if (activity.player.hasPrevious() == false) {
                    ToastHelper.createToastToTxt(activity,"已经到达第一首");
                } else {
                    activity.player.prev();
                }
            }
            return null;
        };

        if (activity.player != null) {
            pre.apply(null);
        } else {
            activity.setup((v) -> {
                pre.apply(null);
                return null;
            });
        }
    }

    @Override
    public void onTogglePlay() {
        if (activity.player != null) {
            if (activity.player.isPlaying()) {
                activity.player.pause();
            } else {
                activity.player.resume();
            }
        } else {
            // Inside this callback the player is used without a null check, so setup must have
            // created it by then.
            activity.setup((a) -> {
                if (activity.player.isPlaying()) {
                    activity.player.pause();
                } else {
                    activity.player.resume();
                }
                return null;
            });
        }
    }

    @Override
    public void onDownload() {
        Song song = activity.playbackViewModel.song.getValue();
        // Nothing happens without a current song, and the login check comes before the type check.
        if (song == null) return;
        if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
            OneKeyHelperKt.startOneKeyProcess(this.activity.mContext.get(),"3",(set) -> null);
            return;
        }

        if (TextUtils.equals("5", song.getType())) {
            LayoutPlaybackRingtoneBottomMenuBinding ringtoneMenu = DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.layout_playback_ringtone_bottom_menu, null, false);
            // The menu pops up from the bottom, anchored on the download button, with an empty
            // callback.
            PopupWindow popupWindow = PopupWindowAlterHelper
                    .popupBottomCenterMenu(activity, binding.tvPlaybackDownload,
                            ringtoneMenu.getRoot(), () -> {});
            // Call-ringtone option: logs the click with origin "1", then on API 23+ needs both the
            // write-settings grant and storage permission, returning after the matching dialog if
            // either is missing.
            ringtoneMenu.btnSetCallInRingtone.setOnClickListener(v->{
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("origin","1");
                    jsonObject.put("songid",song.getCode());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                HLAggregationStatistics.trackClickEvent(activity,"play_setring_click","铃声点击",jsonObject);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the grant the dialog's button asks the view model to request it, and
                    // no download starts.
                    if(!Settings.System.canWrite(activity)){
                       DialogAlterHelper.showSingleButtonDialog(activity,"设置来电铃声需要开启修改系统设置权限",new WriteSettingsClickListener(PlaybackUIEventHandlerImpl.this));
                        return;
                    }
                    int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (result == PackageManager.PERMISSION_DENIED) {
                       DialogAlterHelper.showSingleButtonDialog(activity,"我的下载需要开启存储权限",
                               (dv)-> {
                                   activity.startActivity(MobileInfoUtils.getAppDetailSettingIntent(activity));
                               });
                        return;
                    }
                }
                // The ordinary download flow runs first, then the menu closes and a separate copy
                // is fetched to the ringtone file path.
                toDownload();
                popupWindow.dismiss();
                String fileUrl = song.getPlayUrl();

                // Falls back to the default URL when the play URL is null or empty.
                if (TextUtils.isEmpty(fileUrl)) {
                    fileUrl = song.getDefaultPlayURL();
                }

                // The loading dialog is handed to the callback, which dismisses it when the
                // download finishes or fails.
                Dialog loadingDialog = DialogAlterHelper.showLoading(activity);
                // 设置文件路径
                String outputPath = DownloadHelper.getAccompanyDownloadLocalFilePath(activity, song);
                // 开始下载 音频到本地
                DownloadHelper.download(activity, fileUrl, outputPath, new RingtoneDownloadCallback(PlaybackUIEventHandlerImpl.this, outputPath, song, loadingDialog));
            });
            // Set-ringtone option: logs origin "2", then on API 23+ opens the web activity through
            // the router with the song's source id in the URL, closes the menu and pauses
            // playback; older versions only get a failure toast.
            ringtoneMenu.btnSetRingtone.setOnClickListener(v -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("origin","2");
                    jsonObject.put("songid",song.getCode());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                HLAggregationStatistics.trackClickEvent(activity,"play_setring_click","铃声点击",jsonObject);
                // 设置 铃声
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 设置铃声
                    String url = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=" + activity.playbackViewModel.song.getValue().getSourceSongId();
                    ARouter.getInstance()
                            .build("/web/activity/main/")
                            .withString("url", url)
                            .navigation(activity);
                    popupWindow.dismiss();
                    if (activity.player != null) {
                        activity.player.pause();
                    }
                } else {
                    ToastHelper.createToastToFail(activity, activity.getString(R.string.set_ringtone_error));
                }
            });
            // Cancel only closes the menu.
            ringtoneMenu.btnCancel.setOnClickListener(v -> popupWindow.dismiss());
        } else {
            toDownload();
        }
    }

    /**
     * Checks storage permission first, then needs a player, a current song and a login before it
     * logs the click and either marks the song downloaded or starts its download.
     */
    private void toDownload() {
        // r is true only when permission is denied; the dialog's button opens this app's settings
        // page so the user can grant it.
        boolean r = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED;
        if (r) {
            DialogAlterHelper.showSingleButtonDialog(activity,"我的下载需要开启存储权限",
                    (view)-> {
                        activity.startActivity(MobileInfoUtils.getAppDetailSettingIntent(activity));
                    });
            return;
        }
        if (activity.player != null) {
            if (activity.playbackViewModel.song.getValue() != null) {
                if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
                    OneKeyHelperKt.startOneKeyProcess(this.activity.mContext.get(),"3", (v) -> null);
                    return;
                }
                //下载埋点
                try {
                    Song song = activity.playbackViewModel.song.getValue();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("songid", song.getCode());
                    jsonObject.put("fclassifyid", song.getCCodes());
                    jsonObject.put("source", "1");
                    HLAggregationStatistics.trackClickEvent(activity.mContext.get(), "play_download_click", R.string.play_download_click, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A file already downloaded for this user code switches the label to downloaded
                // instead of downloading again; with no downloader nothing happens after the
                // tracking event.
                if (activity.downloader != null) {
                    if (DownloaderService.hasDownloadedFileWithContext(activity.mContext.get(), activity.playbackViewModel.song.getValue(), HuLuUser.getCurrentUser().getValue().getCode())) {
                        activity.playbackViewModel.downloadString.setValue(activity.getResources().getString(R.string.downloaded));
                        activity.setDownloaded(true);
                    } else {
                        ToastHelper.createToastToDownload(activity,activity.getString(R.string.toast_download));
                        activity.downloader
                                .downloadSong(activity.playbackViewModel.song.getValue(), HuLuUser.getCurrentUser().getValue().getCode());
                    }
                }
            }
        }
    }

    @Override
    public void onLike() {
        // Users who are not logged in get the login flow instead of a like.
        if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
            OneKeyHelperKt.startOneKeyProcess(this.activity.mContext.get(),"3",(v) -> null);
            return;
        }
        activity.onLikeSong(activity.playbackViewModel.song.getValue());
    }

    @Override
    public void onSelectPlayMode(View v) {
        activity.showRepeatModeMenu(v);
    }

    @Override
    public void showMenu() {
        // A second tap that RepeatClick reports as too fast is ignored, so the sheet dialog opens
        // once.
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }
        activity.showSheetDialog();
    }

    @Override
    public void onBack() {
        // Result code 1 is set before finish so the calling screen receives it.
        activity.setResult(1);
        activity.finish();
    }

    @Override
    public void onShare() {
        // Needs a current song and an installed WX app; a toast reports when the app is missing.
        if (activity.playbackViewModel.song.getValue() == null) return;
        WXShare wxShare = new WXShare(activity);
        //分享到微信
        if (!wxShare.getApi().isWXAppInstalled()) {// 检测是否安装了微信
            ToastHelper.createToastToTxt(activity,activity.getString(R.string.share_app_installed));
            return;
        }

        //分享点击埋点
        try {
            JSONObject jsonObject = new JSONObject();
            // Recitation songs log poetry ids under their own event; all other songs log song ids.
            if (activity.playbackViewModel.song.getValue().isRecitation()){
                jsonObject.put("poetryid",activity.playbackViewModel.song.getValue().getCode());
                jsonObject.put("classifyid",activity.playbackViewModel.song.getValue().getCCodes());
                HLAggregationStatistics.trackClickEvent(activity,"poetry_share_click",R.string.poetry_share_click,jsonObject);
            }else {
                jsonObject.put("songid",activity.playbackViewModel.song.getValue().getCode());
                jsonObject.put("fclassifyid",activity.playbackViewModel.song.getValue().getCCodes());
                HLAggregationStatistics.trackClickEvent(activity,"share_click",R.string.share_click,jsonObject);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        // The current time in milliseconds, as text, is passed to shareByWX with each share.
        String timestamps = String.valueOf(System.currentTimeMillis());
        // The share branch follows the view model's isRecitation flag, while the tracking above
        // follows the song's own flag; shareRunnable is cleared for poetry and set to the
        // share-music task for songs.
        if (activity.playbackViewModel.isRecitation.getValue()){//诗词分享
            activity.shareRunnable = "";
            wxShare.shareByWX(0,activity, HuluMusicApplication.getInstance().shareBaseUrl+"/html/poetry/read.html?code="+activity.playbackViewModel.song.getValue().getCode(),
                    "这首好诗我想与你一同分享", "打开葫芦音乐一起倾听美好", timestamps,""
                    ,activity.playbackViewModel.song.getValue().getDefaultPlayURL());
        }else {//歌曲分享
            activity.shareRunnable = TaskVO.Task_ShareMusic;
            wxShare.shareByWX(0,activity, HuluMusicApplication.getInstance().shareBaseUrl+"/html/song.html?code="+activity.playbackViewModel.song.getValue().getCode(),
                    "我发现了一首好听的歌，分享给你，愿你心情美丽","打开葫芦音乐，经典老歌、广场舞、草原风等你来听",timestamps,""
                    ,activity.playbackViewModel.song.getValue().getDefaultPlayURL());
        }
    }

    @Override
    public void onRecite() {
        // The animator set is stopped before recitation is started.
        activity.animatorSet.cancel();
        Song song = activity.playbackViewModel.song.getValue();
        if (song != null) {
            HLAggregationStatistics.trackClickEvent(activity,"fanread_maikefeng_click",R.string.fanread_maikefeng_click,null);
            // Playback is paused only if the player exists and is playing.
            if (activity.player != null) {
                if (activity.player.isPlaying()) {
                    activity.player.pause();
                }
            }
            // Logged-in users have the song kept in toRecitationSong before recitation opens;
            // others get the login flow with argument "1".
            if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                activity.toRecitationSong = song;
                activity.toRecitation(song);
            } else {
                OneKeyHelperKt.startOneKeyProcess(activity,"1",(v) -> null);
            }
        }
    }

    @Override
    public void onSeek() {

    }
}
