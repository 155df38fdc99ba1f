/*
 * Shows the current user's recitation works in a two-column grid, loads them page by page from the
 * server, and plays one work at a time with a local ExoPlayer. It also binds PlaybackService,
 * whose player it pauses or stops before local playback. play() keeps the playing row's adapter
 * position in index and that row's model in lowViewModel, so a later tap can either toggle that
 * row or switch to a new one. A one-second Timer posts to the main thread to push position text
 * into the playing row's model and to reset the row when the track ends. Row handlers share a
 * link, or open the detail or re-record screens, asking for record and storage permission first;
 * leaving through either screen stops local playback.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.WorksItemLayoutBinding;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper;
import com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksFragmentViewModel;
import com.quatatec.hulumusic.ui.recitation.viewmodel.MyWorksViewModel;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.MobileInfoUtils;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.TimeLineFormatter;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.wxapi.WXShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 作品列表，录音
public class MyWorksFragment extends Fragment {
    final int UpdateTime = 10;

    /**
     * Page size for each request. loadData treats a full page as a sign that more may follow: a
     * reply of 20 songs keeps isLoadMore true, while 13 songs turns it off.
     */
    final int size = 20;
    /**
     * Adapter position of the row last started through play(), or -1 before any play. Comparing it
     * with the tapped row's model index decides between toggling pause/resume and switching
     * tracks. It is also used to find the holder whose button must be deselected.
     */
    int index = -1;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    /**
     * Built in initRecyclerView, before the data observer is registered, so onChanged always has
     * an adapter to notify.
     */
    protected RecyclerView.Adapter recyclerViewAdapter;

    /**
     * Turned off when a page comes back shorter than size. While it is false, loadData does
     * nothing; reLoadData turns it back on.
     */
    boolean isLoadMore = true;

    /**
     * Page number of the request in flight, or -1 when there is none. This lets loadData drop a
     * repeat request for the same later page, which rebinding the last row can trigger many times.
     */
    int loadingPage = -1;

    APIListData<Song> listData = new APIListData<>();

    public MyWorksFragment() {
        // Required empty public constructor
    }

    public static MyWorksFragment newInstance() {
        return new MyWorksFragment();
    }

    /**
     * Fragment-scoped view model whose data LiveData is the single list source; getData() returns
     * it.
     */
    public MyWorksFragmentViewModel vm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the loaded list survives configuration changes while the
        // view is rebuilt.
        vm = new ViewModelProvider(this).get(MyWorksFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_works, container, false);

        // Must run before initRecyclerView, because that method and updateHttpErrorView use the
        // views ButterKnife fills in (recyclerView, clError).
        ButterKnife.bind(this, view);

        initRecyclerView();

        initHttpErrorView();

        return view;
    }

    protected TextView tv_sh_empty;

    /**
     * Bound to the looper of the thread that constructs the fragment. Timer callbacks post through
     * it so that LiveData setValue and view changes run on that thread, not on the Timer thread.
     */
    protected Handler uiThreadHandler = new Handler();
    @BindView(R.id.cl_works_error)
    FrameLayout clError;

    //// region 播放
    SimpleExoPlayer exoPlayer;

    /**
     * In-process interface of PlaybackService, taken with queryLocalInterface("player"). Local
     * playback pauses or stops it first.
     */
    IServicePlayer player;
    /**
     * Shared by onStart and startBindingService. A null value means no binding is held, and
     * onServiceDisconnected and onDestroy reset it to null.
     */
    ServiceConnection serviceConnection;

    /**
     * Model of the row that was last started. When another row begins, its progress is reset and
     * its playing flag cleared.
     */
    protected MyWorksViewModel lowViewModel;

    /**
     * At most one timer exists: startTimer returns early while this is non-null, and stopTimer
     * cancels it and sets it back to null.
     */
    protected Timer progressTimer;

    /**
     * The lambda picks one of three cases from index, the tapped row's model index, and the player
     * state. For example, with index 3: tapping row 3 while it plays pauses it; tapping row 3
     * while paused resumes it; tapping row 5 stops the old row and queues the new song. The toggle
     * cases also require at least one media item, so after a finished track clears the playlist,
     * the same row takes the new-track path.
     */
    void play(List<Song> songs, MyWorksViewModel myWorksViewModel) {
        GenericCompact.Functor<Boolean, Void> startPlayFunc = (Boolean isSuccess) -> {
            boolean isPlaying = exoPlayer.isPlaying();
            // Same row, playing, and items queued: deselect the button, mark the model as not
            // playing, reset its progress through stopTimer, then pause. Exceptions from a missing
            // holder are swallowed, so the pause still happens.
            if (index == myWorksViewModel.index.getValue() && isPlaying && exoPlayer.getMediaItemCount() > 0) {
                try {
                    WorksItemViewHolder holder = (WorksItemViewHolder) recyclerView
                            .findViewHolderForAdapterPosition(index);
                    holder.playButton.setSelected(false);

                    myWorksViewModel.isPlaying.setValue(false);
                    stopTimer(myWorksViewModel);
                } catch (Exception e) {

                }

                player.pause();
                exoPlayer.pause();

                return null;
            }

            // Same row, paused: select the button and restart the timer. prepare() brings the
            // player back from idle if needed, and play() resumes from the current position.
            if (index == myWorksViewModel.index.getValue() && !isPlaying && exoPlayer.getMediaItemCount() > 0) {
                try {
                    WorksItemViewHolder holder = (WorksItemViewHolder) recyclerView
                            .findViewHolderForAdapterPosition(index);
                    holder.playButton.setSelected(true);

                    myWorksViewModel.isPlaying.setValue(true);
                    startTimer(myWorksViewModel);
                } catch (Exception e) {

                }

                // The service player is paused again so its audio does not overlap the local
                // playback.
                player.pause();
                exoPlayer.prepare();
                exoPlayer.play();

                return null;
            }

            User user = HuLuUser.getCurrentUser().getValue();
            user.getCode();

            // Only the new-track path checks isSuccess, which is false when the service
            // disconnects. The two toggle branches above run whatever value is passed.
            if (!isSuccess) {
                ToastHelper.createToastToFail(getActivity(), "发生未知错误");
                return null;
            }

            // Resets the previous row's progress text to its total length before the new song
            // starts.
            stopTimer(lowViewModel);

            player.stop();
            // The row model's index was set to the adapter position in onBindViewHolder, so it
            // indexes the same list the adapter shows.
            Song song = songs.get(myWorksViewModel.index.getValue());

            // Appends the song and skips to it. A song without a CDN prefix or a play path is
            // silently ignored, yet the rest of this path still marks the row as playing.
            insertSongToNext(song);
            try {
                // Deselects the old row. Its holder may be scrolled off screen, in which case
                // findViewHolderForAdapterPosition returns null and the button is left alone.
                if (index != -1) {
                    WorksItemViewHolder item = (WorksItemViewHolder) recyclerView
                            .findViewHolderForAdapterPosition(index);
                    if (item != null) {
                        item.playButton.setSelected(false);
                    }

                    stopTimer(myWorksViewModel);

                    if (lowViewModel != null) {
                        lowViewModel.isPlaying.setValue(false);
                    }
                }
                // The new row's button, flag and timer are set here. If its holder is missing, the
                // exception is swallowed and the bookkeeping below still runs.
                WorksItemViewHolder item = (WorksItemViewHolder) recyclerView
                        .findViewHolderForAdapterPosition(myWorksViewModel.index.getValue());
                item.playButton.setSelected(true);
                myWorksViewModel.isPlaying.setValue(true);
                startTimer(myWorksViewModel);
            } catch (Exception e) {

            }

            // Recorded last, so the comparisons at the start of the lambda see the previous row
            // until the switch is complete.
            index = myWorksViewModel.index.getValue();

            lowViewModel = myWorksViewModel;

            return null;
        };

        // A non-null exoPlayer means the service was already bound and the player built. Otherwise
        // binding runs first, and onServiceConnected builds the player before calling back.
        if (exoPlayer != null) {
            startPlayFunc.apply(true);
        } else {
            startBindingService(startPlayFunc);
        }
    }

    /**
     * If the player is missing but a connection exists (for example the one from onStart), it
     * unbinds and rebinds with a connection that builds the player. If both exist, the callback
     * runs at once with true.
     */
    public void startBindingService(GenericCompact.Functor<Boolean, Void> callback) {

        if (exoPlayer == null && serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }

        Intent intent = new Intent(getContext(), PlaybackService.class);
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    // queryLocalInterface only returns an object when the service runs in this
                    // process. The cast assumes the binder answers to the "player" descriptor.
                    player = (IServicePlayer) (iBinder.queryLocalInterface("player"));

                    SimpleExoPlayer.Builder exoPlayerBuilder = new SimpleExoPlayer.Builder(getActivity());
                    exoPlayer = exoPlayerBuilder.build();

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.CONTENT_TYPE_MUSIC)
                            .build();

                    // Passing false means the player does not request or react to audio focus
                    // itself.
                    exoPlayer.setAudioAttributes(audioAttributes, false);

                    callback.apply(true);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Reports failure to the pending play request and clears the connection, so
                    // the next play() binds again.
                    callback.apply(false);
                    serviceConnection = null;
                }
            };
            // BIND_AUTO_CREATE starts the service if needed. onServiceConnected arrives later on
            // the main thread, so play() returns before playback starts.
            getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            callback.apply(true);
        }
    }

    //// endregion

    //// region 初始化，观察
    protected void initRecyclerView() {
        // Two columns; the adapter's single view type fills each cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewAdapter = new WorksItemItemAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                //获取pos
                int pos = parent.getChildAdapterPosition(view);
                // Views that are being removed report NO_POSITION (-1) and keep zero offsets.
                if (pos < 0) {
                    return;
                }

                // Each cell gets 10dp above and below, and 4dp on its inner side. For example, pos
                // 2 (left column) gets left 0 and right 4dp, and pos 3 gets left 4dp and right 0,
                // making an 8dp gap between columns.
                int top = DisplayUtils.dp2px(getActivity(), 10);
                int middle = DisplayUtils.dp2px(getActivity(), 4);

                outRect.top = top;
                outRect.bottom = top;

                outRect.left = pos % 2 == 0 ? 0 : middle;
                outRect.right = pos % 2 == 1 ? 0 : middle;

            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recyclerViewAdapter);
        // Observing with the view lifecycle detaches the observer when the view is destroyed;
        // onDestroy also removes it explicitly.
        getData().observe(getViewLifecycleOwner(), dataObserver);
    }

    /**
     * The play address is the CDN prefix concatenated with the relative play path, so both must be
     * non-empty. The song code becomes the media id, and the MD5 becomes the cache key, so the
     * same file maps to the same cache entry whatever its URL.
     */
    public void insertSongToNext(Song song) {
        if (TextUtils.isEmpty(song.getRecitationCDN()) || TextUtils.isEmpty(song.getPlayUrl())) {
            return;
        }

        // Normally already built by onServiceConnected; this branch builds one with the same audio
        // attributes when it is missing.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getActivity()).build();

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MUSIC)
                    .build();
            exoPlayer.setAudioAttributes(audioAttributes, false);
        }

        String playUrl = song.getRecitationCDN() + song.getPlayUrl();
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(playUrl)
                // 以songcode聚合
                .setMediaId(song.getCode())
                .setCustomCacheKey(song.getMd5())
                .setTag(song.getSongName())
                .build();

        // Items accumulate until stop() clears them. If the playlist is [A] with A current, adding
        // B makes hasNext true and next() moves to B. With an empty playlist, the added item is
        // already current.
        exoPlayer.addMediaItem(mediaItem);

        if (exoPlayer.hasNext()) {
            exoPlayer.next();
        }

        // When the player is already playing, next() has switched tracks and playback continues,
        // so prepare and play are only needed from a stopped or idle state.
        if (!exoPlayer.isPlaying()) {
            // 准备播放
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    //// endregion

    //// region 加载数据

    protected int currentPage = 1;

    // Observer监听数据的变化，adapter更新页面
    private Observer<APIListData<Song>> dataObserver = new Observer<APIListData<Song>>() {
        @Override
        public void onChanged(APIListData<Song> listData) {
            // Every change rebinds all rows, which also restores each row's play state from index
            // and exoPlayer.
            recyclerViewAdapter.notifyDataSetChanged();
            onEmpty();
        }
    };

    //// endregion

    //// region 错误处理

    public void onEmpty() {
        // Expects getData() to hold a value. The error container is hidden when the list has
        // items, and shown with the empty-works text when the list is null or empty.
        if (getData().getValue().pagelist != null && getData().getValue().pagelist.size() > 0) {
            updateHttpErrorView(getString(R.string.works_empty), 1, false);
        } else {
            updateHttpErrorView(getString(R.string.works_empty), 1, true);
        }
    }

    private void initHttpErrorView() {
        // Skipped when the activity is gone or finishing, since a child fragment transaction needs
        // a live host.
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        // commitAllowingStateLoss lets the commit go through after state is saved, at the cost of
        // losing it if state is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cl_works_error, new HttpErrorFragment(getString(R.string.works_empty), 1, null))
                .commitAllowingStateLoss();
    }

    /**
     * Replaces the child fragment on every call with the given tips and type. b only controls
     * whether the container is visible.
     */
    private void updateHttpErrorView(String tips, int type, boolean b) {
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cl_works_error, new HttpErrorFragment(tips, type, null))
                .commitAllowingStateLoss();

        clError.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    //// endregion

    public void onSelectSong(MyWorksViewModel myWorksViewModel, int position) {
        // Drops a second tap that comes too quickly, so one tap does not toggle playback twice.
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }

        HLAggregationStatistics.trackClickEvent(getContext(), "mywork_playon_click", R.string.mywork_playon_click,
                null);
        // Passes the whole list; the row model's index chooses the song inside play().
        play(getData().getValue().pagelist, myWorksViewModel);
    }

    /**
     * Kept so onRequestPermissionsResult can retry the same row once permissions are granted.
     */
    MyWorksViewModel toRecitationViewModel;

    public void onSelectRecord(MyWorksViewModel myWorksViewModel, int position) {
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }

        toRecitationViewModel = myWorksViewModel;
        toRecitation(myWorksViewModel);
    }

    /**
     * Re-recording needs both record and storage permission. Only when neither is denied does it
     * look up the example song; otherwise a dialog asks the user to grant them.
     */
    void toRecitation(MyWorksViewModel myWorksViewModel) {
        int record = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        int write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        boolean isRecord = record == PackageManager.PERMISSION_DENIED;// true需要申请权限
        boolean isWrite = write == PackageManager.PERMISSION_DENIED;// true需要申请权限

        if (!isRecord && !isWrite) {
            String code = myWorksViewModel.song.getValue().getExampleSongCode();
            Apputils.lghlog(getContext(), " code =" + code);
            // An empty example code ends the action without any message.
            if (!TextUtils.isEmpty(code)) {
                getSourceSong(code);
            }
        } else {
            // 开启权限
            DialogAlterHelper.showSingleButtonDialog(getActivity(), "朗诵功能需要开启录音权限和存储权限", view -> {
                // Requesting on the fragment routes the result to this fragment's
                // onRequestPermissionsResult with MY_PERMISSIONS_REQUEST.
                requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST);
            });
        }
    }

    /**
     * Asks for page 1 with size 1 filtered to one code, so the first entry is the example song. It
     * opens the example screen with origin "0", then stops local playback.
     */
    private void getSourceSong(String code) {
        User user = HuLuUser.getCurrentUser().getValue();
        Call<APIResult<APIListData<Song>>> callData = APIService.getRecitation()
                .getRecitationListByRecitationCodeList(1, 1, user.getToken(), Arrays.asList(code));
        callData.enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call,
                    Response<APIResult<APIListData<Song>>> response) {
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return;
                }
                // An empty list is treated as the recitation being offline. A network failure
                // shows the weak-signal toast instead.
                if (APIHelper.checkListResponse(response) && response.body().data.pagelist.size() > 0) {
                    Song song = response.body().data.pagelist.get(0);

                    ARouter.getInstance()
                            .build("/recitation/example/")
                            .withSerializable("song", song)
                            .withString("origin", String.valueOf(0))
                            .navigation(getActivity());

                    stop();
                } else {
                    ToastHelper.createToastToFail(getActivity(), " 该朗诵已下线，暂时无法重录");
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                ToastHelper.createToastToFail(getActivity(), " 当前信号弱，请稍后再试");
            }
        });
    }

    /**
     * Request code used to match this fragment's permission request in the result callback.
     */
    final int MY_PERMISSIONS_REQUEST = 132;

    /**
     * Collects the permissions that were not granted. If none remain, the re-record flow runs
     * again. Of the denied ones, those with no rationale to show, which after a denial usually
     * means the user chose not to be asked again, lead to a dialog pointing to system settings.
     * For example, record granted and storage permanently denied gives [storage] and shows the
     * dialog; if storage was denied but can still be asked, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            Apputils.log(getContext(),
                    "MyWorksFragment onRequestPermissionsResult grantResults = " + Arrays.toString(grantResults));
            List<String> indexList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    indexList.add(permissions[i]);
                }
            }

            Apputils.log(getContext(), "MyWorksFragment onRequestPermissionsResult list.isEmpty() = " + indexList.isEmpty()
                    + " list = " + indexList);

            if (indexList.isEmpty()) {
                toRecitation(toRecitationViewModel);
                return;
            }

            List<String> noPromptindexList = new ArrayList<>();
            for (String permission : indexList) {
                boolean should = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);

                if (should) {
                    continue;
                }
                noPromptindexList.add(permission);
            }

            if (!noPromptindexList.isEmpty()) {
                // 弹窗跳转端口
                // 开启权限
                DialogAlterHelper.showSingleButtonDialog(getActivity(), "去开启录音权限和存储权限",
                        view -> MobileInfoUtils.jumpStartInterface(getActivity()));
            }
        }
    }

    /**
     * Tracks the share with the song code and its category codes. A JSON error only prints, and
     * the share still goes out as a link built from the share base address plus the song code.
     */
    public void onShareSong(MyWorksViewModel myWorksViewModel, int position) {
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("poetryid", myWorksViewModel.song.getValue().getCode());
            json.put("classifyid", myWorksViewModel.song.getValue().getCCodes());
            HLAggregationStatistics.trackClickEvent(getActivity(), "mywork_share_click", R.string.mywork_share_click,
                    json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WXShare share = new WXShare(requireActivity());
        String.valueOf(System.currentTimeMillis());
        share.shareUrl(0, requireActivity(),
                HuluMusicApplication.getInstance().shareBaseUrl + "/html/poetry/read.html?code="
                        + myWorksViewModel.song.getValue().getCode(),
                "您的朋友为您分享了一首诗！",
                "这是我为你念的\"" + myWorksViewModel.song.getValue().getSongName() + "\"，送你一首诗，送你一份祝福，记得收听哦！");
    }

    /**
     * Opens the preview screen with the row's current progress, so it can continue from there,
     * then stops local playback so two players do not overlap.
     */
    public void onSongDetail(MyWorksViewModel myWorksViewModel) {
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }
        HLAggregationStatistics.trackClickEvent(getContext(), "mywork_click", R.string.mywork_click, null);
        ARouter.getInstance()
                .build("/recitation/mixCompletePreview/")
                .withSerializable("song", myWorksViewModel.song.getValue())
                .withBoolean("isFromMyWorksFragment", true)
                .withString("origin", "1")
                .withLong("currentProgress", myWorksViewModel.currentProgress.getValue())
                .navigation(getActivity());

        stop();
    }

    //// region 加载分页

    protected MutableLiveData<APIListData<Song>> getData() {
        // Single list source read by the adapter, the empty view, and paging.
        return vm.data;
    }

    /**
     * Clears the list only once the adapter exists, so onChanged never fires without one. It then
     * resets paging; page 1 is never deduplicated, so the request always goes out.
     */
    public void reLoadData() {
        if (recyclerViewAdapter != null) {
            vm.data.setValue(new APIListData<>());
        }

        isLoadMore = true;
        currentPage = 1;
        loadData(currentPage);
    }

    protected void loadData(int page) {
        if (!isLoadMore) {
            return;
        }
        // Page 1 is excluded from the duplicate check, so a reload is never dropped by an
        // unfinished first load.
        if (page > 1 && page == loadingPage) {
            return;
        }
        loadingPage = page;

        Apputils.log(getContext(), "loadData --- onResponse currentPage = " + currentPage);

        // 获取当前用户
        User user = HuLuUser.getCurrentUser().getValue();

        // The user token scopes the list to the current user's works.
        Call<APIResult<APIListData<Song>>> callData = APIService.getRecitation()
                .getMyRecitationListByUserToken(page, size, user.getToken());

        callData.enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call,
                    Response<APIResult<APIListData<Song>>> response) {
                // Only clears the marker if no newer request for another page has replaced it.
                if (loadingPage == page) {
                    loadingPage = -1;
                }
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return;
                }
                ToastHelper.dismissLoading();

                // A failed check leaves the list and isLoadMore unchanged, so the next bind of the
                // last row tries the same page again.
                if (!APIHelper.checkListResponse(response)) {
                    return;
                }

                if (response.body().data != null && response.body().data.pagelist != null) {
                    // Page 1 replaces the list, and later pages are appended.
                    if (page == 1) {
                        getData().setValue(response.body().data);
                        currentPage = page;
                    } else {
                        if (!response.body().data.pagelist.isEmpty()) {
                            String url = response.body().data.pagelist.get(0).getExampleUrl();
                            String url1 = response.body().data.pagelist.get(0).getPlayUrl();
                            Apputils.log(getContext(),
                                    "loadData --- onResponse exampleurl = " + url + " playUrl = " + url1);
                        }

                        // Builds a fresh list and a fresh APIListData so observers see a new
                        // value, with total taken from the response. For example, 20 held plus 7
                        // received gives 27 items, and isLoadMore turns off.
                        List<Song> l = new ArrayList<>(getData().getValue().pagelist);
                        l.addAll(response.body().data.pagelist);
                        getData().setValue(new APIListData<>(response.body().data.total, l));

                        currentPage = page;
                    }
                    // Evaluated for page 1 too, so a first page shorter than size stops further
                    // paging.
                    isLoadMore = response.body().data.pagelist.size() == size;
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                if (loadingPage == page) {
                    loadingPage = -1;
                }
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return;
                }
                ToastHelper.dismissLoading();

                Context context = getContext();
            }
        });
    }

    //// endregion

    //// region 播放效果

    @Override
    public void onStart() {
        // Binds once, only to get the service player. It does not build exoPlayer, so the first
        // play() finds it null and startBindingService rebinds with the connection that builds it.
        super.onStart();

        if (serviceConnection == null) {
            Intent intent = new Intent(getActivity(), PlaybackService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    player = (IServicePlayer) (iBinder.queryLocalInterface("player"));
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The first run is after 1 s and then every 1 s on the Timer's own thread. updateProgress
     * hands the work to uiThreadHandler. The task keeps the model it was started with until
     * stopTimer cancels it.
     */
    void startTimer(MyWorksViewModel myWorksViewModel) {
        if (progressTimer != null) {
            return;
        }

        progressTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updateProgress(myWorksViewModel);
            }
        };
        progressTimer.schedule(task, 1000, 1000);
    }

    /**
     * The reset is posted even when no timer is running, so stopping always returns the model's
     * text to its total length.
     */
    void stopTimer(MyWorksViewModel myWorksViewModel) {
        updateProgressClear(myWorksViewModel);

        if (progressTimer == null) {
            return;
        }

        progressTimer.cancel();
        progressTimer = null;
    }

    /**
     * Runs on the Timer thread and posts the real work to the handler. It returns early when the
     * model is null, and inside the post when the fragment is detaching or there is no player.
     */
    void updateProgress(MyWorksViewModel myWorksViewModel) {
        if (myWorksViewModel == null) {
            return;
        }

        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MyWorksFragment.this.isDetached() || MyWorksFragment.this.isRemoving()) {
                    return;
                }

                if (exoPlayer == null) {
                    return;
                }
                // 优先使用song.timelength ，如果没有就获取
                long duration = exoPlayer.getDuration();
                long currentPosition = exoPlayer.getCurrentPosition();

                if (!TextUtils.isEmpty(myWorksViewModel.song.getValue().getTimelength())
                        && !myWorksViewModel.song.getValue().getTimelength().equals("null")
                        && !myWorksViewModel.song.getValue().getTimelength().equals("0")) {
                    // Timelength is in milliseconds; the strings "null" and "0" count as missing.
                    // For example, "183000" replaces the player's duration with 183000.
                    duration = Long.parseLong(myWorksViewModel.song.getValue().getTimelength());
                }

                // End detection compares whole seconds and requires the player to have stopped.
                // Position 182600 against 183000 gives 182 < 183, so it is not finished; 183100
                // gives 183 ≥ 183, and with the player not playing it resets.
                if (duration != C.TIME_UNSET && currentPosition / 1000L >= duration / 1000L && !exoPlayer.isPlaying()) {
                    // Leaves the player idle with no items, so the next tap on this row sees zero
                    // items and takes the new-track path to queue the song again.
                    exoPlayer.clearMediaItems();
                    exoPlayer.prepare();
                    exoPlayer.stop();

                    try {
                        WorksItemViewHolder item = (WorksItemViewHolder) recyclerView
                                .findViewHolderForAdapterPosition(index);
                        item.playButton.setSelected(false);

                        myWorksViewModel.isPlaying.setValue(false);
                        stopTimer(myWorksViewModel);

                    } catch (Exception e) {

                    }

                    // Pins the shown position to the full length at the end of the track.
                    currentPosition = duration;
                }

                // Read by onSongDetail, which passes it on to the preview screen as the starting
                // progress.
                myWorksViewModel.currentProgress.setValue(currentPosition);

                if (!TextUtils.isEmpty(myWorksViewModel.song.getValue().getTimelength())
                        && !myWorksViewModel.song.getValue().getTimelength().equals("null")
                        && !myWorksViewModel.song.getValue().getTimelength().equals("0")) {
                    // The total prefers the song's timelength over the player's duration. For
                    // example, 65000 ms elapsed against "183000" formats 65 and 183 seconds.
                    String str = TimeLineFormatter.format(currentPosition / 1000L) + "/"
                            + TimeLineFormatter.format(Integer.parseInt(myWorksViewModel.song.getValue().getTimelength()) / 1000);
                    myWorksViewModel.currentProgressString.setValue(str);
                } else {
                    String str = TimeLineFormatter.format(currentPosition / 1000L) + "/"
                            + TimeLineFormatter.format(duration / 1000);
                    myWorksViewModel.currentProgressString.setValue(str);
                }
            }
        });
    }

    /**
     * Sets both this model and lowViewModel to position 0 and to text showing the total length.
     * Both use this model's song length: for example "90000" formats 90 seconds, and a missing
     * length formats 0.
     */
    void updateProgressClear(MyWorksViewModel viewModel) {
        if (viewModel == null) {
            return;
        }

        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (MyWorksFragment.this.isDetached() || MyWorksFragment.this.isRemoving()) {
                    return;
                }

                String timelength;

                if (!TextUtils.isEmpty(viewModel.song.getValue().getTimelength())
                        && !viewModel.song.getValue().getTimelength().equals("null")
                        && !viewModel.song.getValue().getTimelength().equals("0")) {
                    timelength = viewModel.song.getValue().getTimelength();
                } else {
                    timelength = "0";
                }

                if (lowViewModel != null) {
                    lowViewModel.currentProgress.setValue(0L);
                    lowViewModel.currentProgressString
                            .setValue(TimeLineFormatter.format(Integer.parseInt(timelength) / 1000));
                }

                viewModel.currentProgress.setValue(0L);
                viewModel.currentProgressString.setValue(TimeLineFormatter.format(Integer.parseInt(timelength) / 1000));
            }
        });
    }

    /**
     * Clears the playlist, so the next play() on any row queues its song again. index is kept, so
     * rebinding still compares against the last row, but exoPlayer.isPlaying() is false
     * afterwards.
     */
    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();

            try {
                WorksItemViewHolder item = (WorksItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index);
                item.playButton.setSelected(false);

                if (lowViewModel != null) {
                    stopTimer(lowViewModel);
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onDestroy() {
        // stop() has to run before release, because it uses the player to stop and clear items.
        stop();

        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = null;

        if (serviceConnection != null) {
            // Unbinding also drops the service player's binding held since onStart.
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }

        getData().removeObserver(dataObserver);

        super.onDestroy();
    }

    //// endregion

    //// region model

    private void glideToImage(WorksItemViewHolder holder, String url) {
        // An empty URL clears the image to transparent, leaving the random background color
        // visible.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url)
                    .apply(new RequestOptions().placeholder(R.mipmap.yulan_pic_xiangce_failed))
                    .into(holder.imgBG);
        } else {
            holder.imgBG.setImageResource(R.color.transparent);
        }
    }

    /**
     * Every row has the same type. Items come straight from getData(), so bindings always read the
     * current list.
     */
    class WorksItemItemAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            WorksItemLayoutBinding layoutBinding =
                    DataBindingUtil.inflate(inflater, R.layout.works_item_layout, parent, false);

            WorksItemViewHolder holder = new WorksItemViewHolder(layoutBinding.getRoot(), layoutBinding);
            // Item bindings observe LiveData in the row model, such as the progress text, using
            // the activity's lifecycle.
            layoutBinding.setLifecycleOwner(getActivity());
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int index = position;

            List<Song> dataList = getData().getValue().pagelist;
            Song song = dataList.get(index);
            WorksItemViewHolder viewHolder = (WorksItemViewHolder) holder;
            WorksItemLayoutBinding layoutBinding = viewHolder.binding;

            // The binding index and the model index both equal the adapter position. play() later
            // uses the model index to pick the song from the list.
            layoutBinding.setIndex(index);
            viewHolder.rViewModel.setSong(song);
            viewHolder.rViewModel.setIndex(index);

            String url = "";
            // The holder constructor always sets a model, so each bind gives the image a
            // background from getRandomColor.
            if (layoutBinding.getVm() != null) {
                int backgroundUrl = layoutBinding.getVm().getRandomColor();
                viewHolder.imgBG.setBackgroundResource(backgroundUrl);
            }

            // Only the first comma-separated entry is used: "a.jpg,b.jpg" gives CDN + "a.jpg". A
            // value of just "," splits into an empty array, so the whole string is appended
            // instead.
            if (!TextUtils.isEmpty(song.getRecitationCDN()) && !TextUtils.isEmpty(song.getSplaybgUrl())) {
                if (song.getSplaybgUrl().contains(",")) {
                    String[] splaybgUrl = song.getSplaybgUrl().split(",");
                    if (splaybgUrl != null && splaybgUrl.length > 0) {
                        url = song.getRecitationCDN() + splaybgUrl[0];
                    } else {
                        url = song.getRecitationCDN() + song.getSplaybgUrl();
                    }
                } else {
                    url = song.getRecitationCDN() + song.getSplaybgUrl();
                }
            }

            glideToImage(viewHolder, url);

            // Recycled holders get their play state from the fragment's index and the live player,
            // rather than from whatever an earlier bind left behind.
            if (MyWorksFragment.this.index == index && exoPlayer != null) {
                boolean isPlaying = exoPlayer.isPlaying();
                viewHolder.rViewModel.isPlaying.setValue(isPlaying);
                viewHolder.playButton.setSelected(isPlaying);
            } else {
                viewHolder.rViewModel.isPlaying.setValue(false);
                viewHolder.playButton.setSelected(false);
            }

            // 绑定到最后一项时加载下一页
            if (getData().getValue().pagelist != null && getData().getValue().pagelist.size() - 1 == index) {
                // Called on every bind of the last row. The loadingPage and isLoadMore checks
                // inside loadData keep this from sending duplicate or useless requests.
                loadData(currentPage + 1);
            }
        }

        @Override
        public int getItemCount() {
            // Expects pagelist to be non-null; reLoadData sets a fresh APIListData before
            // reloading.
            List<Song> dataList = getData().getValue().pagelist;
            return dataList.size();
        }
    }

    /**
     * Each holder creates its own MyWorksViewModel and gives the binding the fragment as its
     * handler, so a row's model lives as long as its holder does.
     */
    class WorksItemViewHolder extends RecyclerView.ViewHolder {
        public WorksItemLayoutBinding binding;
        public ImageButton playButton;
        public ImageButton shareButton;
        public ImageView imgBG;
        public MyWorksViewModel rViewModel;

        public WorksItemViewHolder(@NonNull View itemView, WorksItemLayoutBinding binding) {
            super(itemView);

            this.binding = binding;
            this.binding.setVm(rViewModel = new MyWorksViewModel());
            this.binding.setHandler(MyWorksFragment.this);
            playButton = itemView.findViewById(R.id.btn_play);
            shareButton = itemView.findViewById(R.id.btn_share);
            imgBG = itemView.findViewById(R.id.iv_bg);
        }
    }

    //// endregion
}
