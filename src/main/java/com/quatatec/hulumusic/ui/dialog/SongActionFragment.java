/*
 * Shows a bottom-anchored dialog of actions on the current song, laid out as a three-column grid.
 * onCreateView builds the item list from the SongViewModel's current song, its liked state and
 * whether a download file exists for the current user. The inner adapter maps each tapped item's
 * title back to a SongActionFragmentEventHandler callback, so the titles added here must match the
 * switch cases in onBindViewHolder. onStart observes the player's current-playing key to mark the
 * song name, onStop removes that observer, and dismissal is forwarded to the handler.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.commponent_file.download.DownloaderService;
import com.example.commponent_play.callback.IServicePlayer;
import com.quavevex.bean.api.SongActionFragmentV2AdapterBean;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.SongActionFragmentBinding;
import com.quatatec.hulumusic.ui.song.SongViewModel;
import com.quatatec.hulumusic.user.HuLuUser;

import java.util.ArrayList;
import java.util.List;

public class SongActionFragment extends DialogFragment {
    private SongActionViewModel mViewModel;
    private SongActionFragmentV2Adapter mV2Adapter;
    @BindView(R.id.tv_song_name)
    TextView songNameTextView;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Backing list for the grid; the adapter keeps this same reference rather than its own list.
     */
    private List<SongActionFragmentV2AdapterBean> mList = new ArrayList<>();

    public interface SongActionFragmentEventHandler {
        void onLike();

        void onDownload();

        void onReport();

        void onSearch();

        void onClose();

        void onNextSong();

        void onDismiss();
    }

    Observer playbackObserver;
    Observer likedObserver;
    SongActionFragmentEventHandler eventHandler;
    SongViewModel songViewModel;
    IServicePlayer player;

    /**
     * Only this constructor sets the handler, view model and player; the no-arg one leaves all
     * three null, and such a fragment closes when its view would be made.
     */
    public SongActionFragment(SongActionFragmentEventHandler eventHandler, SongViewModel songViewModel, IServicePlayer player) {
        this.eventHandler = eventHandler;
        this.player = player;
        this.songViewModel = songViewModel;
    }

    public SongActionFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player != null) {
            playbackObserver = new Observer<String>() {
                @Override
                public void onChanged(String songId) {
                    // show the play icon beside the song name only while this song is the one playing
                    Drawable defaultImg = getResources().getDrawable(R.mipmap.btn_more_play);
                    DisplayMetrics dm = new DisplayMetrics();
                    getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // setCompoundDrawables draws nothing unless bounds are set, so the icon is
                    // sized to 24dp in pixels, e.g. 72 by 72 at density 3.0.
                    defaultImg.setBounds(0, 0, (int) (24 * dm.density), (int) (24 * dm.density));
                    songNameTextView.setCompoundDrawables(null, null, songId.equals(songViewModel.songMutableLiveData.getValue().getCode()) ? defaultImg : null, null);
                }
            };
            // Tied to the view lifecycle owner, so the observer stops delivering once the dialog's
            // view is destroyed.
            player.getCurrentPlayingKey().observe(getViewLifecycleOwner(), playbackObserver);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the onStart registration; clearing the fields keeps a later start from removing a
        // stale observer or stacking a second one.
        if (likedObserver != null) {
            songViewModel.isLiked.removeObserver(likedObserver);
            likedObserver = null;
        }
        if (playbackObserver != null && player != null) {
            player.getCurrentPlayingKey().removeObserver(playbackObserver);
            playbackObserver = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (eventHandler != null) {
            eventHandler.onDismiss();
        }
    }

    public static SongActionFragment newInstance(SongActionFragmentEventHandler eventHandler, SongViewModel viewModel, IServicePlayer player) {
        return new SongActionFragment(eventHandler, viewModel, player);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that the system recreated through the no-arg constructor has no song to act
        // on, so it closes.
        if (songViewModel == null) {
            dismissAllowingStateLoss();
            return null;
        }
        SongActionFragmentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.song_action_fragment, container, false);
        binding.setHandler(eventHandler);
        binding.setPlayer(player);
        binding.setSongViewModel(songViewModel);
        ButterKnife.bind(this, binding.getRoot());
        // Falls back to an empty type when the LiveData field is null; that never equals "5", so
        // the download entry is still added.
        String songType = songViewModel.songMutableLiveData != null ? songViewModel.songMutableLiveData.getValue().getType() : "";
        mList.add(new SongActionFragmentV2AdapterBean("下一首播放", R.mipmap.ic_more_next_add, "作者"));

        // Both labels dispatch to onLike in the adapter; only the text and icon differ.
        if (songViewModel.isLiked.getValue()) {
            mList.add(new SongActionFragmentV2AdapterBean("已喜欢", R.mipmap.btn_list_like_sel, "作者"));
        } else {
            mList.add(new SongActionFragmentV2AdapterBean("喜欢", R.mipmap.ic_more_like, "作者"));
        }
        boolean hasDownload = false;
        if (songViewModel.songMutableLiveData != null) {
            // The check is per song and per current user code, so the same song can count as
            // downloaded for one user and not for another.
            hasDownload = DownloaderService.hasDownloadedFileWithContext(getContext(), songViewModel.songMutableLiveData.getValue(), HuLuUser.getCurrentUser().getValue().getCode());
        }
        // songs of type "5" get no download entry
        if (!TextUtils.equals(songType, "5")) {
            if (hasDownload) {
                mList.add(new SongActionFragmentV2AdapterBean("下载", R.mipmap.btn_nav_download_dis, "作者"));
            } else {
                mList.add(new SongActionFragmentV2AdapterBean("下载", R.mipmap.ic_more_download, "作者"));
            }
        }

        // The third field of the search item carries the singer name, which the adapter shows only
        // for this entry; the others carry a placeholder it hides.
        mList.add(new SongActionFragmentV2AdapterBean("搜索", R.mipmap.ic_more_search, songViewModel.songMutableLiveData.getValue().getSongSingerName()));
        mList.add(new SongActionFragmentV2AdapterBean("举报", R.mipmap.ic_more_jubao, "作者"));

        mV2Adapter = new SongActionFragmentV2Adapter(mList, eventHandler, songViewModel);
        // With all five entries the grid fills one row of three and a second row of two; without
        // the download entry it is three plus one.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mV2Adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so it lives only as long as the
        // fragment.
        mViewModel = new ViewModelProvider(this).get(SongActionViewModel.class);
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dismiss the dialog when the area outside it is tapped
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Zero decor padding plus match-parent width lets the sheet span the full screen width at
        // the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        return dialog;
    }

    /**
     * Renders each entry as icon, title and optional author, and turns a tap into the handler
     * callback that matches the entry's title.
     */
    class SongActionFragmentV2Adapter extends RecyclerView.Adapter<VHHolder> {
        private List<SongActionFragmentV2AdapterBean> mlist;
        private SongActionFragmentEventHandler mEventHandler;
        private SongViewModel mSongViewModel;

        public SongActionFragmentV2Adapter(List<SongActionFragmentV2AdapterBean> mlist, SongActionFragmentEventHandler eventHandler, SongViewModel viewModel) {
            this.mlist = mlist;
            this.mEventHandler = eventHandler;
            this.mSongViewModel = viewModel;
        }


        @NonNull
        @Override
        public VHHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_song_action_fragment_v2, parent, false);
            return new VHHolder(inflate);
        }


        @Override
        public void onBindViewHolder(@NonNull VHHolder holder, int pos) {
            // Checked again on every bind, so a rebind after a download finishes shows the new
            // state; the click listener uses this bind-time value.
            boolean hasDownload = DownloaderService.hasDownloadedFileWithContext(getContext(), mSongViewModel.songMutableLiveData.getValue(), HuLuUser.getCurrentUser().getValue().getCode());
            if (mlist.get(pos).getTitle().equals("下载")) {
                // Only the download entry changes color, using the first color once the file
                // exists; every other entry uses the default color.
                holder.tvTitle.setTextColor(Color.parseColor(hasDownload ? "#939199" : "#1C1826"));
            } else {
                holder.tvTitle.setTextColor(Color.parseColor("#1C1826"));
            }
            holder.ivIcon.setImageResource(mlist.get(pos).getIcon());
            holder.tvTitle.setText(mlist.get(pos).getTitle());
            holder.tvAuthor.setText(mlist.get(pos).getAuthor());
            // Author text shows only on the search entry, which is the one whose author field
            // holds the singer name.
            holder.tvAuthor.setVisibility(mlist.get(pos).getTitle().equals("搜索") ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(view -> {
                // The title is the dispatch key; an entry whose title matches no case falls to
                // default and does nothing.
                String title = mlist.get(pos).getTitle();
                switch (title) {
                    case "下一首播放":
                        mEventHandler.onNextSong();
                        break;
                    case "喜欢":
                    case "已喜欢":
                        mEventHandler.onLike();
                        break;
                    case "下载":
                        // An already downloaded song ignores the tap, so onDownload is never asked
                        // to fetch it twice from here.
                        if (!hasDownload) {
                            mEventHandler.onDownload();
                        }
                        break;
                    case "搜索":
                        mEventHandler.onSearch();
                        break;
                    case "举报":
                        mEventHandler.onReport();
                        break;
                    default:
                        break;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Caches the three views of one grid cell so binding does not look them up again.
     */
    class VHHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle, tvAuthor;

        public VHHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
        }
    }
}
