/*
 * Shows a paged list of background soundtracks for one category, previews them with a local
 * ExoPlayer, and posts the track the user picks on an event bus. onCreateView binds views,
 * registers with EventBus and requests page 1 through Retrofit. Responses are stored in the view
 * model's LiveData, whose observer redraws the adapter, and binding the last row requests the next
 * page. Row taps reach onSelectSong and then play(), which pauses, resumes or queues a track while
 * updating the row button, the row view model flags and a once-per-second progress timer. The
 * fields index, nowViewModel and lowViewModel carry the active row between taps, the
 * PlaySoundtrackEvent subscriber and onDestroy, which releases the player, unbinds the service and
 * unregisters.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.quavevex.bean.api.Category;
import com.quavevex.bean.events.BackSoundtrackEvent;
import com.quavevex.bean.events.PlaySoundtrackEvent;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.SoundtrackItemLayoutBinding;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.recitation.utils.DownloadHelper;
import com.quatatec.hulumusic.ui.recitation.view.CircularProgressView;
import com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackFragmentViewModel;
import com.quatatec.hulumusic.ui.recitation.viewmodel.SoundtrackViewModel;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.TimeLineFormatter;
import com.quatatec.hulumusic.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoundtrackFragment extends Fragment {
    /**
     * Scoped to this fragment through ViewModelProvider; its songs LiveData is the single list
     * source read by the adapter and by play().
     */
    public SoundtrackFragmentViewModel vm;
    /**
     * Interface obtained from PlaybackService's binder; play() pauses or stops it whenever this
     * fragment's own exoPlayer starts a track.
     */
    IServicePlayer player;
    /**
     * Null until the first preview; built in startBindingService's onServiceConnected or in
     * insertSongToNext, and released and set back to null in onDestroy.
     */
    SimpleExoPlayer exoPlayer;
    /**
     * Shared by onStart and startBindingService; non-null means a bind has been requested, and it
     * is cleared whenever it is unbound.
     */
    ServiceConnection serviceConnection;
    /**
     * Read from the arguments; its code is the query key for loadData and the id compared against
     * incoming PlaySoundtrackEvent categories.
     */
    protected Category category;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    protected RecyclerView.Adapter recyclerViewAdapter;
    @BindView(R.id.cl_error)
    FrameLayout clError;
    private CircularProgressView mCircularProgressView;
    protected TextView tv_sh_empty;
    /**
     * Puts the Serializable category and the song code into the arguments so they survive
     * recreation; onCreate reads them back under the same two keys.
     */
    public static SoundtrackFragment newInstance(Category category, String songCode) {
        SoundtrackFragment fragment = new SoundtrackFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        args.putString("songCode", songCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new ViewModelProvider(this).get(SoundtrackFragmentViewModel.class);
        // Each key is checked on its own, so a missing key leaves that field null; loadData later
        // turns a null songCode into an empty string.
        if (getArguments() != null && getArguments().containsKey("category")) {
            category = (Category) getArguments().getSerializable("category");
        }
        if (getArguments() != null && getArguments().containsKey("songCode")) {
            songCode = getArguments().getString("songCode");
        }


    }


    /**
     * Sends a custom statistics event on every resume; when the category or its code is null, the
     * JSON parameters go out empty.
     */
    @Override
    public void onResume() {
        super.onResume();


        JSONObject param = new JSONObject();
        try {

            if (category!=null && category.getCode() != null) {//分类ID
                param.put("musicclassify", category.getCode());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        HLAggregationStatistics.sendCustomEvent(getContext(), "musiclist_custom", R.string.musiclist_custom, param);
    }

    /**
     * Places an HttpErrorFragment in the cl_error container without changing the container's
     * visibility; updateHttpErrorView later replaces it and decides whether it shows.
     */
    private void initHttpErrorView() {

        // Returns early when ActivityHelper reports the host activity as invalid, so no fragment
        // transaction is started on it.
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        // commitAllowingStateLoss lets the transaction commit even after the fragment state has
        // been saved, at the cost of the change possibly being lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(getString(R.string.works_empty), 1, null)).commitAllowingStateLoss();



    }

    /**
     * Replaces the child error fragment with a new one carrying the given text and type on every
     * call, then shows or hides the container; a successful page load passes false so the list
     * stays visible.
     */
    private void updateHttpErrorView(String text, int type, boolean isShow) {

        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(text, type, null)).commitAllowingStateLoss();

        if (isShow) {
            clError.setVisibility(View.VISIBLE);
        } else {
            clError.setVisibility(View.GONE);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {




        View rootView = inflater.inflate(
                R.layout.fragment_soundtrack, container, false);

        // Bind the annotated views
        ButterKnife.bind(this, rootView);

        // The guard matters because onCreateView can run again for a recreated view while
        // unregister happens only in onDestroy, and EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The error view is set up and the adapter and observer attached before loadData, so the
        // first response already has an observer to redraw the list.
        initHttpErrorView();
        initRecyclerView();
      loadData(currentPage);

        return rootView;
    }


    final int UpdateTime = 10;
    /**
     * The Handler binds to the looper of the thread that creates the fragment; progress updates
     * from the Timer thread are posted to it so that LiveData values are set on that thread.
     */
    protected Handler uiThreadHandler = new Handler();
    /**
     * Non-null only while progress polling runs; startTimer refuses to create a second timer while
     * this is set.
     */
    protected Timer progressTimer;
    protected long mPos;
    /**
     * Sent with every list request; a null value is replaced by an empty string in loadData.
     */
    protected String songCode;
    /**
     * Adapter position of the row play() last started; -1 until a track is chosen.
     * onBindViewHolder compares against it to restore the play button state.
     */
    int index = -1;


    /**
     * Picks one of three cases by comparing the tapped row's index with the active index. Example:
     * tapping row 3 while it plays pauses it; tapping row 3 again resumes it; tapping row 5 then
     * stops row 3's timer, queues row 5's song, selects row 5's button and sets index to 5.
     */
    void play(List<Song> songList, SoundtrackViewModel playbackViewModel) {
        final SoundtrackViewModel mySoundtrackViewModel = playbackViewModel;
        // The Boolean is true after a successful bind or when the player already exists, and false
        // only from onServiceDisconnected.
        GenericCompact.Functor<Boolean, Void> finalHandlePlayBind = new GenericCompact.Functor<Boolean, Void>() {
            @Override
            public Void apply(Boolean aBoolean) {


                // On the paths from play(), exoPlayer is non-null here because it either already
                // existed or onServiceConnected just built it.
                Boolean isPlaying = exoPlayer.isPlaying();
                if (index == mySoundtrackViewModel.index.getValue() && isPlaying) {
                    try {
                        // If the row is scrolled off screen the holder is null, and the catch then
                        // skips the remaining button, flag and timer steps, while the pause calls
                        // below still run.
                        SoundtrackItemViewHolder viewHolder = ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index));
                        viewHolder.playButton.setSelected(false);
                        viewHolder.cpv.setProgress(0);

                        mySoundtrackViewModel.isPlaying.setValue(false);
                        stopTimer(mySoundtrackViewModel);
                    } catch (Exception ex) {

                    }


                    // Both the service player and the local one are paused.
                    player.pause();
                    exoPlayer.pause();

                    return null;
                } else if (index == mySoundtrackViewModel.index.getValue() && !isPlaying && exoPlayer.getMediaItemCount() > 0) {
                    try {
                        SoundtrackItemViewHolder viewHolder = ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index));
                        viewHolder.playButton.setSelected(true);
                        mySoundtrackViewModel.isPlaying.setValue(true);
                        startTimer(mySoundtrackViewModel);

                    } catch (Exception ex) {

                    }


                    // The service player is paused before the local one resumes, so only the
                    // preview is heard.
                    player.pause();
                    exoPlayer.play();

                    return null;
                } else {


                    String code = HuLuUser.getCurrentUser().getValue().getCode();
                    // A false value comes from a lost service connection; the user gets a failure
                    // toast and nothing is queued.
                    if (!aBoolean) {

                        ToastHelper.createToastToFail(getActivity(), "发生未知错误");
                        return null;
                    }


                    // Stops the timer tied to the previously active row's view model, which also
                    // clears its progress text; a null lowViewModel only skips that clearing.
                    SoundtrackFragment.this.stopTimer(lowViewModel);
                    player.stop();
                    // Appends the tapped song to the local playlist and advances to it; the
                    // position comes from the row view model, not from the index field.
                    SoundtrackFragment.this.insertSongToNext(songList.get(mySoundtrackViewModel.index.getValue()));

                    try {
                        // An index of -1 means no earlier row exists to reset.
                        if (index != -1) {
                            SoundtrackItemViewHolder viewHolder = ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index));
                            if (viewHolder != null) {
                                viewHolder.playButton.setSelected(false);
                                viewHolder.cpv.setProgress(0);
                            }
                            SoundtrackFragment.this.stopTimer(mySoundtrackViewModel);

                            if (lowViewModel != null) {

                                lowViewModel.isPlaying.setValue(false);

                            }
                        }


                        ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(mySoundtrackViewModel.index.getValue())).playButton.setSelected(true);
                        // The new row is marked playing and gets the progress timer; the button
                        // call above it throws when that row is off screen, and the catch then
                        // skips both steps.
                        mySoundtrackViewModel.isPlaying.setValue(true);
                        SoundtrackFragment.this.startTimer(mySoundtrackViewModel);


                    } catch (Exception ex) {


                    }


                    // Recording the new row and its view model lets the next tap, onPlay and
                    // onDestroy reach the active row.
                    index = mySoundtrackViewModel.index.getValue();

                    lowViewModel = mySoundtrackViewModel;


                }


                return null;
            }
        };


        // With an existing player the decision runs at once; otherwise it is deferred until the
        // bind delivers a service connection.
        if (exoPlayer != null) {
            finalHandlePlayBind.apply(true);
        } else {
            startBindingService(finalHandlePlayBind);
        }


    }


    /**
     * Ensures a binding whose onServiceConnected builds exoPlayer. The connection made in onStart
     * only captures player, so while exoPlayer is null that connection is unbound and replaced by
     * a new one.
     */
    public void startBindingService(GenericCompact.Functor<Boolean, Void> f) {


        if (exoPlayer == null && serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }

        final GenericCompact.Functor<Boolean, Void> finalF = f;
        Intent intent = new Intent(getContext(), PlaybackService.class);
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {

                    // queryLocalInterface returns the in-process object attached to the binder
                    // under this descriptor; the cast depends on the service registering an
                    // IServicePlayer as "player".
                    player = (IServicePlayer) service.queryLocalInterface("player");
                    exoPlayer = new SimpleExoPlayer.Builder(getActivity()).build();
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(C.USAGE_MEDIA)
                            .setContentType(C.CONTENT_TYPE_MUSIC)
                            .build();

                    // Passing false as the second argument tells ExoPlayer not to manage audio
                    // focus for this player.
                    exoPlayer.setAudioAttributes(audioAttributes, false);


                    // The pending play decision runs only now, once exoPlayer exists.
                    finalF.apply(true);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                    // The decision is reported as failed, and the connection is dropped so the
                    // next request binds again.
                    finalF.apply(false);
                    serviceConnection = null;
                }
            };
            getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            finalF.apply(true);
        }
    }

    /**
     * Next page to request, starting at 1; it advances only after a page with a non-null list is
     * accepted.
     */
    protected int currentPage = 1;
    /**
     * Cleared once a page returns fewer than 20 songs, after which loadData sends no further
     * requests.
     */
    protected boolean isLoadMore = true;
    /**
     * Set while a request is in flight, so scroll-triggered calls made before the response is
     * handled are ignored.
     */
    protected boolean isLoading = false;

    /**
     * The adapter reads the LiveData value directly, and the observer is tied to the view
     * lifecycle so it detaches when the view is destroyed.
     */
    protected void initRecyclerView() {

        recyclerViewAdapter = new WorksItemItemAdapter();

        this.recyclerView.setAdapter(recyclerViewAdapter);


        getData().observe(getViewLifecycleOwner(), dataObserver);
    }

    /**
     * 插入歌曲
     *
     * @param song
     */
    public void insertSongToNext(Song song) {
        // Builds the player here too when no service bind created it, using the same music
        // attributes as startBindingService.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getActivity()).build();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MUSIC)
                    .build();

            exoPlayer.setAudioAttributes(audioAttributes, false);
        }
        String urlPatch = song.getPlayUrlPatch();

        MediaItem mediaItem = new MediaItem.Builder().setUri(urlPatch).setMediaId(song.getCode()).setCustomCacheKey(song.getMd5()).setTag(song.getSongName()).build();

        // The song is appended, not inserted. Example: a playlist holding A and playing A gets B
        // added, hasNext becomes true and next() moves to B; on an empty playlist the new item is
        // already current and hasNext is false.
        exoPlayer.addMediaItem(mediaItem);

        if (exoPlayer.hasNext()) {
            exoPlayer.next();

        }
        // prepare and play run only when the player is not playing, which covers a fresh player
        // and one that was paused.
        if (!exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();


        }
    }

    /**
     * Every new list value redraws all rows through notifyDataSetChanged.
     */
    private final Observer<APIListData<Song>> dataObserver = new Observer<APIListData<Song>>() {
        @Override
        public void onChanged(APIListData<Song> recitationSongAPIListData) {

            SoundtrackFragment.this.recyclerViewAdapter.notifyDataSetChanged();

            onEmpty();
        }
    };


    public void onEmpty() {


        if (getData().getValue().pagelist != null) {
            int size = getData().getValue().pagelist.size();
        }


    }

    /**
     * View model of the most recently tapped row; onPlay uses it to reset that row when another
     * category starts playing.
     */
    protected SoundtrackViewModel nowViewModel;

    /**
     * Fast repeated taps are dropped. A tap logs a click with the category and song ids, posts
     * PlaySoundtrackEvent, and then hands the current page list to play().
     */
    public void onSelectSong(SoundtrackViewModel viewModel, int position) {
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }


        nowViewModel = viewModel;
        JSONObject param = new JSONObject();
        try {

            if (category!=null && category.getCode() != null) {//分类ID
                param.put("musicclassify", category.getCode());
            }

            if (nowViewModel.song.getValue() != null && nowViewModel.song.getValue().getCode() != null) {//歌曲ID
                param.put("musicid", nowViewModel.song.getValue().getCode());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        HLAggregationStatistics.trackClickEvent(getContext(), "musiclist_playon_click", R.string.musiclist_playon_click, param);

        // This fragment also receives its own event, but onPlay pauses only when the event's
        // category differs from this fragment's category.
        if (category != null && !TextUtils.isEmpty(category.getCode())) {
            //通知其他的播放列表页面暂停播放
            EventBus.getDefault().post(new PlaySoundtrackEvent(category.getCode()));

        }

        this.play(this.getData().getValue().pagelist, viewModel);
        return;

    }

    /**
     * Logs the download click with status "0" when the accompaniment file already exists locally
     * and "1" when it does not, then posts a BackSoundtrackEvent carrying the song.
     */
    public void onSelectSongBack(SoundtrackViewModel viewModel, int position) {

        if (RepeatClick.isFastDoubleClick()) {
            return;
        }


        // Without a category or a song in the row view model, the tap is silently ignored.
        if (category == null || viewModel.song.getValue() == null) {
            return;
        }
        JSONObject param = new JSONObject();


        File f = new File(DownloadHelper.getAccompanyDownloadLocalFilePath(getContext(), viewModel.song.getValue()));

        Boolean exists = f.exists();


        try {

            if (category.getCode() != null) {//分类ID
                param.put("musicclassify", category.getCode());
            }

            if (viewModel.song.getValue().getCode() != null) {//歌曲ID
                param.put("musicid", viewModel.song.getValue().getCode());
            }
            param.put("status", exists ? "0" : "1");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        HLAggregationStatistics.trackClickEvent(getContext(), "musiclist_download_click", R.string.musiclist_download_click, param);


        EventBus.getDefault().post(new BackSoundtrackEvent(viewModel.song.getValue()));

    }


    /**
     * Every row has the same view type; item count and contents are read from getData() at bind
     * time, not from a stored copy.
     */
    class WorksItemItemAdapter extends RecyclerView.Adapter {


        @androidx.annotation.NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

            SoundtrackItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(SoundtrackFragment.this.getContext()),
                    R.layout.soundtrack_item_layout, parent, false);
            SoundtrackItemViewHolder holder = new SoundtrackItemViewHolder(binding.getRoot(), binding);
            // The activity is set as lifecycle owner so the row's LiveData-backed bindings refresh
            // while it is active.
            binding.setLifecycleOwner(SoundtrackFragment.this.getActivity());
            return holder;
        }


        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
            Song song = getData().getValue().pagelist.get(position);

            SoundtrackItemViewHolder player = (SoundtrackItemViewHolder) holder;

            // The binding, view model song and view model index are set on every bind, because
            // recycled holders keep the view model of their previous position.
            player.binding.setIndex(position);
            player.rViewModel.setSong(song);
            player.rViewModel.setIndex(position);

            // Only the active row reflects the real player state; every other row is reset so a
            // recycled holder cannot show another row's play state or progress.
            if (index == position && exoPlayer != null) {
                boolean isPlaying = exoPlayer.isPlaying();
                player.rViewModel.isPlaying.setValue(isPlaying);

                player.playButton.setSelected(isPlaying);


            } else {
                player.rViewModel.isPlaying.setValue(false);

                player.playButton.setSelected(false);

                player.cpv.setProgress(0);


            }


            // 滑到最后一项时加载下一页，currentPage 已指向下一页
            if (getData().getValue().pagelist != null && getData().getValue().pagelist.size() - 1 == position) {


                // Binding the last row again before a response arrives is harmless, because
                // loadData returns while isLoading is set or after isLoadMore is cleared.
                loadData(currentPage);


            }


        }


        @Override
        public int getItemCount() {

            return getData().getValue().pagelist.size();

        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }


    /**
     * Each holder creates its own SoundtrackViewModel once and binds it to the layout; that view
     * model is reused for every position the holder is recycled into.
     */
    class SoundtrackItemViewHolder extends RecyclerView.ViewHolder {
        public SoundtrackItemLayoutBinding binding;
        public SoundtrackViewModel rViewModel;

        public ImageButton playButton;
        public CircularProgressView cpv;

        /**
         * The parameter named SoundtrackViewModel is the generated layout binding, not a view
         * model.
         */
        public SoundtrackItemViewHolder(View itemView, SoundtrackItemLayoutBinding SoundtrackViewModel) {
            super(itemView);
            this.binding = SoundtrackViewModel;
            this.rViewModel = new SoundtrackViewModel();
            this.binding.setVm(this.rViewModel);


            // Gives the row layout a reference to this fragment as its handler.
            this.binding.setHandler(SoundtrackFragment.this);
            playButton = itemView.findViewById(R.id.btn_play);
            cpv = itemView.findViewById(R.id.cpv);
        }
    }

    /**
     * The list lives in the view model, but currentPage restarts at 1 in a new fragment instance,
     * so the first response replaces any list the view model kept.
     */
    protected MutableLiveData<APIListData<Song>> getData() {

        return vm.songs;


    }


    APIListData<Song> listData = new APIListData<>();

    /**
     * The parameter only selects the requested page; the response handler reads the currentPage
     * field to choose between replacing and appending.
     */
    protected void loadData(int currentPage) {


        if (!this.isLoadMore || this.isLoading) {
            return;

        }
        this.isLoading = true;
        if (TextUtils.isEmpty(this.songCode)) this.songCode = "";
        APIService.getRecitation()
                .getBackgroundSongListByCCode(category.getCode(),
                        currentPage,
                        20,
                        HuLuUser.getCurrentUser().getValue().getToken(), this.songCode)
                .enqueue(new Callback<APIResult<APIListData<Song>>>() {
                    @Override
                    public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {

                        // Cleared before the activity check so that an early return still allows
                        // later loads.
                        isLoading = false;
                        if (ActivityHelper.isInvalidActivity(SoundtrackFragment.this.getActivity())) {
                            return;
                        }
                        ToastHelper.dismissLoading();


                        if (APIHelper.checkListResponse(response)) {
                            if(response.body().data!=null && response.body().data.pagelist != null){

                                // Any accepted page hides the error container.
                                updateHttpErrorView(getString(R.string.background_empty), 1, false);
                                // A short page marks the end. Example: for 45 songs the pages hold
                                // 20, 20 and 5, and the third page clears isLoadMore.
                                if (response.body().data.pagelist.size() < 20) {
                                    isLoadMore = false;

                                }

                                // The first page replaces the value. Later pages copy the current
                                // list, append the new songs and wrap them in a new APIListData
                                // with the server's total, so setValue always delivers a new
                                // object to the observer.
                                if (SoundtrackFragment.this.currentPage == 1) {
                                    SoundtrackFragment.this.getData().setValue(response.body().data);


                                } else {

                                    List<Song> songs = getData().getValue().pagelist;
                                    List<Song> songList = new ArrayList<>(songs);
                                    songList.addAll(response.body().data.pagelist);
                                    SoundtrackFragment.this.getData().setValue(new APIListData(response.body().data.total, songList));


                                }

                                // Advancing happens only inside the non-null check, so a response
                                // without a list requests the same page next time.
                                SoundtrackFragment.this.currentPage++;

                            }





                        } else {
                            // A failed response check shows the error container with the
                            // empty-background text.
                            updateHttpErrorView(getString(R.string.background_empty), 1, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                        isLoading = false;

                        if (ActivityHelper.isInvalidActivity(SoundtrackFragment.this.getActivity())) {
                            return;
                        }
                        ToastHelper.dismissLoading();

                        // The context check keeps getString from running on a fragment that is no
                        // longer attached.
                        if (SoundtrackFragment.this.getContext() != null)

                        {
                            updateHttpErrorView(getString(R.string.background_empty), 1, true);
                        }


                    }
                });
    }

    /**
     * Binds once when no connection exists and keeps only player; exoPlayer stays null, so the
     * first play() still goes through startBindingService, which replaces this connection.
     */
    @Override
    public void onStart() {
        super.onStart();


        if (serviceConnection == null) {
            Intent intent = new Intent(getActivity(), PlaybackService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {

                    player = (IServicePlayer) service.queryLocalInterface("player");


                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }


    private Handler handler = new Handler();

    protected SoundtrackViewModel lowViewModel;

    /**
     * Only one timer runs at a time. It first fires after 1000 ms and then every 1000 ms on the
     * Timer thread, and each tick hands the work to updateProgress.
     */
    void startTimer(SoundtrackViewModel playbackViewModel) {

        if (progressTimer != null) {
            return;
        }
        final SoundtrackViewModel mySoundtrackViewModel = playbackViewModel;
        progressTimer = new Timer();
        TimerTask updateProgress = new TimerTask() {
            @Override
            public void run() {
                updateProgress(mySoundtrackViewModel);
            }
        };

        progressTimer.schedule(updateProgress, 1000, 1000);


    }

    /**
     * Progress is cleared even when no timer is running; the cancel only happens when one exists.
     */
    void stopTimer(SoundtrackViewModel playbackViewModel) {

        updateProgressClear(playbackViewModel);

        if (progressTimer == null) {
            return;
        }
        progressTimer.cancel();
        progressTimer = null;
    }

    /**
     * Runs on the Timer thread and posts all reads and LiveData writes to uiThreadHandler.
     */
    void updateProgress(SoundtrackViewModel playbackViewModel) {
        if (playbackViewModel == null) {
            return;
        }
        final SoundtrackViewModel mySoundtrackViewModel = playbackViewModel;
        uiThreadHandler.post(new Runnable() {
            public void run() {


                // Ticks that arrive while the fragment is detached or being removed are dropped.
                if (SoundtrackFragment.this.isDetached() || SoundtrackFragment.this.isRemoving()) {
                    return;

                }
                if (exoPlayer == null) {
                    return;
                }


                long mCurrentPosition = exoPlayer.getCurrentPosition();
                long mDuration = 0;


                //优先使用歌曲自带的时长

                if (!TextUtils.isEmpty(mySoundtrackViewModel.song.getValue().getTimelength()) && !mySoundtrackViewModel.song.getValue().getTimelength().equals("null")&&!mySoundtrackViewModel.song.getValue().getTimelength().equals("0")) {
                    // The song's own length is used only when it is non-empty and not the text
                    // "null" or "0"; otherwise the player's duration is used, and the tick is
                    // skipped while that is still C.TIME_UNSET.
                    mDuration = Long.parseLong(mySoundtrackViewModel.song.getValue().getTimelength());

                } else {

                    mDuration = exoPlayer.getDuration();
                    if (mDuration == C.TIME_UNSET) {
                        return;
                    }
                }


                if (mCurrentPosition > mDuration) {

                    /**
                     * 播放超出时长时停止播放
                     */

                    exoPlayer.stop();

                    // Clearing the items makes the next tap on this row fail the item count check
                    // in play() and requeue the song.
                    exoPlayer.clearMediaItems();
                    try {
                        ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index)).playButton.setSelected(false);
                        mySoundtrackViewModel.isPlaying.setValue(false);
                        SoundtrackFragment.this.stopTimer(mySoundtrackViewModel);

                    } catch (Exception ex) {


                    }
                    // Clamping the position to the duration makes the percentage below come out as
                    // exactly 100.
                    mCurrentPosition = mDuration;

                }


                mySoundtrackViewModel.currentProgress.setValue(mCurrentPosition);
                mySoundtrackViewModel.currentProgressString.setValue(TimeLineFormatter.format(mCurrentPosition / 1000) + "/");

                // Example: 30000 at a duration of 120000 gives 0.25 * 100, so 25.
                mySoundtrackViewModel.percentage.setValue((int) ((double) mCurrentPosition / (double) mDuration * 100));

                mPos = mCurrentPosition;
            }


        });
    }

    /**
     * Resets the progress value and text of both the previous row's view model and the given one
     * on the handler's thread; after a row switch these are two different objects.
     */
    void updateProgressClear(SoundtrackViewModel playbackViewModel) {
        if (playbackViewModel == null) {
            return;
        }
        final SoundtrackViewModel mySoundtrackViewModel = playbackViewModel;
        uiThreadHandler.post(new Runnable() {
            public void run() {


                if (SoundtrackFragment.this.isDetached() || SoundtrackFragment.this.isRemoving()) {
                    return;

                }


                if (lowViewModel != null) {
                    lowViewModel.currentProgress.setValue(new Long(0));
                    lowViewModel.currentProgressString.setValue("");
                }

                mySoundtrackViewModel.currentProgress.setValue(new Long(0));
                mySoundtrackViewModel.currentProgressString.setValue("");




            }


        });
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroy() {


        // Items are cleared before release, and the field is nulled so later code sees no player.
        if (exoPlayer != null && exoPlayer.getMediaItemCount() > 0) {

            exoPlayer.clearMediaItems();
        }


        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = null;
        if (serviceConnection != null) {
            // Unbinds whichever connection is current, from onStart or from startBindingService.
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }
        // The timer is stopped after the player is gone; the posted clear still runs unless the
        // fragment is detached or being removed by then.
        stopTimer(lowViewModel);
        EventBus.getDefault().unregister(this);


        getData().removeObserver(dataObserver);


        super.onDestroy();
    }


    // 接收订阅的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlay(PlaySoundtrackEvent event) {

        // 取到事件
        if (!TextUtils.isEmpty(event.getPlayCategory())) {
            // Remembers the last non-empty category from any event, including events this fragment
            // posted itself.
            nowOpenCategory = event.getPlayCategory();
        }
        //点击的歌单不一致，必须暂停播放
        if (!TextUtils.isEmpty(event.getPlayCategory()) && !category.getCode().equals(event.getPlayCategory())) {
            // Another category started playing: the active row is reset (an off-screen row skips
            // this through the catch), both players are paused and the progress timer stops.
            try {
                SoundtrackItemViewHolder viewHolder = ((SoundtrackItemViewHolder) recyclerView.findViewHolderForAdapterPosition(index));
                viewHolder.playButton.setSelected(false);
                viewHolder.cpv.setProgress(0);

                nowViewModel.isPlaying.setValue(false);
                stopTimer(nowViewModel);
            } catch (
                    Exception ex) {

            }


            // A page that never played has no exoPlayer yet.
            if (player != null) player.pause();
            if (exoPlayer != null) exoPlayer.pause();

            // The timer is stopped again for lowViewModel, which also clears that row's progress
            // when the catch above skipped the first stop.
            stopTimer(lowViewModel);
        }

    }

    /**
     * Last non-empty category code received through PlaySoundtrackEvent; null until the first such
     * event arrives.
     */
    protected String nowOpenCategory;


}
