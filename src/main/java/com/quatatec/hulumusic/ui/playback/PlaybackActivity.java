/*
 * Runs the full-screen playback page. It binds to the playback and download services and mirrors
 * player state into PlaybackViewModel LiveData, which the layout reads through data binding.
 * onCreate reads the routed arguments and then takes one of two paths. It either binds the player
 * directly, loading a default list when nothing is queued, or it fetches details for the routed
 * code first and binds afterwards. Once the player binder arrives, setPlayer and setupPlayer
 * attach observers for the repeat icon, play list sheet, one-second progress tick, lyric scrolling
 * and the floating coin widget. On first use, a guide chain of popups runs before init.
 */
package com.quatatec.hulumusic.ui.playback;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_file.download.DownloaderService;
import com.example.commponent_file.download.IServiceDownloader;
import com.example.commponent_play.bean.PlayerExceptionReason;
import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.quavevex.bean.api.Category;
import com.quavevex.bean.api.TaskVO;
import com.quavevex.bean.events.DownloadEvent;
import com.quavevex.bean.events.SongUpdateEvent;
import com.quavevex.bean.push.JPushTask;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.maverickce.assemadbase.abs.AbsAdBusinessCallback;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.maverickce.assemadproxy.MidasAdSdk;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ad.AdConfig;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.ActivityPlaybackBinding;
import com.quatatec.hulumusic.databinding.PlayListDialogBinding;
import com.quatatec.hulumusic.databinding.PlayListDialogItemBinding;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.common.DragCoinsCountFragment;
import com.quatatec.hulumusic.ui.common.GuessYouLikePlayerHandler;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper;
import com.quatatec.hulumusic.ui.song.SongViewModel;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.MobileInfoUtils;
import com.quatatec.hulumusic.utils.NetworkUtils;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.TimeLineFormatter;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.utils.UserGuideHelper;
import com.quatatec.hulumusic.utils.lyric.Lrc;
import com.quatatec.hulumusic.utils.lyric.LrcHelper;
import com.quatatec.hulumusic.utils.lyric.LrcView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity behind the playback layout. Views are reached through the binding, the service binders
 * are null until their connections fire, and the timer, guide chain and coin widget all follow
 * lifecycle callbacks.
 */
public class PlaybackActivity extends AppCompatActivity {

    /**
     * Data binding for the page; setupBindings configures it in onCreate, before any observer or
     * service callback touches a view.
     */
    ActivityPlaybackBinding binding;

    /**
     * Holds the LiveData the layout reads: current song, progress, duration, repeat-mode text,
     * download text, recitation flag and the player reference itself.
     */
    PlaybackViewModel playbackViewModel;
    /**
     * Player binder delivered by the service connection in setup; it stays null until then, which
     * is why callbacks check it before use.
     */
    IServicePlayer player;
    /**
     * Download binder set by initDownload when DownloaderService connects and reset to null when
     * it disconnects.
     */
    IServiceDownloader downloader;

    /**
     * Non-null only while the play list sheet is open; showSheetDialog uses it to refuse opening a
     * second sheet, and the sheet's dismiss listener clears it.
     */
    PlayListDialogBinding dialogDatabinding;
    /**
     * Adapter of the open sheet; the song list observer and update() refresh it, and it is nulled
     * on dismiss so a closed list is not notified.
     */
    RecyclerView.Adapter dialogAdapter;

    /**
     * One-second tick that runs only while the player reports playing; null means no tick is
     * scheduled, which startTimer relies on to avoid stacking timers.
     */
    Timer progressTimer;

    /**
     * Both connections are kept so a stale binding can be unbound before rebinding, and so
     * onDestroy can release the player binding.
     */
    ServiceConnection servicePlayerConnection;
    ServiceConnection serviceDownloadConnection;

    /**
     * Main-thread handler used to bring work back from the Timer thread and the lyric-parsing pool
     * before views or LiveData are touched.
     */
    Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Coin task chosen in onCreate from the routed taskCode, or the listen task when none is
     * routed; a null task keeps coin counting from starting.
     */
    TaskVO task;

    /**
     * Filled by ARouter injection and copied into statistics events as the entry source when
     * present.
     */
    @Autowired
    String origin;

    @Autowired
    Song toRecitationSong;

    /**
     * Gates the page-view statistic in the song observer so it fires only for the first non-null
     * song after the page opens.
     */
    boolean isFirst = true;

    /**
     * Context handed to the freshman dialog; it refers to this activity.
     */
    WeakReference<Context> mContext = new WeakReference<>(this);

    ImageButton playButton;
    ImageButton nextButton;
    ImageButton moreListtButton;
    ImageView bgImageView;
    SeekBar seekBar;
    LrcView lrcView;
    ImageButton repeatModeButton;
    View contentView;
    TextView likeTextView;
    TextView playbackDownload;
    FrameLayout adContainer;

    /**
     * Order matters here. The ViewModel must exist before setupBindings hands it to the layout.
     * The coin fragment must be found before setup, startCountCoins or checkEarnings use it. The
     * routed fields must be injected before they are read.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playbackViewModel = new ViewModelProvider(this).get(PlaybackViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playback);
        binding.setLifecycleOwner(this);
        // Injection fills code, type, category, taskCode, fromGuessLike and origin; every read of
        // those fields below depends on it having run first.
        ARouter.getInstance().inject(this);
        setupBindings(binding);
        //拖动、贴边、出现动画控制Fragment
        dragCoinsCountFragment = (DragCoinsCountFragment) getSupportFragmentManager().findFragmentById(R.id.dragCoinsCountFragment);
        // Paired with stopObserve in onDestroy.
        playbackViewModel.startObserve();
        // Example: with no routed taskCode the lookup uses TaskVO.Task_Listen, so the listen task
        // drives the coin widget; a routed code like a share task code selects that task instead.
        task = TaskActionManager.getSharedManager().getTaskForType(!TextUtils.isEmpty(taskCode) ? taskCode : TaskVO.Task_Listen);
        // The view model's taskCode prefers the routed code, otherwise the resolved task's code,
        // otherwise an empty string, so onStart never reads a null code from it.
        if (!TextUtils.isEmpty(taskCode))
        {
            playbackViewModel.taskCode.setValue(taskCode);
        } else
        {
            playbackViewModel.taskCode.setValue(task != null && !TextUtils.isEmpty(task.getCode()) ? task.getCode() : "");
        }

        // An empty routed category falls back to a fixed key; loadDefaultForEmpty later picks the
        // first category whose code contains this key.
        category = TextUtils.isEmpty(category) ? "idp7WaV0Evofi5VTW9_CyoH0Hs6ltsads" : category;
        setupActionBar();

        // Without a routed code, the player is bound at once, and the callback loads the default
        // list only when the current playing key is null or empty, so an existing queue keeps
        // playing. With a routed code, loadData fetches the item first, using the recitation
        // endpoint for types "2" and "4", and binds the player from its response.
        if (TextUtils.isEmpty(code))
        {
            setup(res ->
            {
                if (player != null && (player.getCurrentPlayingKey().getValue() == null || player.getCurrentPlayingKey().getValue().equals("")))
                {
                    //设置默认歌单
                    loadDefaultForEmpty();
                }
                return null;
            });
            // Paints like and download state from whatever song the view model already holds, null
            // included, before the player reports its current song.
            updateLikeAndDownload(playbackViewModel.song.getValue());
        } else
        {
            //通过传入的code获取详情再播放
            loadData(code, type.equals("2") || type.equals("4"));
        }

        // The download binder is only needed by the download button, so the callback does nothing.
        initDownload(res -> null);
        checkEarnings();


        // The floating coin widget is tucked to the side without animation in audit mode, when no
        // content config has arrived, or when the config turns the suspension coin off.
        if (TaskActionManager.getSharedManager().isAuditModel()
                || TaskActionManager.getSharedManager().getContentConfig().getValue() == null
                || TaskActionManager.getSharedManager().getContentConfig().getValue().isNotSwitchSuspensionGold()) {
            if (dragCoinsCountFragment != null) {
                dragCoinsCountFragment.hideOnSide(false);
            }
        }

        Apputils.log(this, "PlaybackActivity = onCreate");

        // Before the player binds, this depends only on the routed fromGuessLike flag.
        if (isFromGuessLike()) {
            initGuessLike();
        }

        // If the guide was already seen, init runs at once. Otherwise the guide chain starts,
        // unless the session is guess-you-like; such sessions get neither the guide nor init here.
        if (UserGuideHelper.isGuided(this, "key_play_music_page_user_guide")) {
            init();
        } else {
            Apputils.log(this, "fromGuessLike = " + fromGuessLike + "  isFromGuessLike() = " + isFromGuessLike());
            if (!fromGuessLike && !isFromGuessLike()) {
                toGuide();
            }
        }

        // One-shot observer: it removes itself after the first non-null song, so the recitation
        // hint animation is built once, for the song the page opened with.
        playbackViewModel.song.observe(this, new Observer<Song>() {
            @Override
            public void onChanged(Song song) {
                if (song == null)
                    return;
                if (song.isRecitation()) {
                    PlaybackViewModel.initAnimatorSet(PlaybackActivity.this, animatorSet, findViewById(R.id.layout_recitation));
                }
                playbackViewModel.song.removeObserver(this);
            }
        });
    }

    //顶部推送广告
    void loadTopPushAd(){
        // The ad id comes from AdConfig by position; an empty id skips loading entirely and the
        // container keeps whatever visibility the layout gave it.
        String topMusicCode = AdConfig.getSingleAdIdByPosition("inapp_push_01");
        if (!TextUtils.isEmpty(topMusicCode)) {
            MidasAdSdk.loadAd(topMusicCode, new AbsAdBusinessCallback() {
                @Override
                public void onAdLoaded(AdInfoModel adInfoModel) {
                    super.onAdLoaded(adInfoModel);
                    // A loaded ad is shown in the top container and hidden after 5 * 1000 = 5000
                    // ms. The delayed hide only acts if the container is still visible, so an
                    // earlier close or error has already taken care of it.
                    if (binding.adContainer != null) {
                        binding.adContainer.setVisibility(View.VISIBLE);
                        adInfoModel.addInContainer(binding.adContainer);
                        if(uiThreadHandler != null){
                            uiThreadHandler.postDelayed(() -> {
                                if(binding.adContainer != null && binding.adContainer.getVisibility() ==View.VISIBLE) {
                                    binding.adContainer.setVisibility(View.GONE);
                                }
                            }, 5 *1000);
                        }
                    }
                }

                @Override
                public void onAdLoadError(String s, String s1) {
                    super.onAdLoadError(s, s1);
                    // A load error hides the container.
                    if (binding.adContainer != null) {
                        binding.adContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClose(AdInfoModel adInfoModel) {
                    super.onAdClose(adInfoModel);
                    // A user close hides the container the same way.
                    if (binding.adContainer != null) {
                        binding.adContainer.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Sets the label and interval of the coin counter for the current task; it needs both the
     * widget and a task, and otherwise does nothing.
     */
    void startCountCoins() {
        if (dragCoinsCountFragment != null && task != null) {
            if (!task.isFinish()) {
                // Only an unfinished task shows "+1"; a finished task keeps whatever label
                // checkEarnings set.
                dragCoinsCountFragment.setCoins("+1");
            }

            // The counter starts paused when there is no player, nothing is playing, the user is
            // logged out, or the task is finished; otherwise it runs on a 5-second interval.
            Boolean isPause = player == null || (player != null && !player.isPlaying()) || !User.getCurrentUser().getValue().isLogin() || task.isFinish();
            dragCoinsCountFragment.setIntervalSeconds(5, isPause);

        }
    }

    /**
     * Playback mode 1 on a bound player also counts as guess-you-like, so this can be true even
     * when the routed flag is false.
     */
    boolean isFromGuessLike() {
        final boolean fromSong = player != null && player.getPlaybackMode() == 1;
        return fromSong || fromGuessLike;
    }

    /**
     * Uses INVISIBLE rather than GONE for the repeat and list controls and their captions, so the
     * other buttons keep their positions while the guess-you-like label is shown.
     */
    void initGuessLike() {
        binding.ibRepeat.setVisibility(View.INVISIBLE);
        binding.ibMoreList.setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_repeat_word).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_more_list_word).setVisibility(View.INVISIBLE);
        binding.tvGuessYouLike.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of the guide chain. The order is repeat button, list button, next-song button,
     * then the recitation entry for recitations; each step opens the next from its popup's dismiss
     * listener.
     */
    private void toGuide() {
        try {
            JSONObject tigObj = new JSONObject();
            tigObj.put("source", "1");
            HLAggregationStatistics.sendCustomEvent(this, "guide_custom", R.string.guide_custom, tigObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The repeat-mode step follows directly after the guide statistic.
        toGuideMusicSingleCycle();
    }

    /**
     * First popup of the chain, anchored to the repeat button; dismissing it moves on to the
     * list-button step.
     */
    private void toGuideMusicSingleCycle() {
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put("origin", "6");
            HLAggregationStatistics.sendCustomEvent(this, "guide_custom", R.string.guide_custom, eventObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PopupWindow.OnDismissListener dismissListener = () -> toGuideMusicMoreList();

        // A zero width or height means the button has not been laid out, so the popup would have
        // no anchor position. The step then waits for the first global layout and removes the
        // listener, so it fires only once.
        if (binding.ibRepeat.getWidth() != 0 && binding.ibRepeat.getHeight() != 0) {
            UserGuideHelper.popu(this, binding.ibRepeat, R.layout.layout_user_guide_play_music_single_cycle, com.quavevex.db.R.id.layout, R.id.repeat_btn, dismissListener);
        } else {
            binding.ibRepeat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    UserGuideHelper.popu(PlaybackActivity.this, binding.ibRepeat, R.layout.layout_user_guide_play_music_single_cycle, com.quavevex.db.R.id.layout, R.id.repeat_btn, dismissListener);
                    binding.ibRepeat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Last common step of the chain, anchored to the next-song button. On dismiss, a recitation
     * goes on to the recitation step; anything else runs init and stores the guided flag.
     */
    private void toGuideMusicNextSong() {
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put("origin", "8");
            HLAggregationStatistics.sendCustomEvent(this, "guide_custom", R.string.guide_custom, eventObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PopupWindow.OnDismissListener dismissListener = () -> {
            // The recitation flag comes from the view model; when it is null the song is treated
            // as not a recitation.
            if(playbackViewModel.isRecitation .getValue() != null && playbackViewModel.isRecitation .getValue().booleanValue()) {
                //引导朗诵
                toGuideRecitation();
            }else{
                // Storing the flag here ends the chain for good, because onCreate checks the same
                // key and then goes straight to init.
                init();
                UserGuideHelper.putIsGuided(PlaybackActivity.this, "key_play_music_page_user_guide", true);
            }
        };

        if (binding.btnNextSong.getWidth() != 0 && binding.btnNextSong.getHeight() != 0) {
            UserGuideHelper.popu(this, binding.btnNextSong, R.layout.layout_user_guide_play_music_next_song, com.quavevex.db.R.id.layout, R.id.next_btn, dismissListener);
        } else {
            binding.btnNextSong.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    UserGuideHelper.popu(PlaybackActivity.this, binding.btnNextSong, R.layout.layout_user_guide_play_music_next_song, com.quavevex.db.R.id.layout, R.id.next_btn, dismissListener);
                    binding.btnNextSong.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
    /**
     * Anchors to the recitation layout without waiting for layout, unlike the other steps. Its
     * dismiss finishes the chain exactly as the next-song step does for songs.
     */
    private void toGuideRecitation(){
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put("origin", "9");
            HLAggregationStatistics.sendCustomEvent(this, "guide_custom", R.string.guide_custom, eventObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PopupWindow.OnDismissListener dismissListener = () -> {
            init();
            UserGuideHelper.putIsGuided(PlaybackActivity.this, "key_play_music_page_user_guide", true);
        };

        UserGuideHelper.popu(this, findViewById(R.id.layout_recitation), R.layout.layout_user_guide_play_back_recitation, com.quavevex.db.R.id.layout, R.id.to_start_recitation, dismissListener);
    }

    /**
     * Second step of the chain, anchored to the play list button; its dismiss listener opens the
     * next-song step and logs the step's completion.
     */
    private void toGuideMusicMoreList() {
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put("origin", "7");
            HLAggregationStatistics.sendCustomEvent(this, "guide_custom", R.string.guide_custom, eventObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupWindow.OnDismissListener dismissListener = () -> {
            //引导下一首
            toGuideMusicNextSong();
            Apputils.log(getApplication(), "歌曲列表页引导完成");
        };

        // Held in a local so the layout listener can reference the same button it was registered
        // on.
        ImageButton moreList = binding.ibMoreList;

        if (moreList.getWidth() != 0 && moreList.getHeight() != 0) {
            UserGuideHelper.popu(this, moreList, R.layout.layout_user_guide_play_music_more_list, com.quavevex.db.R.id.layout, R.id.more_list, dismissListener);
        } else {
            moreList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    UserGuideHelper.popu(PlaybackActivity.this, moreList, R.layout.layout_user_guide_play_music_more_list, com.quavevex.db.R.id.layout, R.id.more_list, dismissListener);
                    moreList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        return;
    }

    /**
     * Runs once the guide chain has finished, or at once when it was seen before; its only job is
     * offering the freshman dialog.
     */
    void init() {
        checkIfShowFreshmanDialog();
    }


    /**
     * Routed song or recitation code. When set, onCreate fetches details instead of binding
     * straight away, and loadData clears it when the fetched item has no song name.
     */
    @Autowired
    String code;

    /**
     * Routed content type, "1" by default; "2" and "4" switch onCreate and loadDefaultForEmpty to
     * recitation endpoints.
     */
    @Autowired
    String type = "1";


    /**
     * Category key used for the default list; replaced in onCreate when the routed value is empty.
     */
    @Autowired
    String category;
    /**
     * Task type checked once in onStart to open the coin page for an unfinished task of that type;
     * onStart resets it to empty every time.
     */
    String shareRunnable;

    /**
     * Routed task code; empty means the listen task is used.
     */
    @Autowired
    String taskCode = "";

    /**
     * Routed guess-you-like flag; it hides the repeat and list controls, skips the guide, and
     * enables saving of the window index.
     */
    @Autowired
    boolean fromGuessLike = false;

    /**
     * Stores the binder, exposes it to data binding and subscribes to the player's repeat mode,
     * song list, window index and error callback. The LiveData observers are bound to this
     * activity's lifecycle.
     */
    void setPlayer(IServicePlayer player) {
        this.player = player;
        // 暴露给databinding
        playbackViewModel.player.setValue(player);
        // 显示
        this.player.getRepeatModeLiveData().observe(PlaybackActivity.this, repeatMode -> {
            // Single loop and random have their own icon and caption; every other mode, LOOP or
            // PLAYLIST, shares the sequential one, matching the grouping in showRepeatModeMenu.
            if (repeatMode == IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP) {
                binding.ibRepeat.setImageResource(R.mipmap.btn_music_danqu);
                playbackViewModel.repeatModeString.setValue(this.getResources().getString(R.string.single_mode));

            } else if (repeatMode == IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM) {
                binding.ibRepeat.setImageResource(R.mipmap.btn_music_suiji);
                playbackViewModel.repeatModeString.setValue(this.getResources().getString(R.string.random_mode));

            } else {
                // LOOP or PLAYLIST
                binding.ibRepeat.setImageResource(R.mipmap.btn_music_xunhuan);
                playbackViewModel.repeatModeString.setValue(this.getResources().getString(R.string.by_order_mode));
            }
        });
        // The sheet adapter reads the list straight from the player, so a change only needs a full
        // refresh while the sheet is open.
        this.player.getSongListLiveData().observe(PlaybackActivity.this, songs -> {
            if (dialogAdapter != null) {
                dialogAdapter.notifyDataSetChanged();
            }
        });

        // Only routed guess-you-like sessions pass each window index change to
        // GuessYouLikePlayerHandler.saveIndex.
        if (fromGuessLike) {
            this.player.getCurrentWindowIndex().observe(this, integer -> {
                Apputils.log(getApplicationContext(), "PlaybackActivity currentWindowIndex onChanged index = " + integer);
                GuessYouLikePlayerHandler.saveIndex(integer);
            });
        }

        // Only SourceError gets a toast saying playback moves on to the next song; other reasons
        // are not shown here.
        this.player.setPlayerExceptionCallBack((PlayerExceptionReason reason  , String msg)->{
                   if(reason == PlayerExceptionReason.SourceError){
                       ToastHelper.createToastToFail(this, "当前歌曲暂无音源，将自动为您切换到下一首");
                   }
        });
    }

    /**
     * Binds DownloaderService only when the connection or the binder is missing. Any leftover
     * connection is unbound first, so this activity never holds two download bindings at once.
     */
    void initDownload(GenericCompact.Functor<Boolean, Void> onFinished) {
        if (serviceDownloadConnection == null || downloader == null) {
            // 关闭旧的连接
            if (null != serviceDownloadConnection) {
                unbindService(serviceDownloadConnection);
                serviceDownloadConnection = null;
            }

            Intent intent = new Intent(this, DownloaderService.class);
            bindService(intent, serviceDownloadConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // queryLocalInterface returns the in-process interface registered under the
                    // descriptor; a null result leaves downloader unset and skips the callback.
                    downloader = (IServiceDownloader) service.queryLocalInterface("downloader");
                    if (downloader == null) return;

                    if (onFinished != null) onFinished.apply(true);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // On disconnect the callback gets false and both fields are cleared, so the
                    // next initDownload call binds again.
                    if (onFinished != null) onFinished.apply(false);
                    serviceDownloadConnection = null;
                    downloader = null;
                }
            }, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Binds the playback service when no usable binding exists, then registers the seek bar,
     * lyric, background, song and task observers. Every call registers these observers again.
     * onCreate calls it only without a routed code, and loadData calls it only while the player is
     * still null.
     */
    void setup(GenericCompact.Functor<Boolean, Void> onFinished) {
        // Requires dragCoinsCountFragment from onCreate; the coin widget is marked shown as soon
        // as playback setup begins.
        dragCoinsCountFragment.setIsShown(true);
        if (servicePlayerConnection == null || player == null) {
            // 关闭旧的连接
            if (null != servicePlayerConnection) {
                unbindService(servicePlayerConnection);
                servicePlayerConnection = null;
            }
            // 打开新的连接
            final Intent intent = new Intent(this, PlaybackService.class);
            bindService(intent, servicePlayerConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    final IServicePlayer player = (IServicePlayer) service.queryLocalInterface("player");
                    if (player == null) return;
                    setPlayer(player);
                    // setPlayer runs before the callback because the callbacks in onCreate and
                    // loadData read the player field to decide whether to queue songs.
                    setupPlayer(player);
                    if (onFinished != null) onFinished.apply(true);

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    if (onFinished != null) onFinished.apply(true);
                }
            }, Context.BIND_AUTO_CREATE);
        }

        // Only user drags seek the player. Progress set from the view model reports fromUser
        // false, so the tick never triggers a seek.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (player != null && fromUser) {
                    player.seek(progress);
                    // The lyric cursor restarts at 0 after a jump. updateProgress then walks
                    // forward from the start via updateLyricIndex until it reaches the new
                    // position.
                    currentLyricIndex = 0;
                    if (parsedLyric != null && parsedLyric.getSentenceList() != null
                            && parsedLyric.getSentenceList().size() > 0) {

                        binding.lcCustom.updateTime(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is held, updateProgress skips its update, so the tick does not
                // pull the thumb back to the playing position.
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });

        // Dragging the lyric indicator seeks the player to that line's time and resets the lyric
        // cursor, just as a seek bar drag does.
        binding.lcCustom.setOnPlayIndicatorLineListener((time, text) -> {
            if (null != player) {
                player.seek((int) time);
                currentLyricIndex = 0;
                if (parsedLyric != null && parsedLyric.getSentenceList() != null
                        && parsedLyric.getSentenceList().size() > 0) {

                    binding.lcCustom.updateTime(time);
                }
            }
        });

        // An empty cover URL loads a bundled background chosen by the recitation flag. A real URL
        // uses the matching bundled image as placeholder. Both skip Picasso's memory cache on read
        // and write and are cropped to fit the background view.
        playbackViewModel.currentBG.observe(this, url -> {
            if (TextUtils.isEmpty(url)) {
                Picasso.get()
                        .load(playbackViewModel.isRecitation.getValue() != null && playbackViewModel.isRecitation.getValue() ? R.mipmap.langsong_yulan_pic_bg : R.mipmap.bf_pic_bg)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .fit()
                        .centerCrop()
                        .into(binding.ivBg);
            } else {
                // The placeholder choice here reads the song itself rather than the view model's
                // recitation flag used in the empty-URL branch.
                final boolean isRecitation = playbackViewModel.song.getValue() != null ? playbackViewModel.song.getValue().isRecitation() : false;
                Picasso.get().load(url)
                        .placeholder(!isRecitation ? R.mipmap.bf_pic_bg : R.mipmap.langsong_yulan_pic_bg)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .fit()
                        .centerCrop()
                        .into(binding.ivBg);
            }
        });
        playbackViewModel.song.observe(this, song -> {
            // A missing song or empty lyric text clears the parsed lyric, cursor and lyric view
            // before anything else runs.
            if (song == null || TextUtils.isEmpty(song.getSlyrics())) {
                parsedLyric = null;
                currentLyricIndex = 0;
                binding.lcCustom.setLrcData(null);
            }

            if (song != null) {
                // The first song fires one page-view event: recitations report poetry and classify
                // ids, songs report song and category ids, and origin is added when routed.
                if (isFirst) {
                    if (song.isRecitation()) {
                        try {
                            JSONObject eventObj = new JSONObject();
                            if (origin != null)
                                eventObj.put("origin", origin);

                            if (song.getCode() != null)
                                eventObj.put("poetryid", song.getCode());

                            if (song.getCCodes() != null) {
                                eventObj.put("classifyid", song.getCCodes());
                            }

                            HLAggregationStatistics.sendPageViewEvent(this, "fanread_view_page", R.string.fanread_view_page, eventObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            JSONObject eventObj = new JSONObject();
                            if (origin != null)
                                eventObj.put("origin", origin);

                            if (song.getCode() != null)
                                eventObj.put("songid", song.getCode());

                            if (song.getCCodes() != null) {
                                eventObj.put("fclassifyid", song.getCCodes());
                            }

                            HLAggregationStatistics.sendPageViewEvent(this, "play_view_page", R.string.play_view_page, eventObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    isFirst = false;
                }
            }

            // Both run for every song change, including null, so progress and the like and
            // download controls stay in step with the current item.
            updateProgress();
            updateLikeAndDownload(song);
            if (song != null && !TextUtils.isEmpty(song.getSlyrics())) {
                // Lyric parsing runs on the pool; the result is posted back to the main thread
                // before it touches views.
                cachedThreadPool.execute(() -> {
                    if (ActivityHelper.isInvalidActivity(this)) return;
                    // The replaced text is the literal backslash-r-backslash-n sequence in the
                    // stored lyrics, not real line breaks; each becomes a newline before parsing
                    // as utf-8.
                    String lyrics = song.getSlyrics().replace("\\r\\n", "\n");
                    final Lrc lyric = LrcHelper.parseLyric(lyrics, "utf-8");
                    uiThreadHandler.post(() ->
                    {
                        // The activity may have finished while parsing, so it is checked again on
                        // the main thread before the parsed lyric is stored.
                        if (ActivityHelper.isInvalidActivity(this)) return;
                        parsedLyric = lyric;
                        currentLyricIndex = 0;

                        binding.lcCustom.setLrcData(lyric != null ? lyric.getSentenceList() : null, lyrics);
                        //播放界面数据加载完成
                        if (playbackViewModel.song.getValue().isRecitation() && animatorSet != null && !isFromGuessLike() && UserGuideHelper.isGuided(PlaybackActivity.this, "key_play_music_page_user_guide")) {
                            // Applies only to recitations, with the animation built, outside
                            // guess-you-like and after the guide. When parsing yields nothing, the
                            // hint animation starts unless it is already running.
                            if (lyric == null || TextUtils.isEmpty(lyrics)) {
                                //暂时没有歌词，开启动画提示
                                if (!animatorSet.isRunning()) {
                                    animatorSet.start();
                                }
                            }
                        }

                    });
                });
            }
        });

        // Every change in the task list refreshes the earnings label and the coin counter state.
        TaskActionManager.getSharedManager().getCurrentTasks().observe(this, taskVOS -> {
            checkEarnings();
            startCountCoins();
        });
    }

    // 监听播放列表的动态变化
    void setupPlayer(IServicePlayer player) {
        // Each change of the list and playing key pair goes to update(), which picks the current
        // song and refetches its details.
        player.getCombinedPlayingListLiveData().observe(
                this
                , songListStringPair -> PlaybackActivity.this.update(songListStringPair)
        );
        // Play state drives the button's selected look, the progress tick and the coin widget.
        // Playing starts the tick and resumes coins, while pausing stops both.
        player.getPlaybackStatus().isPlayingLiveData.observe(
                this,
                isPlaying ->
                {
                    binding.playButton.setSelected(isPlaying);
                    if (isPlaying) {
                        startTimer();
                        dragCoinsCountResume();

                    } else {
                        stopTimer();
                        dragCoinsCountFragment.pause();
                    }
                }
        );
    }

    boolean isSeeking = false;

    /**
     * Counts ticks since the activity started; stopping the timer does not reset it, so the count
     * carries across pauses.
     */
    long timerCount = 0;
    /**
     * With a 1000 ms period, checkEarnings runs every 30th tick, so about every 30 seconds of
     * playback.
     */
    long checkEarningsWheel = 30;

    void startTimer() {
        // No-op while a timer exists, so repeated playing events do not stack timers.
        if (progressTimer != null) return;

        progressTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The count is bumped on the Timer thread; all view and LiveData work is posted to
                // the main thread.
                timerCount += 1;
                uiThreadHandler.post(() ->
                {
                    if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                        return;
                    updateProgress();
                    updateCoins();

                    // Example: ticks 30, 60 and 90 refresh the earnings label, and the ticks
                    // between them only update progress and coins.
                    if (timerCount % checkEarningsWheel == 0) {
                        checkEarnings();
                    }

                });
            }
        };
        // The first tick comes after 50 ms and then every 1000 ms until stopTimer cancels it.
        progressTimer.schedule(task, 50, 1000);
    }

    void stopTimer() {
        if (null == progressTimer) return;
        progressTimer.cancel();
        progressTimer = null;
    }


    /**
     * Builds a runnable and posts it to the main thread, so it can be called from the tick or from
     * an observer. The runnable reads position and duration from the player, publishes them and
     * advances the lyric cursor. It keeps the latest runnable in the field.
     */
    void updateProgress() {

        // Nothing is read before the player binds.
        if (player == null) return;

        runnable = () ->
        {
            // Skipped while the user holds the seek bar or after the activity has finished.
            if (ActivityHelper.isInvalidActivity(this) || isSeeking)
                return;
            final long progress = player.getPosition();
            playbackViewModel.currentProgress.setValue(progress);
            // Example: a position of 83500 ms gives 83500 / 1000 = 83 whole seconds for the
            // formatter; the duration string is made the same way.
            playbackViewModel.currentProgressString.setValue(TimeLineFormatter.format(progress / 1000));
            // The duration is only pushed when it differs from the stored value, so the view model
            // does not receive the same duration every second.
            long duration = player != null ? player.getDuration() : 0;
            // player的周期为1s
            if (duration != playbackViewModel.durationLong.getValue()) {
                playbackViewModel.durationLong.setValue(duration);
                playbackViewModel.durationString.setValue(TimeLineFormatter.format(duration / 1000));
            }

            // Advances only when playback is within 100 ms of the next line's start. Example: if
            // the next line starts at 12000 ms, progress 11901 passes the check, the view is
            // updated, and the search starts at that line.
            if (!binding.lcCustom.isLrcEmpty() && parsedLyric != null) {
                // 如果进入了下一个行区间
                if (currentLyricIndex + 1 < parsedLyric.getSentenceList().size() && progress > parsedLyric.getSentenceList().get(currentLyricIndex + 1).getFromTime() - 100) {
                    binding.lcCustom.updateTime(progress);
                    updateLyricIndex(progress, currentLyricIndex + 1);
                }
            }
        };

        uiThreadHandler.post(runnable);
    }

    /**
     * Row holder for the play list sheet. Each holder owns one SongViewModel bound to its row
     * layout, and onBindViewHolder swaps the song into it on every bind.
     */
    class PlayListViewHolder extends RecyclerView.ViewHolder {
        public SongViewModel songViewModel;
        PlayListDialogItemBinding binding;
        ImageButton deleteButton;

        public PlayListViewHolder(View itemView, PlayListDialogItemBinding binding) {
            super(itemView);
            this.binding = binding;

            // The placeholder Song is replaced by setSong when the row is bound.
            songViewModel = new SongViewModel(new Song());
            this.binding.setVm(songViewModel);
            deleteButton = itemView.findViewById(R.id.btn_remove);
        }
    }

    /**
     * Hides the support action bar when there is one, so only the layout's own header shows.
     */
    void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Parsed lyric of the current song, or null when it has none; only set on the main thread
     * after parsing.
     */
    Lrc parsedLyric;
    /**
     * Line being sung; it can reach -1 when progress is before the first line's start.
     */
    int currentLyricIndex;

    /**
     * Scans from startSearchIndex for the first line starting after progress and takes the line
     * before it; when none does, the last line wins. Example: for starts 0, 5000 and 9000, a
     * search from index 1 at 6000 gives 1, and at 10000 it gives 2.
     */
    void updateLyricIndex(long progress, int startSearchIndex) {
        if (parsedLyric == null) return;
        currentLyricIndex = parsedLyric.getSentenceList().size() - 1;
        for (int i = startSearchIndex; i < parsedLyric.getSentenceList().size(); i++) {
            if (progress < parsedLyric.getSentenceList().get(i).getFromTime()) {
                currentLyricIndex = i - 1;
                break;
            }
        }
    }

    /**
     * Handles every change of the player's list and playing key. It publishes the song whose code
     * equals the key, refreshes the sheet and refetches details. When nothing matches, including
     * an empty list, the view model song is set to null, which clears the lyrics and like state.
     */
    void update(Pair<List<Song>, String> songListStringPair) {

        if (ActivityHelper.isInvalidActivity(this))
            return;

        if (null == songListStringPair) return;
        boolean found = false;
        // The scan compares each song's code with the key and stops at the first match.
        for (Song song : songListStringPair.first) {
            if (!song.getCode().equals(songListStringPair.second)) {
                continue;
            }
            found = true;
            playbackViewModel.song.setValue(song);
            if (dialogAdapter != null) {
                dialogAdapter.notifyDataSetChanged();
            }
            // The fetched item replaces the view model song, so lyrics and fields come from the
            // detail response rather than the list entry.
            loadData(song.getCode(), song.isRecitation());
            break;
        }
        if (!found) {
            playbackViewModel.song.setValue(null);
        }
    }

    /**
     * Fetches details for one code and replaces the view model song with the response. An empty
     * body or null data ends the callback without changes, and failures are ignored. When a routed
     * code is opening and no player is bound, it also binds the player and queues the result.
     */
    void loadData(String songCode, boolean isRecitation) {
        Call<APIResult<Song>> call;
        if (isRecitation) {
            call = APIService.getRecitation().getRecitationDetail(songCode, HuLuUser.getCurrentUser().getValue().getToken());
        } else {
            call = APIService.getAPICore().getSongDetail(songCode, HuLuUser.getCurrentUser().getValue().getToken());
        }
        // The request runs asynchronously; the activity's validity is checked first in the
        // callback because the page may have closed in the meantime.
        call.enqueue(new Callback<APIResult<Song>>() {
            @Override
            public void onResponse(Call<APIResult<Song>> call, Response<APIResult<Song>> response) {
                if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                    return;
                if (response.body() == null || response.body().data == null)
                    return;
                final Song data = response.body().data;

                playbackViewModel.song.setValue(data);

                if (data != null) {
                    // Only a routed open with no player binds here; later calls, such as those
                    // from update(), just refresh the song and like state.
                    if (!TextUtils.isEmpty(code) && (player == null)) {
                        setup(res -> {
                            // Only acts if the player has no current key. A result without a song
                            // name is not queued: code is cleared and the default list loads.
                            // Otherwise a one-song list starts at index 0 for the current user.
                            if (player != null && (player.getCurrentPlayingKey().getValue() == null || player.getCurrentPlayingKey().getValue().equals(""))) {
                                //直接播放歌曲
                                if (TextUtils.isEmpty(data.getSongName())) {
                                    code = null;
                                    loadDefaultForEmpty();
                                } else {
                                    List<Song> songs = new ArrayList<>();
                                    songs.add(data);
                                    player.startPlayList(songs, 0, HuLuUser.getCurrentUser().getValue().getCode());
                                }
                            }
                            return null;
                        });
                    }
                    // Logged-in users read the favourite flag from the server through loadIsFav;
                    // guests read it from the locally stored likes, which sets isFav "1" or "0"
                    // before redrawing.
                    if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                        loadIsFav();
                    } else {
                        boolean isLiked = HuLuUser.getCurrentUser().getValue().hasLocallyLikedSong(songCode);
                        if (playbackViewModel.song.getValue() != null) {
                            playbackViewModel.song.getValue().setIsFav(isLiked ? "1" : "0");
                        }
                        updateLikeAndDownload(playbackViewModel.song.getValue());
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<Song>> call, Throwable t) {
            }
        });
    }

    // 查找是否喜欢
    void loadIsFav() {
        // Asks the list endpoint for page 1 with page size 1, filtered to the current code, to
        // read its favourite flag. The flag is written onto the view model's song object in place,
        // then the icons are redrawn. A song must be in the view model when this is called.
        Call<APIResult<APIListData<Song>>> call;
        if (playbackViewModel.song.getValue().isRecitation()) {
            call = APIService.getRecitation().getRecitationListByRecitationCodeList(1, 1, HuLuUser.getCurrentUser().getValue().getToken(), Arrays.asList(playbackViewModel.song.getValue().getCode()));
        } else {
            call = APIService.getAPICore().getSongListBySongCodeList(1, 1, HuLuUser.getCurrentUser().getValue().getToken(), Arrays.asList(playbackViewModel.song.getValue().getCode()));
        }
        call.enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                    return;
                // An empty page leaves the flag as it was.
                if (APIHelper.checkListResponse(response) && response.body().data.pagelist.size() > 0) {
                    Song data = response.body().data.pagelist.get(0);
                    if (playbackViewModel.song.getValue() != null) {
                        playbackViewModel.song.getValue().setIsFav(data.getIsFav());
                    }
                    updateLikeAndDownload(playbackViewModel.song.getValue());
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a popup menu of the three repeat modes anchored to the given view, with the current
     * mode highlighted in the primary colour and its yellow icon.
     */
    void showRepeatModeMenu(View parent) {
        PopupMenu popup = new PopupMenu(
                this,
                parent,
                Gravity.NO_GRAVITY,
                -2,
                R.style.RepeatModePopupMenuStyle
        );

        try {
            // PopupMenu keeps its MenuPopupHelper in a private field, and reflection reaches it to
            // force icons on. Any failure is caught and the menu simply shows without icons.
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper helper = (MenuPopupHelper) field.get(popup);
            Method method = helper.getClass().getMethod("setForceShowIcon", boolean.class);
            method.invoke(helper, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }

        // inflate Popup item
        MenuInflater inflater = popup.getMenuInflater();
        // The colour is read once and reused by whichever item the switch below highlights.
        int primary = ContextCompat.getColor(this, R.color.primary);
        inflater.inflate(R.menu.repeat_mode_menu, popup.getMenu());

        // The current mode is read through the view model's player, so the player must be bound.
        // LOOP and PLAYLIST both highlight the sequential item, matching the icon grouping in
        // setPlayer.
        switch (playbackViewModel.player.getValue().getRepeatModeLiveData().getValue()) {
            case REPEAT_MODE_LOOP:
            case REPEAT_MODE_PLAYLIST:
                // 顺序播放
                MenuItem itemPlaylist = popup.getMenu().findItem(R.id.repeat_mode_playlist);
                SpannableString menuItemPlaylist = new SpannableString(getResources().getString(R.string.by_order_mode));
                menuItemPlaylist.setSpan(new ForegroundColorSpan(primary), 0, menuItemPlaylist.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable playlistDrawable = getResources().getDrawable(R.mipmap.btn_music_xunhuan_yellow);
                playlistDrawable.setBounds(0, 0, playlistDrawable.getMinimumWidth(), playlistDrawable.getMinimumHeight());
                itemPlaylist.setTitle(menuItemPlaylist);
                itemPlaylist.setIcon(playlistDrawable);
                break;
            case REPEAT_MODE_RANDOM:
                // 随机播放
                MenuItem itemRandom = popup.getMenu().findItem(R.id.repeat_mode_random);
                SpannableString menuItemRandom = new SpannableString(getResources().getString(R.string.random_mode));
                menuItemRandom.setSpan(new ForegroundColorSpan(primary), 0, menuItemRandom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable randomDrawable = getResources().getDrawable(R.mipmap.btn_music_suiji_yellow);
                randomDrawable.setBounds(0, 0, randomDrawable.getMinimumWidth(), randomDrawable.getMinimumHeight());
                itemRandom.setTitle(menuItemRandom);
                itemRandom.setIcon(randomDrawable);
                itemRandom.setTitle(menuItemRandom);
                break;
            case REPEAT_MODE_SINGLE_LOOP:
                // 单曲播放
                MenuItem itemSingle = popup.getMenu().findItem(R.id.repeat_mode_single);
                SpannableString menuItemSingle = new SpannableString(getResources().getString(R.string.single_mode));
                menuItemSingle.setSpan(new ForegroundColorSpan(primary), 0, menuItemSingle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable singleDrawable = getResources().getDrawable(R.mipmap.btn_music_danqu_yellow);
                singleDrawable.setBounds(0, 0, singleDrawable.getMinimumWidth(), singleDrawable.getMinimumHeight());
                itemSingle.setTitle(menuItemSingle);
                itemSingle.setIcon(singleDrawable);
                break;
        }
        // A choice sets the mode on the player, and the repeat mode observer in setPlayer then
        // redraws the button. The origin values "0", "1" and "2" tag the picked item in the
        // statistic.
        popup.setOnMenuItemClickListener(item -> {

            try {
                JSONObject eventObj = new JSONObject();

                switch (item.getItemId()) {
                    case R.id.repeat_mode_playlist:
                        eventObj.put("origin", "0");
                        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_LOOP);
                        break;
                    case R.id.repeat_mode_random:
                        eventObj.put("origin", "1");
                        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM);
                        break;
                    case R.id.repeat_mode_single:
                        eventObj.put("origin", "2");
                        player.setRepeatMode(IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP);
                        break;
                    default:
                        break;
                }

                HLAggregationStatistics.sendPageViewEvent(PlaybackActivity.this, "play_mode_click", R.string.play_mode_click, eventObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Returning false leaves default menu handling in place, so the popup closes as usual.
            return false;
        });
        popup.show();
    }

    /**
     * Opens the current play list as a bottom popup. The adapter reads rows straight from the
     * player's song list LiveData on each bind and keeps no copy. The popup is laid out before the
     * current song's row is scrolled into view.
     */
    final void showSheetDialog() {

        // Only one sheet at a time; the dismiss listener resets the binding so the next tap can
        // open a new one.
        if (null != dialogDatabinding) return;

        dialogDatabinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.play_list_dialog, null, false);
        RecyclerView listView = dialogDatabinding.getRoot().findViewById(R.id.rv_play_list);
        Button btn_close = dialogDatabinding.getRoot().findViewById(R.id.btn_close);
        View ll_empty = dialogDatabinding.getRoot().findViewById(R.id.ll_empty);
        View ll_play = dialogDatabinding.getRoot().findViewById(R.id.ll_play);

        ImageButton ib_repeat_mode = dialogDatabinding.getRoot().findViewById(R.id.ib_repeat_mode);

        // With no player the header falls back to the sequential icon, as do LOOP and PLAYLIST.
        IServicePlayer.RepeatMode mode = playbackViewModel.player.getValue() != null ? playbackViewModel.player.getValue().getRepeatModeLiveData().getValue() : null;
        ib_repeat_mode.setImageResource(
                mode == IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM
                        ? R.mipmap.btn_music_suiji_yellow
                        : mode == IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP
                        ? R.mipmap.btn_music_danqu_yellow
                        : R.mipmap.btn_music_xunhuan_yellow
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);

        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PlayListDialogItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PlaybackActivity.this), R.layout.play_list_dialog_item, parent, false);
                PlayListViewHolder viewHolder = new PlayListViewHolder(binding.getRoot(), binding);

                binding.getRoot().setOnClickListener(v ->
                {
                    // 设置player
                    Integer position = (Integer) v.getTag();
                    // The row position is read from the view tag because the listener is attached
                    // once per holder, while onBindViewHolder sets the tag on each bind.
                    player.playSongInList(playbackViewModel.player.getValue().getSongListLiveData().getValue().get(position));

                });

                viewHolder.deleteButton.setOnClickListener(v ->
                {
                    // 设置player
                    Integer position = (Integer) v.getTag();
                    // Removing the only remaining song clears the list and switches to the empty
                    // state instead of deleting by index.
                    if (PlaybackActivity.this.player.getSongListLiveData().getValue().size() == 1) {
                        PlaybackActivity.this.player.clearSongList();
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_play.setVisibility(View.GONE);
                        return;
                    }
                    PlaybackActivity.this.player.deleteSongInList(position);
                });


                // Gives the row binding this activity's lifecycle so the row's LiveData, such as
                // isPlaying and index, update on screen.
                binding.setLifecycleOwner(PlaybackActivity.this);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Song song = playbackViewModel.player.getValue().getSongListLiveData().getValue().get(position);
                PlayListViewHolder viewHolder = (PlayListViewHolder) holder;
                viewHolder.itemView.setTag(position);
                viewHolder.deleteButton.setTag(position);
                viewHolder.songViewModel.setSong(song);
                // The playing row is found by code equality with the view model song, so a list
                // holding the same code twice highlights both rows.
                final boolean playing = playbackViewModel.song.getValue() != null && song.getCode().equals(playbackViewModel.song.getValue().getCode());
                viewHolder.songViewModel.isPlaying.setValue(playing);
                // Display numbers are 1-based: position 0 shows 1.
                viewHolder.songViewModel.index.setValue(position + 1);
            }

            @Override
            public int getItemCount() {
                // An unbound player means an empty list.
                if (playbackViewModel.player.getValue() == null)
                    return 0;
                return playbackViewModel.player.getValue().getSongListLiveData().getValue().size();
            }
        };
        dialogAdapter = adapter;
        listView.setAdapter(adapter);

        dialogDatabinding.setPlaybackViewModel(playbackViewModel);

        PopupWindow window = new PopupWindow(dialogDatabinding.getRoot());
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 360 dp in pixels; for example, density 3.0 gives 360 * 3 = 1080 pixels.
        window.setHeight((int) (360 * getResources().getDisplayMetrics().density));
        // Focusable with a background drawable, so the window takes key input and outside touches
        // close it.
        window.setFocusable(true);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.AnimBottom);

        // Shown at the bottom of the content frame with the slide style set above.
        window.showAtLocation(binding.flContent, Gravity.BOTTOM, 0, 0);
        // Dismissal releases the adapter and binding, and clearing dialogDatabinding reopens the
        // guard at the top of this method.
        window.setOnDismissListener(() ->
                {
                    dialogAdapter = null;
                    dialogDatabinding.setLifecycleOwner(null);
                    dialogDatabinding = null;
                }
        );
        // The sheet binding follows this lifecycle so its view model fields update while it is
        // open.
        dialogDatabinding.setLifecycleOwner(this);
        dialogDatabinding.getRoot().findViewById(R.id.ib_clear).setOnClickListener(
                v -> {
                    // Clearing needs confirmation; once confirmed, the player's list is cleared if
                    // a player exists, and the sheet switches to its empty state.
                    DialogAlterHelper.showDoubleButtonDialog(this, "确定清空所有歌曲？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (playbackViewModel.player != null && playbackViewModel.player.getValue() != null) {
                                playbackViewModel.player.getValue().clearSongList();
                            }
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_play.setVisibility(View.GONE);

                        }
                    }, null);
                });

        // 关闭按钮
        btn_close.setOnClickListener(v -> window.dismiss());

        // Scrolls to the first row whose code matches the view model song; with a non-empty list
        // that song must be non-null.
        final int size = playbackViewModel.player.getValue() == null ? 0 : playbackViewModel.player.getValue().getSongListLiveData().getValue().size();
        for (int i = 0; i < size; i += 1) {
            if (playbackViewModel.player.getValue().getSongListLiveData().getValue().get(i).getCode().equals(playbackViewModel.song.getValue().getCode())) {
                listView.scrollToPosition(i);
                break;
            }
        }

        // The list and empty views are toggled from the size read when the sheet opened; later
        // deletions update them only through the handlers above.
        if (size > 0) {
            ll_empty.setVisibility(View.GONE);
            ll_play.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_play.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down in this order: stop the coin widget, post a SongUpdateEvent, stop view model
     * observation and the tick, log a recitation exit, cancel the hint animation and unbind the
     * player.
     */
    @Override
    protected void onDestroy() {
        // Stops the coin counter before anything else is torn down.
        dragCoinsCountFragment.stop();
        if (playbackViewModel.song.getValue() != null
                && !TextUtils.isEmpty(playbackViewModel.song.getValue().getTimelength()) && !TextUtils.isEmpty(playbackViewModel.song.getValue().getCode())) {
            // Posted only when both time length and code are non-empty; the length text goes
            // through Float.parseFloat, and the event carries it with the code.
            EventBus.getDefault().post(new SongUpdateEvent(Float.parseFloat(playbackViewModel.song.getValue().getTimelength()), playbackViewModel.song.getValue().getCode()));
        }
        playbackViewModel.stopObserve();
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        try {
            if (playbackViewModel.song.getValue() != null) {
                // Only recitations log an exit event, carrying poetry id, classify id and origin,
                // with an empty origin when none was routed.
                if (playbackViewModel.song.getValue().isRecitation()) {
                    //背诵记录
                    JSONObject reciteObj = new JSONObject();
                    reciteObj.put("poetryid", playbackViewModel.song.getValue().getCode());
                    reciteObj.put("classifyid", playbackViewModel.song.getValue().getCCodes());
                    reciteObj.put("origin", origin != null ? origin : "");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "poetry_dropout_click", R.string.poetry_dropout_click, reciteObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // Clearing the field after unbinding keeps a later path from unbinding the same connection
        // twice.
        if (null != servicePlayerConnection) {
            unbindService(servicePlayerConnection);
            servicePlayerConnection = null;
        }


        super.onDestroy();
    }

    /**
     * Any back key event, down or up, finishes the activity and returns false without passing the
     * event to super; all other keys take the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Toggles the like for a song. Logged-in users read the server flag, while guests read local
     * likes kept separately for recitations and songs. Liking sends a statistic and, on success,
     * marks isFav "1", redraws and toasts. Unliking marks "0", redraws and toasts in its callback.
     */
    public void onLikeSong(Song song) {
        if (null == song) return;

        User user = HuLuUser.getCurrentUser().getValue();
        // The song null branch cannot be reached after the early return above; for guests,
        // recitations and songs use separate local stores.
        Boolean isLiked = Boolean.valueOf(song == null
                ? false
                : user.isLogin()
                ? song.getIsLiked()
                : song.isRecitation() ?

                user.hasLocallyLikedRecitation(song.getCode())
                : user.hasLocallyLikedSong(song.getCode()));

        if (!isLiked) {
            // Recitations and songs use different user calls and statistic names, with sources "7"
            // and "2".
            if (song.isRecitation()) {

                try {
                    //朗诵喜欢
                    JSONObject playObj = new JSONObject();
                    playObj.put("songid", song.getCode());
                    playObj.put("fclassifyid", song.getCCodes());
                    playObj.put("source", "7");
                    HLAggregationStatistics.trackClickEvent(this, "poetryc_addlike_custom", R.string.poetryc_addlike_custom, playObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                HuLuUser.getCurrentUser().getValue().likeRecitation(this, song, (success) ->
                {
                    if (success) {
                        song.setIsFav("1");
                        updateLikeAndDownload(song);
                        ToastHelper.createToastToSuccess(this, "已喜欢");
                    }
                });
            } else {

                try {
                    //  上报统计数据 播放播放页面点赞
                    JSONObject playObj = new JSONObject();
                    playObj.put("songid", song.getCode());
                    playObj.put("fclassifyid", song.getCCodes());
                    playObj.put("source", "2");
                    HLAggregationStatistics.trackClickEvent(this, "play_like_click", R.string.play_like_click, playObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HuLuUser.getCurrentUser().getValue().likeSong(this, song, (success) ->
                {
                    if (success) {
                        song.setIsFav("1");
                        updateLikeAndDownload(song);
                        ToastHelper.createToastToSuccess(this, "已喜欢");
                    }
                });
            }
        } else {
            // Unliking uses the matching dislike call for recitations or songs.
            if (song.isRecitation()) {
                HuLuUser.getCurrentUser().getValue().dislikeRecitation(this, song, (success) ->
                {
                    song.setIsFav("0");
                    updateLikeAndDownload(song);
                    ToastHelper.createToastToSuccess(this, "已取消");
                });
            } else {
                HuLuUser.getCurrentUser().getValue().dislikeSong(this, song, (success) ->
                {
                    song.setIsFav("0");
                    updateLikeAndDownload(song);
                    ToastHelper.createToastToSuccess(this, "已取消");
                });
            }

        }
    }

    /**
     * Redraws the like and download controls for a song. A null song shows not liked and not
     * downloaded and sets an empty placeholder text on the lyric view. The like rule is the same
     * as in onLikeSong.
     */
    protected void updateLikeAndDownload(Song song) {
        if (null == song)
            binding.lcCustom.setEmptyContent("");
        User user = HuLuUser.getCurrentUser().getValue();
        Boolean isLiked = Boolean.valueOf(song == null
                ? false
                : user.isLogin()
                ? song.getIsLiked()
                : song.isRecitation() ?

                user.hasLocallyLikedRecitation(song.getCode())
                : user.hasLocallyLikedSong(song.getCode()));

        // Bounds come from the drawable's minimum size, as setCompoundDrawables does not size
        // drawables itself.
        Drawable drawable = ContextCompat.getDrawable(this, isLiked ? R.mipmap.btn_list_like_sel : R.mipmap.ic_music_like_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvPlaybackLike.setCompoundDrawables(drawable, null, null, null);
        binding.tvPlaybackLike.setText(isLiked ? R.string.liked : R.string.like);

        // Downloaded state is checked through DownloaderService directly, so it works before the
        // download binder connects.
        boolean downloaded = song != null && DownloaderService.hasDownloadedFileWithContext(this, song, HuLuUser.getCurrentUser().getValue().getCode());

        // The caption goes to the view model while setDownloaded restyles the control.
        playbackViewModel.downloadString.setValue(this.getResources().getString(downloaded ? R.string.downloaded : R.string.download));
        setDownloaded(downloaded);
    }

    /**
     * Installs PlaybackUIHandlers with an override for each control on the page. Most overrides
     * read the song through the binding's view model and return early when it is null.
     */
    protected void setupBindings(ActivityPlaybackBinding binding) {

        // The view model must be set before the handlers, which read it back through
        // binding.getPlaybackViewModel().
        binding.setPlaybackViewModel(playbackViewModel);
        // 下一首
        GenericCompact.Functor<Void, Void> nextSong = v -> {
            // Shared by the next button and PlaybackUIHandlers. At the end of the list it toasts
            // instead of calling next, so this path never wraps the queue.
            if (null != player) {
                if (!player.hasNext()) {
                    ToastHelper.createToastToTxt(PlaybackActivity.this, "已经到达最后一首");
                    return null;
                }
                player.next();
            }
            return null;
        };

        binding.setPlaybackUIEventHandler(new PlaybackUIHandlers(this, nextSong, binding) {
            @Override
            public void onPlaylist(View v) {
                //  上报统计数据 播放歌曲列表按钮
                try {
                    JSONObject songListObj = new JSONObject();
                    songListObj.put("origin", "0");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_songlist_click", R.string.play_songlist_click, songListObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The list statistic is sent first, and then the sheet opens.
                showSheetDialog();
            }

            @Override
            public void onLike(View v) {
                if (null == binding.getPlaybackViewModel() || null == binding.getPlaybackViewModel().song.getValue())
                    return;
                onLikeSong(binding.getPlaybackViewModel().song.getValue());
            }

            @Override
            public void onDownload(View v) {
                if (null == binding.getPlaybackViewModel() || null == binding.getPlaybackViewModel().song.getValue())
                    return;

                // Recitations are refused before the download binder is consulted.
                if(binding.getPlaybackViewModel().song.getValue().isRecitation()) {
                    ToastHelper.createToastToTxt(PlaybackActivity.this, "朗诵暂不支持下载");
                    return ;
                }

                // When a file exists, its progress decides the toast: null or 0 means finished,
                // and -1 means still downloading. Any other value returns silently. Only a missing
                // file starts a new download.
                if (downloader.hasDownloadedFile(binding.getPlaybackViewModel().song.getValue(), User.getCurrentUser().getValue().getCode(), false)) {
                    Integer index = downloader.getDownloadedProgress(binding.getPlaybackViewModel().song.getValue());
                    if (index == null || index == 0) {
                        ToastHelper.createToastToTxt(PlaybackActivity.this, "已下载");
                    } else if (index == -1) {
                        ToastHelper.createToastToTxt(PlaybackActivity.this, "下载中");
                    }
                    return;
                }

                downloader.downloadSong(binding.getPlaybackViewModel().song.getValue(), User.getCurrentUser().getValue().getCode());
                ToastHelper.createToastToSuccess(PlaybackActivity.this, "开始下载");

                try {
                    //上报统计数据 播放页面下载歌曲
                    JSONObject playObj = new JSONObject();
                    playObj.put("songid", binding.getPlaybackViewModel().song.getValue().getCode());
                    playObj.put("fclassifyid", binding.getPlaybackViewModel().song.getValue().getCCodes());
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_download_click", R.string.play_download_click, playObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onShare(View v) {
                //  上报统计数据 播放页面点击分享按钮
                try {
                    JSONObject clickObj = new JSONObject();
                    clickObj.put("origin", "0");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_share_click", R.string.play_share_click, clickObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null == binding.getPlaybackViewModel() || null == binding.getPlaybackViewModel().song.getValue())
                    return;

                // The share dialog is built for the current song with the playback source
                // constant.
                ShareDialogFragment.getSharedDialog().createShareDialog(PlaybackActivity.this, binding.getPlaybackViewModel().song.getValue(), IShareDialogFragment.FROM_PLAYBACK);
            }

            @Override
            public void setRepeatMode(View v) {
                showRepeatModeMenu(v);
            }

            @Override
            public void onPlayPrev(View v) {
                //  上报统计数据 播放上一首
                try {
                    JSONObject eventObj = new JSONObject();
                    eventObj.put("origin", "0");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_last_click", R.string.play_last_click, eventObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Previous song only acts when a player is bound; the statistic is sent either
                // way.
                if (null != player) {
                    player.prev();
                }
            }

            @Override
            public void onPlay(View v) {
                // Toggles between pause and resume from the player's own playing state; the play
                // button's look follows through the isPlaying observer.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.resume();
                }
            }



            @Override
            public void onPlayNext(View v) {
                // 上报统计数据 播放页面下一首
                try {
                    JSONObject eventObj = new JSONObject();
                    eventObj.put("origin", "0");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_next_click", R.string.play_next_click, eventObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reuses the shared next-song logic, including the end-of-list toast.
                nextSong.apply(null);
            }

            @Override
            public void onComment(View v) {
                //  上报统计数据 播放页面评论按钮
                try {
                    JSONObject clickObj = new JSONObject();
                    clickObj.put("origin", "0");
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "play_comment_click", R.string.play_comment_click, clickObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null == binding.getPlaybackViewModel() || null == binding.getPlaybackViewModel().song.getValue()) {
                    return;
                }
                // Opens the comment page with isRecitation false and the song passed as a
                // serializable extra.
                ARouter.getInstance()
                        .build("/main/comment/detail/")
                        .withBoolean("isRecitation", false)
                        .withSerializable("song", binding.getPlaybackViewModel().song.getValue())
                        .navigation();
            }

            @Override
            public void onRecitation(View v) {
                if (null == binding.getPlaybackViewModel() || null == binding.getPlaybackViewModel().song.getValue()) {
                    return;
                }

                try {
                    //歌曲页朗诵入口点击
                    JSONObject eventObj = new JSONObject();
                    eventObj.put("songid", binding.getPlaybackViewModel().song.getValue().getCode());
                    HLAggregationStatistics.trackClickEvent(PlaybackActivity.this, "songFanreadEntrance_click", R.string.songFanreadEntrance_click, eventObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Song song = binding.getPlaybackViewModel().song.getValue();
                // The statistic is sent before the double-click check, so every tap is counted
                // while only one navigation happens per quick burst.
                if (RepeatClick.isFastDoubleClick()) return;

                toRecitation(song);
            }
        });

        binding.setLifecycleOwner(this);

    }

    /**
     * Opens the recitation page only when both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are
     * granted. Otherwise a dialog sends the user to the app's settings page.
     */
    void toRecitation(Song song) {
        final boolean isMissingPermission =
                ContextCompat.checkSelfPermission(PlaybackActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED;
        final boolean isMissingPermission2 =
                ContextCompat.checkSelfPermission(PlaybackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED;

        if (isMissingPermission || isMissingPermission2) {
            DialogAlterHelper.showSingleButtonDialog(
                    PlaybackActivity.this
                    , "朗诵功能需要开启录音权限和存储权限"
                    , v -> {
                        PlaybackActivity.this.startActivity(MobileInfoUtils.getAppDetailSettingIntent(PlaybackActivity.this));

                    });
            return;
        }

        // Passes the song and origin "7" to the recitation example page.
        ARouter.getInstance()
                .build("/recitation/example/")
                .withSerializable("song", song)
                .withString("origin", "7")
                .navigation(PlaybackActivity.this);


    }


    /**
     * EventBus is registered here and unregistered in onStop, so download events arrive only while
     * the page is started. The coin widget slides out only when a task exists, the manager knows
     * the view model's task code, and the content config allows the suspension coin.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // A missing content config counts as the suspension coin being off.
        boolean notSwitchSuspensionGold = TaskActionManager.getSharedManager().getContentConfig().getValue() == null
                || TaskActionManager.getSharedManager().getContentConfig().getValue().isNotSwitchSuspensionGold();
        if (task != null && TaskActionManager.getSharedManager().hasTask(playbackViewModel.taskCode.getValue()) && !notSwitchSuspensionGold) {
            if (dragCoinsCountFragment != null) {
                dragCoinsCountFragment.showOnSide(200);
            }
            checkEarnings();
            startCountCoins();
        } else {
            if (dragCoinsCountFragment != null) {
                dragCoinsCountFragment.hideOnSide(false);
            }
        }

        // A pending share task type opens its coin page once, if that task is still unfinished;
        // the field is then cleared either way.
        if (!TextUtils.isEmpty(shareRunnable) && TaskActionManager.getSharedManager().hasTaskForType(shareRunnable)) {
            final TaskVO shareTask = TaskActionManager.getSharedManager().getTaskForType(shareRunnable);
            if (shareTask != null && !shareTask.isFinish())
                TaskActionManager.getSharedManager().openCoinPage(shareTask, PlaybackActivity.this);
        }
        shareRunnable = "";
    }

    @Override
    protected void onResume() {
        // The top ad loads on every resume, so returning to the page can show it again.
        loadTopPushAd();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views are updated directly. Only an event for the current
     * song's code marks it downloaded; events for other songs are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent downloadEvent) {
        if (this.playbackViewModel.song.getValue() != null && downloadEvent.song.getCode().equals(this.playbackViewModel.song.getValue().getCode())) {
            this.playbackViewModel.downloadString.setValue(this.getResources().getString(R.string.downloaded));
            setDownloaded(true);
        }
    }

    /**
     * Dims the download control when downloaded: the drawable alpha is 128 of 255 and the text is
     * half-transparent white. After that, a present song replaces the drawable with one sized to
     * its intrinsic bounds and sets the label.
     */
    final void setDownloaded(boolean downloaded) {
        Drawable downloadDrawable = getResources().getDrawable(R.mipmap.ic_music_download);
        downloadDrawable.setAlpha(downloaded ? 128 : 255);
        downloadDrawable.setBounds(0, 0, downloadDrawable.getMinimumWidth(), downloadDrawable.getMinimumHeight());
        binding.tvPlaybackDownload.setCompoundDrawables(downloadDrawable, null, null, null);
        binding.tvPlaybackDownload.setTextColor(downloaded ? Color.parseColor("#80FFFFFF") : 0xffffffff);

        Song song = this.playbackViewModel.song.getValue();
        // For type "5" the control becomes a ringtone entry with its own label and icon; every
        // other type shows the download label and icon.
        if (null == song) return;

        // 铃声
        if (TextUtils.equals("5", song.getType())) {
            binding.tvPlaybackDownload.setText("铃声");
            downloadDrawable = getResources().getDrawable(R.mipmap.ringtone_icon);
            downloadDrawable.setBounds(0, 0, downloadDrawable.getIntrinsicWidth(), downloadDrawable.getIntrinsicHeight());
            binding.tvPlaybackDownload.setCompoundDrawables(downloadDrawable, null, null, null);
        } else {
            binding.tvPlaybackDownload.setText("下载");
            downloadDrawable = getResources().getDrawable(R.mipmap.ic_music_download);
            downloadDrawable.setBounds(0, 0, downloadDrawable.getIntrinsicWidth(), downloadDrawable.getIntrinsicHeight());
            binding.tvPlaybackDownload.setCompoundDrawables(downloadDrawable, null, null, null);
        }
    }

    /**
     * Fills an empty queue with up to 50 items. Recitation types load the hot recitation list.
     * Other types fetch categories, pick the first whose code contains the category key, then load
     * that category's songs. Each step queues from index 0 only if the player is bound and the
     * activity still valid.
     */
    void loadDefaultForEmpty() {
        final int count = 50;
        if (type.equals("2") || type.equals("4")) {
            APIService.getRecitation().getHotResctionList(1, count, HuLuUser.getCurrentUser().getValue().getToken()).enqueue(new Callback<APIResult<APIListData<Song>>>() {
                @Override
                public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                    if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                        return;
                    if (APIHelper.checkListResponse(response)) {
                        if (player != null) {
                            player.startPlayList(response.body().data.pagelist, 0, HuLuUser.getCurrentUser().getValue().getCode());
                        }
                    }
                }

                @Override
                public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                }
            });
            // The recitation branch ends here so the category lookup below never runs for it.
            return;
        }

        // 获取分类列表
        String token = HuLuUser.getCurrentUser().getValue() != null ? HuLuUser.getCurrentUser().getValue().getToken() : "";
        // The token falls back to an empty string when no user is present.
        APIService.getAPICore().getCategoryList(1, count, token).enqueue(new Callback<APIResult<APIListData<Category>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Category>>> call, Response<APIResult<APIListData<Category>>> response) {
                if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                    return;
                if (APIHelper.checkListResponse(response)) {
                    Category category = null;

                    for (int i = 0; i < response.body().data.pagelist.size(); i += 1) {
                        Category item = response.body().data.pagelist.get(i);
                        // This is a substring match, so the first category in page order whose
                        // code contains the key wins; with no match, nothing is queued.
                        if (item.getCode().contains(PlaybackActivity.this.category)) {
                            category = item;
                            break;
                        }
                    }
                    if (category != null) {
                        // 获取对应的歌曲列表
                        APIService.getAPICore().getSongListByCid(category.getCode(), 1, count, HuLuUser.getCurrentUser().getValue().getToken()).enqueue(new Callback<APIResult<APIListData<Song>>>() {
                            @Override
                            public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                                if (ActivityHelper.isInvalidActivity(PlaybackActivity.this))
                                    return;
                                if (APIHelper.checkListResponse(response)) {
                                    // The song list replaces the queue for the current user,
                                    // starting at index 0.
                                    if (player != null) {
                                        player.startPlayList(response.body().data.pagelist, 0, HuLuUser.getCurrentUser().getValue().getCode());
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Category>>> call, Throwable t) {
            }
        });
    }

    /**
     * Fixed pool of 5 threads that parses lyrics off the main thread.
     */
    ExecutorService cachedThreadPool = Executors.newFixedThreadPool(5);
    /**
     * Latest progress runnable built by updateProgress.
     */
    Runnable runnable;
    /**
     * Shows the freshman listening offer until its preference is set. It is skipped for recitation
     * pushes, when no freshman task exists, when the config turns tasks off, or when
     * "freshman_music" already holds "0".
     */
    private void checkIfShowFreshmanDialog() {
        if(JPushTask.isIsRecitation()){
          return;
        }
        TaskVO task = TaskActionManager.getSharedManager().getTaskForType(TaskVO.Task_FreshmanMusicPackage);
        if (task == null || TaskActionManager.getSharedManager().getContentConfig().getValue().isSwitchNoTask()) {
            // 没有任务不展示弹窗
            return;
        }
        boolean isShowed = getSharedPreferences("shared", Context.MODE_PRIVATE).getString("freshman_music", "").equals("0");
        if (isShowed) {
            return;
        }
        View rootView = LayoutInflater.from(PlaybackActivity.this).inflate(R.layout.dialog_freshman_music, null, false);
        TextView title = (TextView) rootView.findViewById(R.id.titleTextView);
        TextView coins = (TextView) rootView.findViewById(R.id.coinsTextView);

        // The title puts the task's finish condition count between a fixed prefix and suffix; an
        // empty show text leaves the coin line blank.
        title.setText("听" + task.getTaskAwardVO().getFinishCondition() + "首歌即领");
        coins.setText((!TextUtils.isEmpty(task.getTaskAwardVO().getShowText()) ? (task.getTaskAwardVO().getShowText() + "金币") : ""));

        // The dialog's window has a transparent background, wraps its content and sits centred at
        // the top.
        Dialog dialog = new Dialog(mContext.get());
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 72 dp is converted to pixels and used as the offset from the top edge.
        params.y = DisplayUtils.dp2px(this, 72);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setAttributes(params);
        // Any dismissal, including a tap on the card, writes "0" with commit, so the offer is not
        // shown again.
        dialog.setOnDismissListener(di -> {
            dialog.dismiss();
            SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("freshman_music", "0");
            editor.commit();
        });
        rootView.setOnClickListener(l -> dialog.dismiss());
        dialog.show();

        // The popup statistic is sent once the dialog is showing.
        HLAggregationStatistics.sendCustomEvent(this, "popup_listentask_custom", R.string.popup_listentask_custom, null);
    }

    /**
     * Floating coin widget found in onCreate; lifecycle callbacks, the tick, play state and task
     * observers all drive it.
     */
    DragCoinsCountFragment dragCoinsCountFragment;

    /**
     * Resumes the coin counter only for a logged-in user with an unfinished task.
     */
    void dragCoinsCountResume() {
        if (User.getCurrentUser().getValue().isLogin()) {
            if (task != null && !task.isFinish()) {
                this.dragCoinsCountFragment.resume();
            }
        }
    }

    long showPlusCount = 0;
    /**
     * Runs on each tick. showPlusCount counts down by one until it reaches -1. The widget is
     * hidden when there is no task and marked shown otherwise.
     */
    void updateCoins() {
        if (showPlusCount >= 0) {
            showPlusCount -= 1;
        }
        if (task == null) {
            this.dragCoinsCountFragment.setIsShown(false);
            return;
        }
        dragCoinsCountFragment.setIsShown(true);
    }

    /**
     * Hint animation for recitations, built in the one-shot song observer, started when no lyric
     * parses, and cancelled in onDestroy.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    //收益
    public void checkEarnings() {
        // Does nothing without a listen task or when the config turns the suspension coin off. For
        // a logged-in user with a finished task, the label reads keep earning, links to the mine
        // tab and stops the counter at progress 0. An unfinished task gets no label but the same
        // link. Guests get a login label that starts one-key login.
        if (!TaskActionManager.getSharedManager().hasTaskForType(TaskVO.Task_Listen) || TaskActionManager.getSharedManager().getContentConfig().getValue().isNotSwitchSuspensionGold()) {
            return;
        }
        if (User.getCurrentUser().getValue().isLogin()) {
            if (task != null) {
                if (task.isFinish()) {
                    // 继续赚钱
                    dragCoinsCountFragment.setText("继续赚钱", v ->
                            ARouter.getInstance()
                    .build("/main/")
                    .withString("tab", "mine")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(PlaybackActivity.this)
                    );
                    dragCoinsCountFragment.stop();
                    dragCoinsCountFragment.setProgress(0);
                } else {
                    // 隐藏
                    dragCoinsCountFragment.setText(null, v ->
                            ARouter.getInstance()
                    .build("/main/")
                    .withString("tab", "mine")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(PlaybackActivity.this)
                    );
                }
            }
        } else {
            //登录
            dragCoinsCountFragment.setText("登录领钱", v ->OneKeyHelperKt.startOneKeyProcess(PlaybackActivity.this, "2", unit -> null ));
        }
    }

    /**
     * Click handler for the listen task panel. Guests go to one-key login, logged-in users without
     * a network see a failure toast, and everyone else opens the panel.
     */
    View.OnClickListener listener = v -> {
        if (HuLuUser.getCurrentUser().getValue().isLogin()) {
            if (!NetworkUtils.isNetworkAvailable(PlaybackActivity.this)) {
                ToastHelper.createToastToFail(PlaybackActivity.this, getString(R.string.toast_error));
                return;
            }
            ARouter.getInstance()
                    .build("/listen/task/panel/")
                    .navigation(getApplicationContext());
        } else {
            //登录
            OneKeyHelperKt.startOneKeyProcess(this, "2", unit -> null);
        }
    };

}
