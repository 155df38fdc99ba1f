/*
 * An Android service that owns one ExoPlayer, keeps its playlist mirrored in LiveData, shows a
 * foreground notification, and downloads song files to per-user folders on external storage. The
 * player is created on the first onBind and configured by setup(); a binder then hands callers a
 * player or downloader interface. The listener in setup() pushes player events into
 * currentWindowIndex, currentPlayingKey, currentSong and playbackStatus. Playlist edits change the
 * player's media items and songList together, so list position i matches media item i. Download
 * callbacks post to the main looper before touching LiveData, which must be set on the main
 * thread.
 */
package com.quatatec.hulumusic.player;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.quatatec.hulumusic.events.DownloadEvent;
import com.quatatec.hulumusic.events.PlayerExceptionEvent;
import com.quatatec.hulumusic.model.Song;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.StopWatch;
import com.quatatec.hulumusic.utils.SystemHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PlaybackService extends Service {

    /**
     * Index of the player's current window. It is written only in onPositionDiscontinuity, so it
     * follows seeks and automatic item changes.
     */
    public MutableLiveData<Integer> currentWindowIndex = new MutableLiveData<>(0);

    //region backgroundservice properties
    public static final String PlaybackServiceMediaControlAction = "com.quatatec.hulumusic.player.PlaybackService.MediaControl";
    /**
     * Intent extra key for the media-control broadcast. A missing extra reads as 0, which matches
     * no action code, so such an intent is ignored.
     */
    public static final String PlaybackServiceMediaControlKey = "MediaControlActionKey";
    public static final Integer MediaControlActionPlay = 1;
    public static final Integer MediaControlActionPause = 2;
    public static final Integer MediaControlActionNext = 3;
    public static final Integer MediaControlActionPrevious = 4;

    /**
     * Descriptors accepted by PlaybackServiceBinder.queryLocalInterface; any other descriptor gets
     * the Binder default.
     */
    public static final String PlAYER_INTERFACE = "player";
    public static final String DOWNLOADER_INTERFACE = "downloader";

    /**
     * The same id is used for startForeground and for every notification update, so updates
     * replace the one foreground notification.
     */
    public static int notificationId = 1001;
    /**
     * Makes startForeground run once per foreground period. updateState only pushes to the
     * notification while this is true, and _stopForeground resets it.
     */
    boolean isForeground = false;
    /**
     * Read in onMediaItemTransition, which returns early while it is true; startPlayList sets it
     * while it rebuilds the playlist.
     */
    boolean isInProgress = false;
    BroadcastReceiver broadcastReceiver;
    BroadcastReceiver volumeBroadcastReceiver;
    /**
     * Volume saved before a temporary volume drop; -1 means nothing is saved.
     */
    float  restoreVolume  = -1f;

    //endregion
    public MutableLiveData<List<Song>> songList= new MutableLiveData<>(new ArrayList<>());
    /**
     * Media id, which is the song code, of the current item; empty when the player has no item.
     */
    public MutableLiveData<String> currentPlayingKey = new MutableLiveData<>("");
    /**
     * Emits (songList, currentPlayingKey) whenever either source changes; wired in setupBindings.
     */
    public MediatorLiveData<Pair<List<Song>, String>> combinedPlayingListLiveData = new MediatorLiveData<>();
    public PlaybackStatus playbackStatus = new PlaybackStatus();

    /**
     * Starts as loop, which matches the REPEAT_MODE_ALL that setup() gives a new player.
     */
    public MutableLiveData<IServicePlayer.RepeatMode> repeatModeLiveData = new MutableLiveData<>(IServicePlayer.RepeatMode.REPEAT_MODE_LOOP);

    /// region download and remote view

    private RemoteViews smallView;
    /**
     * Null until createRemoteView runs and again after _stopForeground disposes it;
     * _startForeground rebuilds it on demand.
     */
    HLRemoteViewProxy hlRemoteViewProxy;

    /**
     * Songs being downloaded, keyed by song code. downloadMediaFile uses it to skip a song that is
     * already in flight.
     */
    public MutableLiveData<Map<String, Song>> downloadingMap = new MutableLiveData<>(new HashMap<>());
    /**
     * Each finished download attempt as (song, success).
     */
    public MutableLiveData<Pair<Song, Boolean>> finishedDownloading = new MutableLiveData<>();
    /**
     * Song for the current media item, looked up by code in songList; null if the code is not in
     * the list.
     */
    public MutableLiveData<Song> currentSong = new MutableLiveData<>();

    /**
     * Subfolder of the user folder where recitation songs are stored.
     */
    private static final String RecitationFolder = "recitation";



    public PlaybackService() {
        // Wired at construction so the combined LiveData reacts from the first songList or key
        // change.
        setupBindings();
    }

    /// endregion

    /// region backgroud services related

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The player is built lazily on the first bind, and later binds reuse it. onDestroy
        // releases it and sets it back to null.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(this).build();
            AudioAttributes attribues = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MUSIC).build();
            exoPlayer.setAudioAttributes(attribues);
            setup(exoPlayer);
        }
        // A new binder is returned for each bind, but all of them work on this service's one
        // player.
        return new PlaybackServiceBinder();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // createRemoteView does nothing once the proxy exists, so repeated start commands do not
        // rebuild the notification.
        createRemoteView();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Control broadcasts that arrive before any bind has created the player are
                // dropped.
                if (exoPlayer == null) return;

                if (intent.getAction() != null && intent.getAction().equals(PlaybackServiceMediaControlAction)) {

                    Integer action = intent.getIntExtra(PlaybackServiceMediaControlKey, 0);
                    if (action.equals(MediaControlActionPlay)) {
                        resume();
                    } else if (action.equals(MediaControlActionPause)) {
                        pause();
                    } else if (action.equals(MediaControlActionNext)) {
                         next();
                    } else if (action.equals(MediaControlActionPrevious)) {
                         prev();
                    }

                }
            }
        };

        registerReceiver(broadcastReceiver, new IntentFilter(PlaybackServiceMediaControlAction));


        registerHeadsetReceiver();

        // A volume-down intent saves the current volume only when none is saved, so repeated drops
        // still restore the first level. Example: at 1.0, a drop to 0.25 saves 1.0; a second drop
        // to 0.1 keeps 1.0 saved; the restore intent sets 1.0 and clears the saved value to -1.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_player_volume_down_for_seconds");
        filter.addAction("action_restore_player_volume");
        volumeBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only two actions are registered, so the else branch handles the restore action.
                if (intent.getAction().equals("action_player_volume_down_for_seconds"))
                {
                    int seconds = intent.getIntExtra("seconds", 5);
                    float volume = intent.getFloatExtra("volume", 0.25f);

                    // 调整音量
                    if (restoreVolume < 0) {
                        restoreVolume = getVolume();
                    }
                    setVolume(volume);


                } else {
                    if (restoreVolume >= 0) {
                        setVolume(restoreVolume);
                        restoreVolume = -1;
                    }
                }
            }
        };

        registerReceiver(volumeBroadcastReceiver, filter);

        // The service builds its notification and goes to the foreground as soon as it is created.
        createRemoteView();
    }

    /**
     * Builds the notification and its proxy only once. The small view is attached only if the
     * builder's callback has already set smallView by the time the proxy exists. The method then
     * enters the foreground.
     */
    protected void createRemoteView() {
        if (hlRemoteViewProxy == null) {

            Pair pair = HLRemoteViewBuilder.INSTANCE.build(this, remoteViews -> {
                smallView = remoteViews;
                return null;
            });

            hlRemoteViewProxy = new HLRemoteViewProxy(
                    this,
                    (RemoteViews) pair.second,
                    (Notification) pair.first,
                    notificationId,
                    action -> {

                        // With no player, the notification is set to no song and not playing.
                        SimpleExoPlayer player = exoPlayer;
                        if (player == null) {
                            updateState(notificationId, null, false);
                            return;
                        }

                        // Next and Previous also restart playback when the player is not playing.
                        // prepare() is needed if the player went idle after a stop or an error.
                        if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Next) {
                            exoPlayer.next();
                            if (!exoPlayer.isPlaying()) {
                                exoPlayer.prepare();
                                exoPlayer.play();
                            }
                        } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Previous) {
                            exoPlayer.previous();
                            if (!exoPlayer.isPlaying()) {
                                exoPlayer.prepare();
                                exoPlayer.play();
                            }
                        } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.PlayPause) {
                            if (exoPlayer.isPlaying()) {
                                exoPlayer.pause();
                            } else {
                                exoPlayer.prepare();
                                exoPlayer.play();
                            }
                        } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Stop) {
                            // Stop leaves the foreground and disposes the proxy first, so
                            // isForeground is false and the updateState call below changes
                            // nothing.
                            _stopForeground();
                            exoPlayer.stop();
                        }
                        updateState(notificationId, currentPlayingKey.getValue() != null ? findSong(currentPlayingKey.getValue()) : null, exoPlayer.isPlaying());
                    }
            );

            if (smallView != null) {
                hlRemoteViewProxy.setSmallRemoteViews(smallView);
            }

            _startForeground();
        }
    }

    protected void setup(com.google.android.exoplayer2.SimpleExoPlayer player) {

        // Matches the initial value of repeatModeLiveData.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.addListener(new Player.EventListener() {

            int songIndex = 0;

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onIsPlayingChanged( boolean isPlaying) {
                // This LiveData is also what the StopWatch reads to decide whether play time is
                // counting.
                playbackStatus.isPlayingLiveData.setValue(isPlaying);
                updateState(notificationId, currentSong.getValue(), isPlaying);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Window changes reported here include seeks and automatic moves to the next item.
                songIndex = player.getCurrentWindowIndex();
                currentWindowIndex.setValue(songIndex);

                Apputils.log(PlaybackService.this, "onPositionDiscontinuity "  + " reason = " + reason + " player.getCurrentWindowIndex() = " + player.getCurrentWindowIndex());
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onExperimentalOffloadSchedulingEnabledChanged(boolean offloadSchedulingEnabled) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_IDLE:
                        Apputils.log(PlaybackService.this ,"ExoPlayer.STATE_IDLE  =" + player.getCurrentWindowIndex());
                        break;
                    case Player.STATE_BUFFERING:
                        Apputils.log(PlaybackService.this ,"ExoPlayer.STATE_BUFFERING  =" + player.getCurrentWindowIndex());
                        break;
                    case Player.STATE_READY:
                        Apputils.log(PlaybackService.this ,"ExoPlayer.STATE_READY =" + player.getCurrentWindowIndex());
                        break;
                    case Player.STATE_ENDED:
                        Apputils.log(PlaybackService.this ,"ExoPlayer.STATE_ENDED" + " getCurrentWindowIndex =" + player.getCurrentWindowIndex());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // Source errors are also posted on the EventBus with the media id of the failing
                // item.
                if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                    EventBus.getDefault().post(new PlayerExceptionEvent(PlayerExceptionEvent.PlayerExceptionReason.SourceError, player.getCurrentMediaItem().mediaId));

                }

                if (player != null) {

                    // 当播放失败的时候 播放下一首处理
                    if (SystemHelper.getNetworkAvailable(PlaybackService.this)) {
                        if (!player.isPlaying()) {
                            player.next();
                            player.prepare();
                            player.play();
                        }
                    }
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // A null item means the playlist is empty, so the key is cleared.
                if (mediaItem == null) {
                    currentPlayingKey.setValue("");

                } else {

                    if (isInProgress) {
                        return;
                    }

                    currentPlayingKey.setValue(mediaItem.mediaId);

                    if (currentPlayingKey.getValue() != null) {
                        // currentSong becomes null if the new media id is not in songList.
                        currentSong.setValue(findSong(currentPlayingKey.getValue()));
                    }

                    if (hlRemoteViewProxy != null) {
                        updateState(notificationId , currentSong.getValue() , exoPlayer.isPlaying());
                    }
                }
            }
        });
    }

    /**
     * Skips to the next item and, when stopped, prepares and plays so a skip also resumes
     * playback. prev below does the same in the other direction.
     */
    void next() {
        if (exoPlayer == null) {
            return;
        }

        exoPlayer.next();
        if (!exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    void prev () {
        if (exoPlayer == null) {
            return;
        }

        exoPlayer.previous();
        if (!exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    public boolean hasNext() {
        if (exoPlayer == null) {
            return false;
        }

        return exoPlayer.hasNext();
    }

    public boolean hasPrevious() {
        if (exoPlayer == null) {
            return false;
        }

        return exoPlayer.hasPrevious();
    }

    boolean isPlaying() {
        if (exoPlayer != null) {
            return exoPlayer.isPlaying();
        }
        return false;
    }


    /**
     * Enters the foreground before playing so the notification is showing while playback runs.
     */
    public void start() {
        if (exoPlayer != null) {
            _startForeground();

            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    public void stop() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    public void resume() {
        if (exoPlayer != null) {
            // prepare() is called only outside STATE_READY, for example when idle after stop() or
            // an error.
            if (exoPlayer.getPlaybackState() != Player.STATE_READY) {
                exoPlayer.prepare();
            }
            _startForeground();
            exoPlayer.play();
        }
    }

    public long getPosition() {
        if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        }
        return 0L;
    }

    public long getDuration() {
        if (exoPlayer != null) {
            // ExoPlayer gives a negative value while the duration is unknown, and that case is
            // reported as 0.
            long duration = exoPlayer.getDuration();
            if (duration > 0) {
                return duration;
            }
        }
        return 0L;
    }

    public void seek(int position) {
        if (exoPlayer != null) {
            // Position in milliseconds within the current item.
            exoPlayer.seekTo(position);
        }
    }

    public void setRepeatMode(IServicePlayer.RepeatMode mode) {
        if(exoPlayer == null) {
            return;
        }

        // Shuffle is cleared first so only RANDOM leaves it on. Mapping: LOOP is ALL, SINGLE_LOOP
        // is ONE, PLAYLIST is OFF, RANDOM is ALL with shuffle. Without a player, the LiveData is
        // not updated either.
        exoPlayer.setShuffleModeEnabled(false);
        if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_LOOP) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_PLAYLIST) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            exoPlayer.setShuffleModeEnabled(true);
        }

        repeatModeLiveData.setValue(mode);
    }


    void _startForeground() {

        // The proxy may have been disposed by _stopForeground, so it is rebuilt before its
        // notification is used.
        if (hlRemoteViewProxy == null) {
            createRemoteView();
        }

        if (!isForeground) {
            startForeground(notificationId, hlRemoteViewProxy.notification);
            isForeground = true;
        }
    }
    void updateState(int notificationIds, Song song, Boolean isPlaying) {

        // Updates go only to a live proxy while the service is in the foreground; otherwise they
        // are dropped.
        if (hlRemoteViewProxy != null) {
            if (isForeground) {
                hlRemoteViewProxy.updateState(this, notificationIds, song, isPlaying);
            }
        }
    }
    void _stopForeground() {

        // true removes the notification; the proxy is then disposed and nulled so the next
        // _startForeground builds a new one.
        stopForeground(true);
        isForeground = false;

        if (hlRemoteViewProxy != null) {
            hlRemoteViewProxy.dispose();
            hlRemoteViewProxy = null;
        }
    }

    protected void setupBindings() {
        // Each source pairs its new value with the other's current one. Example: setting the key
        // to "7" emits (current songList, "7").
        combinedPlayingListLiveData.addSource(songList, (List<Song> list) -> {
            combinedPlayingListLiveData.setValue(Pair.create(list, currentPlayingKey.getValue()));
        });
        combinedPlayingListLiveData.addSource(currentPlayingKey, ( String k) -> {
            combinedPlayingListLiveData.setValue(Pair.create(songList.getValue(), k));
        });
    }

    /// region actions

    void insertSong(Song song, int index, String userCode) {
        // The player must already exist, because exoPlayer is used without a null check. A
        // downloaded file is played only when its length equals the song's declared size;
        // otherwise the remote URL is used. An index at or beyond the item count appends: with 3
        // items, index 5 adds at position 3 in both the player and songList.
        String remoteUrl = song.getDefaultPlayURL();
        String filePath = getDownloadPath(this, song , userCode);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);

        String userUrl = remoteUrl;
        if (file.exists() && file.length() == song.getFileSizeLong()) {
            userUrl = "file://" + filePath;
        }

        List<Song> songsList = songList.getValue();
        MediaItem item = new MediaItem.Builder().setUri(userUrl).setMediaId(song.getCode()).setCustomCacheKey(song.getMd5()).setTag(song.getSongName()).build();
        if (index >= exoPlayer.getMediaItemCount()) {
            exoPlayer.addMediaItem(item);
            songsList.add(song);
        } else {
            exoPlayer.addMediaItem(index, item);
            songsList.add(index, song);
        }

        songList.setValue(songsList);
    }


    /**
     * 插入歌曲到下一首以便及时播放
     * @param song
     * @param userCode
     */
    public void insertSongToNext(Song song, String userCode) {
        // Inserts right after the current window: with the current index at 0 and 3 items, the
        // song goes to position 1; at index 2 it is appended. Playback starts if stopped, but the
        // current item does not change. The player must already exist.
        String remoteUrl = song.getDefaultPlayURL();

        String filePath = getDownloadPath(this, song , userCode);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);

        String userUrl = remoteUrl;
        if (file.exists() && file.length() == song.getFileSizeLong()) {
            userUrl = "file://" + filePath;
        }

        List<Song> songsList = songList.getValue();
        MediaItem item = new MediaItem.Builder().setUri(userUrl).setMediaId(song.getCode()).setCustomCacheKey(song.getMd5()).setTag(song.getSongName()).build();
        int currentWindowIndex = exoPlayer.getCurrentWindowIndex() + 1;
        if (currentWindowIndex >= exoPlayer.getMediaItemCount()) {
            exoPlayer.addMediaItem(item);
            songsList.add(song);
        } else {
            exoPlayer.addMediaItem(currentWindowIndex, item);
            songsList.add(currentWindowIndex, song);
        }
        if (!exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }

        // Sets the same list object again so observers see the insertion.
        songList.setValue(songList.getValue());
    }



    void playSongInList(Song song) {
        // Looks for the first media item whose id equals the song code. If none matches, nothing
        // happens; otherwise the player seeks to its start and the key is set directly.
        int index = 0;

        while (index < exoPlayer.getMediaItemCount()) {
            MediaItem item = exoPlayer.getMediaItemAt(index);
            if (song.getCode().equals(item.mediaId)) {
                break;
            }
            index++;
        }

        if (index < exoPlayer.getMediaItemCount()) {
            exoPlayer.seekTo(index, 0);
            currentPlayingKey.setValue(song.getCode());
        }
    }

    void deleteSongInList(int index) {
        // The bound is taken from songList, which matches the player's count while the two lists
        // stay aligned.
        if (index < songList.getValue().size()) {

            Boolean needsPlayNext = false;

            // The current index is compared before removal, because removing an item shifts the
            // indexes after it.
            if (exoPlayer.getCurrentWindowIndex() == index) {
                needsPlayNext = true;
            }

            if (index < exoPlayer.getMediaItemCount()) {
                exoPlayer.removeMediaItem(index);
            }

            songList.getValue().remove(index);
            songList.setValue(songList.getValue());

            // With single-item repeat, next() is called in addition after the current item is
            // removed.
            if (needsPlayNext && exoPlayer.getRepeatMode() == Player.REPEAT_MODE_ONE) {
                exoPlayer.next();
            }

            // Removing the current item restarts playback if the player stopped.
            if (needsPlayNext) {
                if (!exoPlayer.isPlaying()) {
                    exoPlayer.prepare();
                    exoPlayer.play();

                }
            }
        }
    }

    void clearSongList() {

        if (exoPlayer == null) {
            return;
        }
        // Playback is stopped before the items are cleared, and songList gets a new empty list.
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        songList.setValue(new ArrayList<>());
    }

    public void deleteSongByCode(String code) {
        if (exoPlayer == null) {
            return;
        }

        // Finds the first song with this code. Its list index is also used as the player index,
        // which relies on songList matching the media items. An unknown code leaves everything
        // unchanged.
        List<Song> songs = songList.getValue();
        int index = 0;
        while (index < songs.size()) {
            Song song = songs.get(index);
            if (song.getCode().equals(code)) {
                break;
            }

            index++;
        }

        // the code is not in the list
        if (index >= songs.size()) {
            return;
        }

        // The same removal steps as deleteSongInList: compare before removing, skip once more
        // under single-item repeat, then resume playback if stopped.
        Boolean needsPlayNext = false;

        if (exoPlayer.getCurrentWindowIndex() == index) {
            needsPlayNext = true;
        }

        exoPlayer.removeMediaItem(index);
        songs.remove(index);
        songList.setValue(songs);

        if (needsPlayNext && exoPlayer.getRepeatMode() == Player.REPEAT_MODE_ONE) {
            exoPlayer.next();
        }

        if (needsPlayNext) {
            if (!exoPlayer.isPlaying()) {
                exoPlayer.prepare();
                exoPlayer.play();
            }
        }
    }

    public Song findSong(String key) {
        // Linear search that returns the first song whose code equals key, or null when none does.
        List<Song> songs = songList.getValue();
        int index = 0;
        while (index < songs.size()) {
            Song song = songs.get(index);
            if (song.getCode().equals(key)) {
                return songs.get(index);
            }
            index++;
        }

        return null;
    }

    public void deleteSong(Song song) {
        deleteSongByCode(song.getCode());
    }


    void downloadMediaFile(Song song, String userCode) {
        // Flow: check the URL and the numeric file size, create the folder, skip a song already in
        // flight, skip a complete file, then register the song and download asynchronously. Bad
        // URL or size data reports (song, false). The two skips report nothing. It must be called
        // on the main thread because it sets LiveData directly.
        String remoteUrl = song.getDefaultPlayURL();

        Apputils.log(this , "downloadMediaFile song.getSongName = " + song.getSongName() + "   url = " + remoteUrl);

        if (TextUtils.isEmpty(remoteUrl) || TextUtils.isEmpty(song.getFilesize())) {
            finishedDownloading.setValue(new Pair<>(song, false));
            return;
        }

        long fileSize;
        try {
            // For example, a file size of "12ab" fails parsing and reports failure without any
            // request.
            fileSize = Long.parseLong(song.getFilesize());
        } catch (NumberFormatException e) {
            finishedDownloading.setValue(new Pair<Song, Boolean>(song, false));
            return;
        }

        ensureHuluDir(this, userCode, song.isRecitation() ? RecitationFolder : "");

        Map<String, Song> downingMap = downloadingMap.getValue();

        // A song already in downloadingMap is not requested again. Its code is removed when the
        // download finishes or fails.
        if (downingMap.containsKey(song.getCode())) {
            return;
        }

        String[] components = remoteUrl.split("\\.");
        components[components.length - 1].contains("/");

        final String filePath = getDownloadPath(PlaybackService.this , song, userCode);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);


        // An existing file counts as downloaded only when its length equals the declared size. A
        // shorter file is overwritten later, because FileOutputStream truncates it.
        if (file.exists()) {
            if (file.isFile() && file.length() == fileSize) {
                // already downloaded
                return;
            }
        }
        else {
            file.delete();
        }

        // The song is registered before the request is sent, so a second call for it during the
        // download returns early.
        downingMap.put(song.getCode(), song);
        downloadingMap.setValue(downingMap);

        Apputils.log("downloadingMap--url-----" + song.getDefaultPlayURL());

        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder().url(song.getDefaultPlayURL()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp callbacks run off the main thread, so LiveData updates and the Toast are
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {

                    Apputils.log("downloadingMap--onFailure-----" + e.getMessage());
                    removeDownloading(song);
                    finishedDownloading.setValue(new Pair<>(song, false));


                    String msg = "下载失败，请检查网络";
                    // A certificate trust error gets a different message from other network
                    // failures.
                    if (e.getMessage() != null && e.getMessage().contains("Trust anchor for certification path not found")) {
                        msg = "下载失败，请检查代理设置";
                    }

                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {

                    // The body is streamed to disk on a new thread.
                    new Thread(() -> {

                        boolean writtenToDisk = writeResponseBodyToDisk(response.body(), filePath);

                        Apputils.log("downloadingMap--onResponse------writtenToDisk-----" + writtenToDisk);

                        if (writtenToDisk) {
                            finishDownloadingWithResult(song, writtenToDisk ,  userCode);
                        } else {
                            // A failed write is reported like a failed request: the song is
                            // removed from the map and (song, false) is set.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                removeDownloading(song);
                                finishedDownloading.setValue(new Pair<>(song, false));
                            });
                        }
                    }).start();
                } else {

                    Apputils.log("downloadingMap--onResponse------onResponse------onFailure-----" );
                    new Handler(Looper.getMainLooper()).post(() -> {
                        removeDownloading(song);
                        finishedDownloading.setValue(new Pair<>(song, false));
                    });
                }
            }
        });
    }


    private void removeDownloading(Song song) {
        // Removes the song from the shared map in place and sets the map again so observers
        // update. Callers run this on the main thread.
        Map<String, Song> downingMap = downloadingMap.getValue();
        downingMap.remove(song.getCode());
        downloadingMap.setValue(downingMap);
    }

    void finishDownloadingWithResult(Song song, boolean result, String userCode) {
        // It is called only after a successful write and reports (song, true). The DownloadEvent
        // is posted at once from the calling thread, so it can arrive before the posted LiveData
        // update runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            finishedDownloading.setValue(new Pair<>(song, true));

            Map<String, Song> downingMap = downloadingMap.getValue();

            downingMap.remove(song.getCode());
            downloadingMap.setValue(downingMap);
        });

        EventBus.getDefault().post(new DownloadEvent(song));
    }


    public  List<String> getDownloadedCodeList(String usercode, Boolean isRecitation) {
        // Lists audio files (.mp3, .flac, .ace) with the newest modification time first. The
        // substitute character that getDownloadPath writes for '/' is turned back into '/', and
        // each name is cut at its first '.'. Example: "Song__Singer__7.mp3" gives
        // "Song__Singer__7".
        String dir =  huluDir(this, usercode);
        if (isRecitation) {
            dir = dir + File.separator + PlaybackService.RecitationFolder;
        }

        File f = new File(dir);
        if (!f.exists()) {
            return new ArrayList<>();
        }

        File[] files = f.listFiles((file, s) -> {
            return s.endsWith(".mp3") || s.endsWith(".flac") || s.endsWith(".ace");
        });

        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // A positive result puts o1 after o2, so the newer file comes first.
                long j =  o2.lastModified() - o1.lastModified();
                if(j>0){
                    return 1;
                } else if(j==0){
                    return 0;
                }else{
                    return -1;
                }
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });


        return GenericCompact.map(Arrays.asList(files), (item) -> {
            return  item.getName().replaceAll("\u203b", "/").split("\\.")[0];
        });
    }


    boolean hasDownloadedFile (Song song, String userCode, Boolean isRecitaion) {
        // Checks only that the file exists, not its size. The folder checked follows the
        // isRecitaion argument, while the file path follows song.isRecitation().
        String dir = huluDir(this, userCode);
        if (isRecitaion) {
            dir += (File.separator + PlaybackService.RecitationFolder);
        }

        File f = new File(dir);
        if (!f.exists()) {
            return false;
        }

        String file = getDownloadPath(this, song , userCode);
        if (TextUtils.isEmpty(file)) {
            return false;
        }

        File mediaFile =  new File(file);
        return mediaFile.exists();
    }

    /**
     * Starts or stops the stop watch that reports the play time.
     */
    public void enablePeriodWatcher(boolean enabled, int minPlayingTime, int maxPauseTime) {
        // Only one watcher runs at a time. Enabling again while one exists keeps the first watcher
        // and its limits. Each report is broadcast as "playback_time" with the elapsed time.
        if (enabled) {
            if (stopWatch == null) {
                stopWatch = new StopWatch(this, minPlayingTime, maxPauseTime, "playtime", () -> {
                    return playbackStatus.isPlayingLiveData.getValue();
                }, (time, watcher) -> {

                    Intent intent = new Intent();
                    intent.setAction("playback_time");
                    intent.putExtra("time" , time);
                    sendBroadcast(intent);
                    return null;
                });

                stopWatch.start();
            }
        } else {
            if (stopWatch != null) {
                stopWatch.stop();
                stopWatch = null;
            }
        }
    }

    public void watcherClearState() {
        if (stopWatch != null) {
            stopWatch.clearState();
        }
    }


    public long getPeriodWatcherData(boolean cleanup) {
        // A temporary StopWatch with the "playtime" name and zero limits is created only to read
        // timeLasts() and, if cleanup is true, clearState(); it is never started.
        StopWatch stopWatch = new StopWatch(this, 0L, 0L, "playtime", () -> {
            return playbackStatus.isPlayingLiveData.getValue();
        }, (time, watcher) -> {

            Intent intent = new Intent();
            intent.setAction("playback_time");
            intent.putExtra("time" , time);
            sendBroadcast(intent);
            watcher.clearState();
            return null;
        });

        long time = stopWatch.timeLasts();

        if (cleanup) {
            stopWatch.clearState();
        }

        return time;
    }



    class PlaybackServiceBinder extends Binder {
        @Nullable
        @Override
        public IInterface queryLocalInterface(@NonNull String descriptor) {

            // Each query returns a new mediator or downloader bound to this service and this
            // binder.
            if (descriptor.equals(PlAYER_INTERFACE)) {
                return new HLPlayerMediator(PlaybackService.this, this);
            } else if (descriptor.equals(DOWNLOADER_INTERFACE)) {
                return new MediaDownloader(PlaybackService.this, this);
            }

            return super.queryLocalInterface(descriptor);
        }
    }

    /// endregion

    /// region static helpers
    public static boolean hasDownloadedFileWithContext (Context context, Song song, String userCode) {
        // Static form of hasDownloadedFile: the subfolder comes from song.isRecitation(), and only
        // existence is checked.
        String dir = huluDir(context, userCode);
        if (song.isRecitation()) {
            dir += (File.separator + PlaybackService.RecitationFolder);
        }

        File f = new File(dir);
        if (!f.exists()) {
            return false;
        }

        String file = getDownloadPath(context, song , userCode);
        if (TextUtils.isEmpty(file)) {
            return false;
        }

        File mediaFile =  new File(file);
        return mediaFile.exists();
    }

    static String  ensureHuluDir(Context context, String userCode) {
        // Same as the three-argument form with no subfolder.
        return ensureHuluDir(context, userCode,"");
    }

    static String ensureHuluDir(Context context, String userCode , String subDir) {
        // Appends subDir only when it is non-empty. The mkdirs result is not checked, so the path
        // is returned even if the folder could not be created.
        String dir = huluDir(context, userCode) ;

        if (subDir != null && subDir.equals("") == false) {
            dir += File.separator + subDir;
        }

        File d = new File(dir);
        if (d.exists() == false) {
            d.mkdirs();
        }

        return dir;
    }

    static String huluDir(Context context, String userCode) {
        // A null or empty user code uses the "local" folder, for example <external
        // storage>/hulumusic/local.
        String usercodeTemp = "local";
        if (userCode != null && userCode.equals("") == false) {
            usercodeTemp = userCode;
        }

       return  Environment.getExternalStorageDirectory() + File.separator + "hulumusic" + File.separator + usercodeTemp;
    }

    public static List<String> getDownloadedCodeListWithContext(Context context, String usercode, Boolean isRecitation) {
        // Unlike getDownloadedCodeList, the names come back unsorted and without the '/'
        // substitution. A folder that cannot be listed gives an empty list.
        String dir =  huluDir(context, usercode);

        if (isRecitation) {
            dir = dir + File.separator + PlaybackService.RecitationFolder;
        }

        File f = new File(dir);
        if (!f.exists()) {
            return new ArrayList<>();
        }

        String[] files = f.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".mp3") || name.endsWith(".flac") || name.endsWith(".ace");
            }
        });

        if (files == null) {
            return new ArrayList<>();
        }

        return GenericCompact.map(Arrays.asList(files), (item) -> {
           return  item.split("\\.")[0];
        });
    }

    public static String getDownloadPath(Context context, Song song, String usercode) {
        // The extension is the text after the last '.' in the play URL. Example: ".../a/b.flac"
        // gives "flac". ".../a/b" gives "com/a/b" when the only dot is in the host, and because
        // that contains '/', "mp3" is used instead.
        String extension = "mp3";
        if (!TextUtils.isEmpty(song.getDefaultPlayURL())) {
            String[] components = song.getDefaultPlayURL().split("\\.");
            if (components.length > 0) {
                extension = components[components.length - 1];
                if (extension.contains("/")) {
                    // 防止后缀识别到网络地址，直接弄成mp3得了
                    extension = "mp3";
                }
            }
        }

        // The file name is name__singer__code.extension. '/' is dropped from the name and replaced
        // by a substitute character in the singer and code. Example: name "A/B", singer "X", code
        // "7" gives "AB__X__7.mp3". The path is never empty, so the callers' isEmpty checks never
        // stop them.
        String fileName = song.getSongName().replaceAll("/", "") + "__" + song.getSongSingerName().replaceAll("/", "\u203b") + "__" + String.valueOf(song.getCode()).replace("/", "\u203b") + "." + extension;
        if (song.isRecitation()) {
            return huluDir(context,usercode) + File.separator + PlaybackService.RecitationFolder + File.separator +   fileName;
        } else {
            return huluDir(context,usercode) + File.separator +  fileName;
        }
    }

    public static void deleteDownloadedMediaFile(Context context, Song song, String usercode) {
        String file = getDownloadPath(context, song , usercode);
        if (TextUtils.isEmpty(file)) {
            return;
        }

        File mediaFile =  new File(file);
        // The delete result is ignored, so a missing file is not reported.
        mediaFile.delete();
    }

    public static void deleteDownloadedMediaFileAll(Context context, String usercode,  boolean isRecitation) {
        // Deletes only plain files directly in the folder. Clearing the main folder therefore
        // leaves the recitation subfolder and its files in place.
        String folderPath = huluDir(context, usercode);

        if (TextUtils.isEmpty(folderPath)) {
            return;
        }

        if (isRecitation) {
            folderPath = huluDir(context, usercode) + File.separator + PlaybackService.RecitationFolder;
        }

        File file = new File(folderPath);
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for(int i=0;i<files.length;i++){
            if(files[i].isFile()){
                File mediaFile = new File(files[i].getPath());
                mediaFile.delete();
            }
        }

        // A DownloadEvent with an empty Song tells listeners that the downloads changed.
        EventBus.getDefault().post(new DownloadEvent(new Song()));
    }

    /// endregion


    //region file utils
    private boolean writeResponseBodyToDisk(ResponseBody body,  String filePath) {
        // Copies the body to the file in 4 KB chunks and returns true once it is flushed. A read
        // or write error returns false. The outer catch also turns errors from closing the streams
        // into false.
        try {

            File file = new File(filePath);


            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    //endregion

    /// region simpleplayer bindings
    SimpleExoPlayer exoPlayer;



    /**
     * Sets the player's own volume, not the system stream volume; does nothing without a player.
     */
    public void setVolume(float volume) {
        if (exoPlayer != null) {
            exoPlayer.setVolume(volume);
        }
    }

    /**
     * Reports 0 when there is no player, so a volume drop in that state saves 0 as the level to
     * restore.
     */
    public float getVolume() {
        if (exoPlayer != null) {
            return exoPlayer.getVolume();
        }

        return 0.0f;
    }


    /// endregion

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Receivers are unregistered and the watcher stopped before the player is released.
        // Nulling the player turns the null-checked methods into no-ops.
        unregisterHeadsetReceiver();

        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver= null;
        }

        if (volumeBroadcastReceiver != null) {
            unregisterReceiver(volumeBroadcastReceiver);
            volumeBroadcastReceiver = null;
        }

        if (stopWatch != null) {
            stopWatch.stop();
            stopWatch = null;
        }

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }


    //StopWatch
    StopWatch stopWatch;



    /**
     * Set by each startPlayList call, even one that returns early because there is no player.
     */
    private String source;
    private String cId;

    public String getSource() {
        return source;
    }

    public String getcId() {
        return cId;
    }

    public void registerHeadsetReceiver(){
        // Registers the headset button receiver component with AudioManager; onDestroy undoes this
        // through unregisterHeadsetReceiver.
        AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        ComponentName localComponentName =new ComponentName(this.getPackageName()
                , HLHeadsetButtonReceiver.class.getName());
        mAudioManager.registerMediaButtonEventReceiver(localComponentName);
    }

    public void unregisterHeadsetReceiver(){
        AudioManager mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        ComponentName localComponentName = new ComponentName(this.getPackageName()
                , HLHeadsetButtonReceiver.class.getName());
        mAudioManager.unregisterMediaButtonEventReceiver(localComponentName);
    }

    void startPlayList(List<Song> lst, int index, String userCode, String source, String cId) {

        this.source = source;
        this.cId = cId;

        if (exoPlayer == null) {
            return;

        }

        MediaItem item;
        String code;
        // The player's media items are rebuilt only when lst is a different object from the
        // current songList. If it is the same object, the method only seeks to index and plays.
        isInProgress = index != 0;

        if ((songList.getValue() != lst)) {
            List<Song> _list = new ArrayList<>();
            SimpleExoPlayer player = exoPlayer;

            player.stop();
            String userUrl;

            player.clearMediaItems();

            // index of the start song once songs without code or play URL are skipped
            int newIndex = index;

            for (int i = 0; i < lst.size(); i++) {
                Song song = lst.get(i);

                // 如果code为空 表示当前song没有正版歌曲可播放
                code = song.getCode();

                if (code == null || TextUtils.isEmpty(song.getDefaultPlayURL())) {
                    if (i < index) {
                        newIndex--;
                    }
                } else {
                    _list.add(song);
                }
            }
            songList.setValue(_list);

            // The same skip rule as the first loop, so media item i matches _list entry i.
            for (int i = 0; i < lst.size(); i++) {
                Song song = lst.get(i);
                 code = song.getDefaultPlayURL();
                if (TextUtils.isEmpty(code) || song.getCode() == null) {
                    continue;
                }

                String filePath = getDownloadPath(this, song , userCode);
                 if (TextUtils.isEmpty(filePath)) {
                     continue;
                 }

                File file = new File(filePath);

                userUrl = code;
                // Any existing local file is used here, without the size check done by insertSong.
                if (file.exists()) {
                    userUrl = "file://" + filePath;
                }

                item = new MediaItem.Builder().setUri(userUrl).setMediaId(song.getCode()).setCustomCacheKey(song.getCode()).setTag(song.getSongName()).build();
                player.addMediaItem(item);
            }
            isInProgress = false;
            index = newIndex;
        }
        isInProgress = false;

        _startForeground();


        exoPlayer.stop();
        // A negative index skips the seek, so playback starts at the player's current position.
        if (index >= 0) {
            exoPlayer.seekToDefaultPosition(index);
        }

        exoPlayer.prepare();
        exoPlayer.play();
    }

}
