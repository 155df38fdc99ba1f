/*
 * Shows a paged song or recitation list whose data-bound rows call back into this fragment for
 * taps, likes and edit-mode checks. Binding the last row asks the current source for the next
 * page. Each answer is dropped if loadGeneration has moved on since its request. Rows play through
 * the app-wide player and open routes with ARouter. searchRoom and insertRoom keep a Room cache
 * keyed by currentType and categoryCode for subclasses to use.
 */
package com.quatatec.hulumusic.ui.song;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.user.User;
import com.quavevex.db.song.entity.LocalSong;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.databinding.FragmentSongsBinding;
import com.quatatec.hulumusic.databinding.SongItemLayoutBinding;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.DataBaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of songs or recitations. A host or a subclass sets dataSource; every set clears the
 * list and loads page 1 through it.
 */
public class SongsFragment extends Fragment implements HttpErrorFragment.HttpErrorFragmentUpdate {

    /**
     * The API_ value of SongsConstant this list serves; it also keys the Room cache.
     */
    public int currentType = SongsConstant.API_CATEGORY;
    /**
     * SongsConstant.TYPE_SONG or TYPE_RECITATION.
     */
    public int songPageType = SongsConstant.TYPE_SONG;
    /**
     * Passed to every onNeedLoadData call; when loading stops depends on the total in each answer,
     * not on this size.
     */
    public int pageSize = 20;
    /**
     * Copied into the empty view each time emptyMode changes, so set these before the first answer
     * arrives.
     */
    public String emptyTitle = "";
    public String emptySubtitle = "";
    /**
     * When non-null, every bound row gets it along with the primary color.
     */
    public String keyword;
    /**
     * Part of the Room cache key, together with currentType.
     */
    public String categoryCode;
    /**
     * Optional; when it is null, row taps are not tracked.
     */
    public NiuShuEvent niuShuEvent;
    public MutableLiveData<SongsFragmentDataSource> dataSource = new MutableLiveData<>();
    /**
     * Leaving edit mode clears selectedMap, and every change rebinds all rows.
     */
    public MutableLiveData<Boolean> isEditMode = new MutableLiveData<>(false);
    /**
     * Songs checked in edit mode, by song code.
     */
    public HashMap<String, Song> selectedMap = new HashMap<>();
    public SongsFragmentViewModel vm;
    protected FragmentSongsBinding fragmentSongsBinding;
    /**
     * The mic button of the first recitation row, the anchor of the recitation guide.
     */
    protected View recitationFunctionGuideBaseView;
    private RecyclerView.Adapter adapter;
    /**
     * True while a page request is out; it holds back further loadData calls until that answer
     * arrives or the dataSource changes.
     */
    private boolean isLoading;
    /**
     * Last page that answered, so the next request is for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Counts dataSource changes. Each request remembers the value it started with and ignores its
     * answer once they differ.
     */
    private int loadGeneration;

    public static SongsFragment newInstance(int songPageType, int currentType) {
        // Values travel as arguments, so a recreated fragment reads them again in onCreate.
        SongsFragment fragment = new SongsFragment();
        Bundle args = new Bundle();
        args.putInt(SongsConstant.ARG_TYPE, songPageType);
        args.putInt(SongsConstant.ARG_CURRENT_TYPE, currentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field values are the fallback when an argument is missing.
            songPageType = getArguments().getInt(SongsConstant.ARG_TYPE, songPageType);
            currentType = getArguments().getInt(SongsConstant.ARG_CURRENT_TYPE, currentType);
        }
        // Scoped to this fragment, so the loaded list outlives the fragment's view.
        vm = new ViewModelProvider(this).get(SongsFragmentViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentSongsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_songs, container, false);
        // Uses the view's lifecycle, not the fragment's, so observers stop with the view and are
        // not doubled when it is rebuilt.
        fragmentSongsBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The observers below call adapter, so it is created first.
        initRecyclerView();
        vm.configurration.observe(getViewLifecycleOwner(), new Observer<SongsFragmentConfig>() {
            @Override
            public void onChanged(SongsFragmentConfig config) {
                // A change such as hideLikedButton takes effect only by rebinding every row.
                adapter.notifyDataSetChanged();
            }
        });
        vm.emptyMode.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                fragmentSongsBinding.emptyTitle.setText(emptyTitle);
                fragmentSongsBinding.emptySubtitle.setText(emptySubtitle);
                // Any other mode hides the empty view; loadData sets EMPTY_MODE_NONE once a page
                // arrives with data.
                fragmentSongsBinding.emptyView.setVisibility(mode == SongsConstant.EMPTY_MODE_EMPTY ? View.VISIBLE : View.GONE);
            }
        });
        isEditMode.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean editMode) {
                if (!editMode) {
                    selectedMap.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        // setValue notifies even for the same source, so each set reloads the list.
        dataSource.observe(getViewLifecycleOwner(), new Observer<SongsFragmentDataSource>() {
            @Override
            public void onChanged(SongsFragmentDataSource source) {
                // Bumping the generation first makes answers still pending for the old source be
                // ignored. Clearing isLoading lets the new page-1 request through at once.
                loadGeneration++;
                isLoading = false;
                selectedMap.clear();
                // Replacing the list now, before the answer, drops the old source's rows
                // immediately.
                vm.songs.setValue(new APIListData<Song>());
                loadData(1, pageSize);
            }
        });
        return fragmentSongsBinding.getRoot();
    }

    private void initRecyclerView() {
        adapter = new RecyclerView.Adapter<SongItemViewHolder>() {
            @NonNull
            @Override
            public SongItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SongItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.song_item_layout, parent, false);
                // Rows observe their own LiveData with the fragment view's lifecycle.
                binding.setLifecycleOwner(getViewLifecycleOwner());
                return new SongItemViewHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull SongItemViewHolder holder, int position) {
                List<Song> pagelist = vm.songs.getValue().pagelist;
                Song song = pagelist.get(position);
                SongViewModel viewModel = holder.viewModel;
                // The holder's one SongViewModel is reused for every song this row shows.
                viewModel.setSong(song);
                viewModel.index.setValue(position);
                // These per-row copies of the fragment-wide state refresh only on rebind, which is
                // why the edit-mode and config observers call notifyDataSetChanged.
                viewModel.isEditMode.setValue(isEditMode.getValue());
                viewModel.toDelete.setValue(selectedMap.containsKey(song.getCode()));
                viewModel.hideLikeButton.setValue(vm.configurration.getValue().hideLikedButton);
                if (keyword != null) {
                    viewModel.setKeyword(keyword, ContextCompat.getColor(holder.itemView.getContext(), R.color.primary));
                }
                // Only a recitation in the first position becomes the guide anchor.
                if (position == 0 && song.isRecitation()) {
                    recitationFunctionGuideBaseView = holder.binding.btnRecitationMic;
                }
                // Binding the last row loads the next page while the total says more remain.
                if (position == pagelist.size() - 1 && vm.configurration.getValue().showLoadMore
                        && vm.songs.getValue().total != null) {
                    // total is a string. Example: with 20 rows loaded and total "45", 19 < 44 asks
                    // for page 2; at 45 rows, 44 < 44 fails and paging stops.
                    if (position < Integer.valueOf(vm.songs.getValue().total) - 1) {
                        loadData(currentPage + 1, pageSize);
                    }
                }
            }

            @Override
            public int getItemCount() {
                return vm.songs.getValue().pagelist.size();
            }
        };
        fragmentSongsBinding.songsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentSongsBinding.songsRecyclerview.setAdapter(adapter);
        // Every change of the list rebinds all rows; no item-level notifications are sent.
        vm.songs.observe(getViewLifecycleOwner(), new Observer<APIListData<Song>>() {
            @Override
            public void onChanged(APIListData<Song> data) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected void loadData(int targetPage, int size) {
        // One page request at a time; the callback clears the flag.
        if (isLoading) return;
        SongsFragmentDataSource source = dataSource.getValue();
        // With no source there is nothing to load; the first dataSource set starts loading.
        if (source == null) return;
        isLoading = true;
        // Captured so the answer can tell whether the source changed while the request was out.
        final int generation = loadGeneration;
        source.onNeedLoadData(targetPage, size, new SongsFragmentDataSourceCallback() {
            @Override
            public void onData(int page, int size, APIListData<Song> listData, String code, String error) {
                if (generation != loadGeneration) return;
                isLoading = false;
                // An empty first page shows the empty view. If the source offers default data,
                // that data fills the list, but emptyMode stays EMPTY_MODE_EMPTY.
                if (page == 1 && (listData == null || listData.pagelist == null || listData.pagelist.size() == 0)) {
                    currentPage = page;
                    vm.emptyMode.setValue(SongsConstant.EMPTY_MODE_EMPTY);
                    if (source.showDefaultDataForEmpty()) {
                        source.onLoadDataForEmpty(new SongsFragmentDataSourceCallback() {
                            @Override
                            public void onData(int page, int size, APIListData<Song> listData, String code, String error) {
                                // The default-data answer is checked against the same generation,
                                // so it is dropped if the source changed meanwhile.
                                if (generation == loadGeneration && listData != null && listData.pagelist != null) {
                                    vm.songs.setValue(listData);
                                }
                            }
                        });
                    }
                    return;
                }
                // Null data on a later page keeps the list, so the next bind of the last row
                // asks for the same page again.
                if (listData == null || listData.pagelist == null) {
                    return;
                }
                // A non-empty answer, or a later page that comes back empty but non-null, hides
                // the empty view.
                vm.emptyMode.setValue(SongsConstant.EMPTY_MODE_NONE);
                if (page == 1) {
                    vm.songs.setValue(listData);
                } else {
                    // A new list is built and set so observers see a new value. Example: 20 rows
                    // plus a 20-row page 2 gives 40 rows, carrying page 2's total.
                    List<Song> pagelist = new ArrayList<>(vm.songs.getValue().pagelist);
                    pagelist.addAll(listData.pagelist);
                    vm.songs.setValue(new APIListData<Song>(listData.total, pagelist));
                }
                currentPage = page;
            }
        }, songPageType == SongsConstant.TYPE_RECITATION);
    }

    /**
     * Row tap: in edit mode it toggles the row, otherwise a recitation goes to onSelectExample and
     * a song plays from its place in the list.
     */
    public void onSelectSong(SongViewModel viewModel) {
        // Boolean.TRUE.equals treats a null edit flag as off.
        if (Boolean.TRUE.equals(isEditMode.getValue())) {
            onCheckSong(viewModel);
            return;
        }
        Song song = viewModel.songMutableLiveData.getValue();
        if (niuShuEvent != null) {
            // A song sends its code as id and a recitation sends its code as poetryId, with the
            // other left empty; status is "1" when getRealStatus is true.
            niuShuEvent.onSelectSongTrackClickEvent(String.valueOf(currentType),
                    song.isRecitation() ? "" : song.getCode(),
                    song.isRecitation() ? song.getCode() : "",
                    song.getRealStatus() ? "1" : "0");
        }
        if (song.isRecitation()) {
            onSelectExample(viewModel);
        } else {
            // The index is the row's place in everything loaded so far, so playback starts at that
            // song within all loaded pages.
            playFrom(viewModel.index.getValue());
        }
    }

    public void onSelectExample(SongViewModel viewModel) {
        // Same as a song tap here; subclasses can override it to handle recitations differently.
        playFrom(viewModel.index.getValue());
    }

    /**
     * The mic button: opens the recitation example of the row.
     */
    public void onExampleAction(SongViewModel viewModel) {
        // The Song travels as a Serializable extra, and origin carries currentType as text.
        ARouter.getInstance()
                .build("/recitation/example/")
                .withSerializable("song", viewModel.songMutableLiveData.getValue())
                .withString("origin", String.valueOf(currentType))
                .navigation(getActivity());
    }

    public void onCheckSong(SongViewModel viewModel) {
        Song song = viewModel.songMutableLiveData.getValue();
        // A null toDelete counts as unchecked, so the first tap checks the row.
        boolean toDelete = !Boolean.TRUE.equals(viewModel.toDelete.getValue());
        viewModel.toDelete.setValue(toDelete);
        if (toDelete) {
            // Keyed by code, so the same song appearing twice in the list counts as one selection.
            selectedMap.put(song.getCode(), song);
        } else {
            selectedMap.remove(song.getCode());
        }
    }

    public void onMoreAction(SongViewModel viewModel) {
        // Behaves exactly like a tap on the row.
        onSelectSong(viewModel);
    }

    public void onLikeSong(SongViewModel viewModel, boolean isChecked, String source) {
        Song song = viewModel.songMutableLiveData.getValue();
        User user = HuLuUser.getCurrentUser().getValue();
        // isLiked changes only when the user call reports true, so a failed request leaves the row
        // as it was.
        com.quavevex.bean.thread.ThreadHelper.RunOnThreadHandler<Boolean> handler = result -> {
            if (result != null && result) {
                viewModel.isLiked.setValue(isChecked);
            }
        };
        if (song.isRecitation()) {
            if (isChecked) {
                user.likeRecitation(getContext(), song, handler);
            } else {
                user.dislikeRecitation(getContext(), song, handler);
            }
        } else {
            if (isChecked) {
                user.likeSong(getContext(), song, handler);
            } else {
                user.dislikeSong(getContext(), song, handler);
            }
        }
    }

    private void playFrom(int index) {
        // Does nothing until the app-wide play manager and its player exist.
        if (HuluMusicApplication.getInstance().hlPlayManager == null
                || HuluMusicApplication.getInstance().hlPlayManager.player == null) {
            return;
        }
        // Passes a copy, so later page loads do not change the queue already handed to the player.
        List<Song> pagelist = new ArrayList<>(vm.songs.getValue().pagelist);
        HuluMusicApplication.getInstance().hlPlayManager.player.startPlayList(pagelist, index, HuLuUser.getCurrentUser().getValue().getCode());
        ARouter.getInstance().build("/playback/")
                .withString("origin", String.valueOf(currentType))
                .navigation(getActivity());
    }

    /**
     * The cached page of this list, or null when Room holds none.
     */
    protected APIListData<Song> searchRoom(int page) {
        // The song DAO is set up lazily on first cache use.
        if (!DataBaseUtils.INSTANCE.isSongDao()) {
            DataBaseUtils.INSTANCE.songInit(getContext());
        }
        // Cached rows are looked up by page, currentType and categoryCode.
        List<LocalSong> localSongs = DataBaseUtils.INSTANCE.querySongAll(page, currentType, categoryCode);
        if (localSongs == null || localSongs.size() == 0) {
            return null;
        }
        List<Song> songs = new ArrayList<>();
        for (LocalSong localSong : localSongs) {
            songs.add(localSong.fromSong());
        }
        // Each cached row stores the total it was saved with, and the first row's total stands for
        // the page.
        return new APIListData<Song>(localSongs.get(0).total, songs);
    }

    protected void insertRoom(int page, List<Song> songs, String total) {
        // Uses this fragment's categoryCode; the public overload lets a caller store rows under
        // another code.
        insertRoom(page, songs, total, categoryCode);
    }

    public void insertRoom(int page, List<Song> songs, String total, String categoryCode) {
        if (!DataBaseUtils.INSTANCE.isSongDao()) {
            DataBaseUtils.INSTANCE.songInit(getContext());
        }
        for (Song song : songs) {
            DataBaseUtils.INSTANCE.insertSong(song, page, currentType, categoryCode, total);
        }
    }

    protected void updateHttpErrorView(String content, int state, boolean isShow) {
        // Needs both a live activity and a created view, and returns quietly when either is
        // missing.
        if (ActivityHelper.isInvalidActivity(getActivity()) || fragmentSongsBinding == null) {
            return;
        }
        // Each call puts a new HttpErrorFragment in place, with this fragment as its retry target;
        // commitAllowingStateLoss lets the transaction run even after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(content, state, this)).commitAllowingStateLoss();
        fragmentSongsBinding.clError.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate() {
        // Retry: hide the error view, then set the current source again, which reloads the list
        // from page 1.
        updateHttpErrorView("", 0, false);
        dataSource.setValue(dataSource.getValue());
    }

    /**
     * Subclasses acting as their own data source have no host edit mode to leave.
     */
    public void onCancelEditMode() {
    }

    /**
     * Each holder owns one SongViewModel for its lifetime, bound to the layout once, with this
     * fragment as the click handler.
     */
    class SongItemViewHolder extends RecyclerView.ViewHolder {
        SongItemLayoutBinding binding;
        SongViewModel viewModel;

        SongItemViewHolder(SongItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new SongViewModel(null);
            binding.setVm(viewModel);
            binding.setHandler(SongsFragment.this);
        }
    }

    /**
     * Read on every bind; setting showLoadMore to false stops next-page requests.
     */
    public static class SongsFragmentConfig {
        public Boolean hideLikedButton = false;
        public Boolean showLoadMore = true;
    }

    public interface SongsFragmentDataSourceCallback {
        void onData(int page, int size, APIListData<Song> listData, String code, String error);
    }

    /**
     * onNeedLoadData must call back on the main thread, because the callback sets LiveData.
     */
    public interface SongsFragmentDataSource {
        /**
         * page is 1-based, and isRecitation is true when songPageType is TYPE_RECITATION.
         */
        void onNeedLoadData(int page, int size, SongsFragmentDataSourceCallback callback, boolean isRecitation);

        /**
         * When this is true, onLoadDataForEmpty is asked for substitute rows after an empty first
         * page.
         */
        boolean showDefaultDataForEmpty();

        void onLoadDataForEmpty(SongsFragmentDataSourceCallback callback);

        void onCancelEditMode();
    }

    /**
     * Receives the click tracking of a tapped search result.
     */
    public interface NiuShuEvent {
        void onSelectSongTrackClickEvent(String origin, String id, String poetryId, String status);
    }
}
