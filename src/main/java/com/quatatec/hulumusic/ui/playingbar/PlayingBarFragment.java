/*
 * Shows a compact now-playing bar with a cover, a play/pause button, a next action and a seek bar.
 * onStart binds to PlaybackService, and setupPlayer then observes the player's playing list and
 * playing state. The list observer pushes the current Song into this fragment's own
 * PlaybackViewModel, which drives the cover and the data-bound layout. The playing-state observer
 * starts and stops a one-second timer and the cover rotation. Timer ticks run on a background
 * thread, and updateProgress posts them to the main thread, where a user drag on the seek bar
 * suppresses them. onStop stops the timer and unbinds the service.
 */
package com.quatatec.hulumusic.ui.playingbar;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.player.PlaybackService;
import com.quavevex.bean.song.Song;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.FragmentPlayingBarBinding;
import com.quatatec.hulumusic.ui.common.PlayingRotateAnimatorBuilder;
import com.quatatec.hulumusic.ui.playback.PlaybackViewModel;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.hulumusic.utils.TimeLineFormatter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingBarFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * newInstance stores these argument keys and onCreate reads them back into mParam1 and
     * mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    PlaybackViewModel playbackViewModel;

    @BindView(R.id.avatar)
    ImageButton avatarButton;

    @BindView(R.id.play_button)
    ImageButton playButton;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;

    IServicePlayer player;
    ServiceConnection serviceConnection;
    /**
     * Stays non-null only while ticking; startTimer and stopTimer use null to mean that no timer
     * is running.
     */
    Timer progressTimer;
    Handler uiThreadHandler = new Handler();
    ObjectAnimator rotateAnimator;
    /**
     * Set while the user drags the seek bar, so that timer ticks do not overwrite the thumb
     * position.
     */
    boolean isSeeking = false;

    public PlayingBarFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PlayingBarFragment.
     */
    public static PlayingBarFragment newInstance(String param1, String param2) {
        PlayingBarFragment fragment = new PlayingBarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (serviceConnection == null) {
            Intent intent = new Intent(getActivity(), PlaybackService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName className, IBinder service) {
                    // The binder is expected to expose the player as a local interface under the
                    // descriptor "player", which requires the service to run in the same process.
                    player = (IServicePlayer) service.queryLocalInterface("player");
                    setupPlayer(player);
                }

                @Override
                public void onServiceDisconnected(ComponentName arg0) {

                }
            };

            // serviceConnection doubles as the marker that a bind is in progress, and it is nulled
            // in onStop so the next onStart binds again.
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else if (player != null && player.isPlaying()){
            updateProgress();
            startTimer();
        }
    }



    void setupPlayer(IServicePlayer selectedPlayer) {
        // getViewLifecycleOwner throws when there is no view, so a connection that arrives after
        // the view is gone is ignored.
        if (getView() == null) {
            return;
        }

        selectedPlayer.getCombinedPlayingListLiveData().observe(getViewLifecycleOwner(),
                new Observer<Pair<List<Song>, String>>() {
                    @Override
                    public void onChanged(Pair<List<Song>, String> listStringPair) {
                        update(listStringPair);
                    }
                });

        selectedPlayer.getPlaybackStatus().isPlayingLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                playButton.setSelected(isPlaying);
                if (isPlaying) {
                    startTimer();
                    if (rotateAnimator != null) {
                        // A first start and a later resume are handled separately, because resume
                        // has no effect on an animator that never started.
                        if (!rotateAnimator.isStarted()) {
                            rotateAnimator.start();
                        }
                        if (rotateAnimator.isPaused()) {
                            rotateAnimator.resume();
                        }
                    }
                } else {
                    stopTimer();
                    if (rotateAnimator != null) {
                        rotateAnimator.pause();
                    }
                    // clearAnimation only removes view animations; the rotation ObjectAnimator
                    // itself is paused on the line above.
                    avatarButton.clearAnimation();
                }
            }
        });
    }

    /**
     * Repeated calls while a timer is running do nothing. The first tick comes after 1000 ms and
     * then one every 1000 ms.
     */
    void startTimer() {
        if (progressTimer != null) {
            return;
        }

        progressTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                updateProgress();
            }
        };
        progressTimer.schedule(timerTask, 1000, 1000);
    }

    void stopTimer() {
        if (progressTimer == null) {
            return;
        }

        // A cancelled Timer cannot be scheduled again, so the field is nulled and startTimer
        // creates a fresh one.
        progressTimer.cancel();
        progressTimer = null;
    }

    void update(Pair<List<Song>, String> playingPair) {
        if (playingPair == null) {
            return;
        }

        List<Song> songList = playingPair.first;
        String playingId = playingPair.second;

        // Takes the first song whose code equals the playing ID; with no match, the ViewModel
        // keeps its previous Song.
        for (Song song: songList) {
            if (song.getCode().equals(playingId)) {
                Log.i("PlaybackActivity", "Playing: " + song.getSongName());

                playbackViewModel.song.setValue(song);
                break;
            }
        }
    }

    void updateProgress() {
        if (player == null) {
            return;
        }

        // The timer thread cannot set LiveData values directly, so the work is posted to the
        // main-thread handler. The state is checked inside the runnable because the fragment may
        // have changed by the time it runs.
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDetached() || isRemoving() || isSeeking) {
                    return;
                }

                long currentPosition = player.getPosition();
                playbackViewModel.currentProgress.setValue(currentPosition);
                // Dividing by 1000 before formatting turns a position of 125000 into 125.
                playbackViewModel.currentProgressString.setValue(TimeLineFormatter.format(currentPosition / 1000));

                long duration = 0L;
                if (player != null) {
                    duration = player.getDuration();
                }

                // The duration strings are rewritten only when the value changes, avoiding
                // formatting and observer dispatch on every tick.
                if (duration != playbackViewModel.durationLong.getValue()) {
                    playbackViewModel.durationLong.setValue(duration);
                    playbackViewModel.durationString.setValue(TimeLineFormatter.format(duration / 1000));
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();

        if (serviceConnection != null) {
            if (!ActivityHelper.isInvalidActivity(getActivity())) {
                getActivity().unbindService(serviceConnection);
            }

            serviceConnection = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPlayingBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playing_bar, container, false);
        ButterKnife.bind(this, binding.getRoot());
        // Scoped to this fragment, so the bar's ViewModel is separate from any other screen's
        // instance.
        playbackViewModel = new ViewModelProvider(this).get(PlaybackViewModel.class);
        setupBinds(binding);
        setupSeekBar();
        rotateAnimator = PlayingRotateAnimatorBuilder.build(avatarButton);
        return binding.getRoot();
    }

    void setupBinds(FragmentPlayingBarBinding binding) {
        playbackViewModel.song.observe(getViewLifecycleOwner(), new Observer<Song>() {
            @Override
            public void onChanged(Song song) {
                String avatarUrl = song.getCoverUrlPatch();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // Loads the cover as a 50 dp centre-cropped square and skips Picasso's memory
                    // cache for both reading and storing. An empty URL falls back to the default
                    // cover.
                    int size = DisplayUtils.dp2px(getContext(),50);
                    Picasso.get()
                            .load(avatarUrl)
                            .resize(size, size)
                            .centerCrop()
                            .placeholder(R.mipmap
                                    .default_music_cover)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy
                                    .NO_STORE)
                            .centerCrop()
                            .into(avatarButton);
                } else {
                    avatarButton.setImageResource(R.mipmap
                            .default_music_cover);
                }
            }
        });

        binding.setPlaybackViewModel(playbackViewModel);
        binding.setHandler(new PlayingBarFragmentEventHandler() {
            @Override
            public void onTogglePlayPause() {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.resume();
                    }
                }
            }

            @Override
            public void onPressNext() {
                if (player != null) {
                    player.next();
                }
            }

            @Override
            public void onTapped() {
                // Opens the full playback screen through the "/playback/" route, passing origin
                // "1".
                ARouter.getInstance()
                        .build("/playback/")
                        .withString("origin", "1")
                        .navigation(getActivity());
            }
        });

        // Layout expressions observe the ViewModel's LiveData through the activity's lifecycle.
        binding.setLifecycleOwner(getActivity());
    }

    void setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only changes made by the user seek the player, so progress changes made by code
                // do not seek back into the track. The raw progress value is passed to seek.
                if (player != null && b) {
                    player.seek(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
            }
        });
    }

    /**
     * Set on the binding so that the layout's click actions call these three methods.
     */
    public interface PlayingBarFragmentEventHandler {
        void onTogglePlayPause();
        void onPressNext();
        void onTapped();
    }
}
