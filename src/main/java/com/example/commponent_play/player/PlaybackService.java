/*
 * Runs the music queue as a bound Android service around one ExoPlusPlayer and publishes its state
 * through LiveData fields that clients observe. The player is created only in onBind, so nearly
 * every control method checks for null and does nothing until a client has bound; startPlayList
 * then loads the songs as media items, and the insert and delete methods keep songList and the
 * player's items changing together. Commands arrive through the binder's "player" interface, a
 * media-control broadcast, volume broadcasts, notification buttons from HLRemoteViewProxy and a
 * registered headset button receiver. The player's event listener writes back into
 * currentPlayingKey, currentSong, currentWindowIndex and playbackStatus, and
 * combinedPlayingListLiveData merges the queue with the playing key. While in the foreground, the
 * notification is refreshed through updateState.
 */
package com.example.commponent_play.player;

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
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.commponent_play.bean.PlayerExceptionReason;
import com.example.commponent_play.callback.IServicePlayer;
import com.example.commponent_play.callback.PlayerExceptionCallBack;
import com.example.commponent_play.constant.PlaybackConstant;
import com.example.commponent_play.listener.PlayerEventListener;
import com.example.commponent_play.livedata.PlaybackStatus;
import com.example.commponent_play.receiver.HeadsetButtonReceiver;
import com.example.commponent_play.util.LogUtil;
import com.example.commponent_play.util.NetworkUtil;
import com.example.commponent_play.util.PlayStopWatch;
import com.example.commponent_play.view.ExoPlusPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.quavevex.bean.song.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaybackService extends Service {

    /**
     * Written only by onPositionDiscontinuity, with the player's current window index after each
     * jump.
     */
    public MutableLiveData<Integer> currentWindowIndex = new MutableLiveData<Integer>();
    /**
     * Holds an integer set by setPlaybackMode; it is seeded with 0, so getPlaybackMode can unbox
     * it before any call.
     */
    public MutableLiveData<Integer> playbackMode = new MutableLiveData<Integer>(0);

    /**
     * Shared by startForeground and every updateState call, so the notification is always posted
     * and updated under the same id.
     */
    public int notificationId  = 1001;
    /**
     * Makes startForeground enter the foreground only once; stopForeground clears it, and
     * updateState changes nothing while it is false.
     */
    boolean isForeground = false;
    /**
     * Set by startPlayList while it rebuilds the items for a start index other than 0;
     * onMediaItemChanged ignores non-null ids while it is set.
     */
    boolean isInProgress = false;

    BroadcastReceiver broadcastReceiver;

    BroadcastReceiver volumeBroadcastReceiver;
    /**
     * A value of -1 means no volume is saved; otherwise it holds the volume from before the first
     * duck broadcast, restored and reset by the restore broadcast.
     */
    float restoreVolume = -1;

    private RemoteViews smallView;

    PlayStopWatch stopWatch;

    private PlayerExceptionCallBack callBack;

    /**
     * Edited in place by the insert and delete methods and then set again, so observers see each
     * change to the same list object.
     */
    public MutableLiveData<List<Song>> songList = new MutableLiveData<>();
    public MutableLiveData<String> currentPlayingKey = new MutableLiveData<String>();
    /**
     * Emits a (songs, playing key) pair whenever either source changes, and pairs it with the
     * latest value of the other source.
     */
    public MediatorLiveData<Pair<List<Song>, String>> combinedPlayingListLiveData = new MediatorLiveData<>();
    /**
     * Its isPlayingLiveData follows onIsPlayingChanged, and the stop watches read it to learn
     * whether playback is running.
     */
    public PlaybackStatus playbackStatus = new PlaybackStatus();

    /**
     * Seeded with REPEAT_MODE_PLAYLIST here; after that it changes only when setRepeatMode runs
     * with a player present.
     */
    public MutableLiveData<IServicePlayer.RepeatMode> repeatModeLiveData = new MutableLiveData<>();

    public MutableLiveData<Map<String, Song>> downloadingMap = new MutableLiveData<Map<String, Song>>();

    public MutableLiveData<Pair<Song, Boolean>> finishedDownloading = new MutableLiveData<Pair<Song, Boolean>>();
    /**
     * Set from findSong when the media item changes, so it is null if the playing code is not in
     * songList.
     */
    public MutableLiveData<Song> currentSong = new MutableLiveData<>();

    /**
     * Gives songList an empty list and wires the mediator when the object is built, before any
     * client can observe or bind.
     */
    public PlaybackService() {
        repeatModeLiveData.setValue(IServicePlayer.RepeatMode.REPEAT_MODE_PLAYLIST);
        songList.setValue(new ArrayList<>());
        setupBindings();
    }

    /**
     * A null or empty storeDir falls back to "local"; for example, storeDir "abc" gives <external
     * storage>/hulumusic/abc.
     */
    static String huluDir(String storeDir) {
        String HULUDIR = "local";
        if (storeDir != null && !storeDir.equals("")) {
            HULUDIR = storeDir;
        }

        return Environment.getExternalStorageDirectory() + File.separator + "hulumusic" + File.separator + HULUDIR;
    }

    /**
     * A query for "player" returns a new HLPlayerMediator over this service and binder on every
     * call; any other descriptor falls through to the Binder default.
     */
    class PlaybackServiceBinder extends Binder {
        @Override
        public IInterface queryLocalInterface(String s) {
            if (s.equals("player")) {
                return new HLPlayerMediator(PlaybackService.this, this);
            }

            return super.queryLocalInterface(s);
        }
    }

    /**
     * Null until the first onBind and null again after onDestroy, which is why most methods check
     * it first.
     */
    ExoPlusPlayer exoPlayer;

    /**
     * Undoes what onCreate registered, then stops the stop watch and releases the player, nulling
     * each so later calls hit their null guards.
     */
    public void onDestroy() {
        super.onDestroy();
        unregisterHeadsetReceiver();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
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


    /**
     * The reload runs only when songs is a different list object from songList's value; passing
     * the list from songList.getValue() skips the filtering and only restarts playback at
     * startIndex.
     */
    void startPlayList(List<Song> songs, int startIndex, String storeDir) {
        if (null == exoPlayer) {
            return;
        }

        isInProgress = (startIndex != 0);
        boolean needReload = (songList.getValue() != songs);

        if (needReload) {
            ArrayList<Song> _list = new ArrayList<>();
            // Stops and empties the player first, so the new media items are not appended after
            // the old ones.
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            // Songs with a null code or no play URL are dropped from songList, so startIndex is
            // shifted down by one for each dropped song before it. For songs [A, B(no code), C]
            // and startIndex 2, newIndex becomes 1, still pointing at C.
            int newIndex = startIndex;
            for (int i = 0; i < songs.size(); ++i) {
                Song song = songs.get(i);
                if (song.getCode() == null || TextUtils.isEmpty(song.getDefaultPlayURL())) {
                    if (i < startIndex) {
                        --newIndex;
                    }
                } else {
                    _list.add(song);
                }
            }
            songList.setValue(_list);
            startIndex = newIndex;

            // Adds one media item for each kept song that has a download path; if the file at that
            // path exists, the item plays the local file URI instead of the remote URL, and both
            // mediaId and cache key are the song code.
            for (int i = 0; i < _list.size(); i++) {
                Song song = _list.get(i);
                String playUrl = song.getDefaultPlayURL();
                if (playUrl == null || playUrl.isEmpty()) {
                    continue;
                }

                String downloadPath = getDownloadPath(this,  song, storeDir);
                if (TextUtils.isEmpty(downloadPath)) {
                    continue;
                }
                File file = new File(downloadPath);
                if (file.exists()) {
                    playUrl = "file://" + downloadPath;
                }

                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(playUrl)
                        .setMediaId(song.getCode())
                        .setCustomCacheKey(song.getCode())
                        .setTag(song.getSongName())
                        .build();
                exoPlayer.addMediaItem(mediaItem);
            }
        }
        // Cleared once the items are in place and before the seek below.
        isInProgress = false;

        startForeground();

        // Stops, moves to the start of the item at startIndex, then prepares and plays; a negative
        // startIndex skips the seek and plays from the player's current position.
        exoPlayer.stop();
        if (startIndex >= 0) {
            exoPlayer.seekToDefaultPosition(startIndex);
        }

        exoPlayer.prepare();
        exoPlayer.play();
    }


    /**
     * Builds the notification if it is missing, then enters the foreground only if not already
     * there.
     */
    void startForeground() {
        if (hlRemoteViewProxy == null) {
            createRemoteView();
        }
        if (!isForeground) {
            startForeground(notificationId, hlRemoteViewProxy.getNotification());
            isForeground = true;
        }
    }


    void setPlayerExceptionCallBack(PlayerExceptionCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Refreshes the notification for the given song and playing flag, but only while a proxy
     * exists and the service is in the foreground.
     */
    void updateState(int notificationId, Song currentPlayingSong, Boolean isPlaying) {
        if (hlRemoteViewProxy != null && isForeground) {
            hlRemoteViewProxy.updateState(this, notificationId, currentPlayingSong, isPlaying);
        }
    }

    /**
     * Removes the notification and disposes the proxy; the next startForeground or onStartCommand
     * builds a new one through createRemoteView.
     */
    void stopForeground() {
        stopForeground(true);
        isForeground = false;
        if (hlRemoteViewProxy != null) {
            hlRemoteViewProxy.dispose();
            hlRemoteViewProxy = null;
        }
    }

    /**
     * The local file is used whenever it exists, with no size check, and the cache key here is the
     * MD5 rather than the code used in startPlayList.
     */
    void insertSong(Song song, int targetIndex, String storeDir) {
        String playUrl = song.getDefaultPlayURL();

        String downloadPath = getDownloadPath(this, song, storeDir);
        if (TextUtils.isEmpty(downloadPath)) {
            return;
        }
        File file = new File(downloadPath);
        if (file.exists()) {
            playUrl = "file://" + downloadPath;
        }
        List<Song> currentSongs = songList.getValue();

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(playUrl)
                .setMediaId(song.getCode())
                .setCustomCacheKey(song.getMd5())
                .setTag(song.getSongName())
                .build();


        // targetIndex is checked against the player's item count; at or past the end, both lists
        // append, otherwise both insert at targetIndex. Example: with 4 items, targetIndex 4 or 9
        // appends, and targetIndex 1 inserts at 1.
        if (targetIndex >= exoPlayer.getMediaItemCount()) {
            currentSongs.add(song);
            songList.setValue(currentSongs);
            exoPlayer.addMediaItem(mediaItem);
        } else {
            currentSongs.add(targetIndex, song);
            songList.setValue(currentSongs);
            exoPlayer.addMediaItem(targetIndex, mediaItem);
        }
    }

    /**
     * The local file is used only if its length equals the song's file size, so a partly written
     * download still plays from the URL.
     */
    public void insertSongToNext(Song song, String storeDir) {
        String playUrl = song.getDefaultPlayURL();
        String downloadPath = getDownloadPath(this, song, storeDir);
        if (TextUtils.isEmpty(downloadPath)) {
            return;
        }
        File f = new File(downloadPath);
        if (f.exists() && f.length() == song.getFileSizeLong()) {
            playUrl = "file://" + downloadPath;
        }

        List<Song> currentSongs = songList.getValue();

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(playUrl)
                .setMediaId(song.getCode())
                .setCustomCacheKey(song.getMd5())
                .setTag(song.getSongName())
                .build();
        // Inserts right after the current item; for example, current 2 of 5 items gives pos 3,
        // while current 4 of 5 gives pos 5, which is not below the count of 5, so the song is
        // appended.
        int pos = exoPlayer.getCurrentWindowIndex() + 1;

        if (pos >= exoPlayer.getMediaItemCount()) {
            currentSongs.add(song);
            songList.setValue(currentSongs);
            exoPlayer.addMediaItem(mediaItem);
        } else {
            currentSongs.add(pos, song);
            songList.setValue(currentSongs);
            exoPlayer.addMediaItem(pos, mediaItem);
        }

        // Starts playback if the player is not playing, so adding a song to an idle queue also
        // plays it.
        if (!exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }



    /**
     * Builds name__singer__code.extension under huluDir(storeDir), with recitation songs in a
     * "recitation" subfolder. Slashes are stripped from the song name and replaced with ※ in the
     * singer name so that neither adds path levels. The method never touches the file system.
     */
    public static String getDownloadPath(Context context, Song song, String storeDir) {
        String filePath;

        String extension = "mp3";
        final String fileNameReg = "/";
        if (!TextUtils.isEmpty(song.getDefaultPlayURL())) {
            String[] parts = song.getDefaultPlayURL().split("\\.");
            if (parts.length > 0) {
                extension = parts[parts.length - 1];
                if (extension.contains("/")) {
                    extension = "mp3";
                }
            }
        }

        String filename = song.getSongName().replaceAll(fileNameReg, "") + "__" +
                song.getSongSingerName().replaceAll(fileNameReg, "※")+ "__" + song.getCode() + "." + extension;

        if (song.isRecitation()) {
            filePath = huluDir(storeDir) + File.separator + "recitation" + File.separator + filename;
        } else {
            filePath = huluDir(storeDir) + File.separator + filename;
        }

        return filePath;
    }

    /**
     * Searches the player's items for a mediaId equal to the song code; with no match it returns,
     * and otherwise it seeks to the start of that item and sets currentPlayingKey itself.
     */
    void playSongInList(Song song) {
        int pos = 0;
        while (pos < exoPlayer.getMediaItemCount()) {
            if (song.getCode().equals(exoPlayer.getMediaItemAt(pos).mediaId)) {
                break;
            } else {
                pos++;
            }
        }
        if (pos >= exoPlayer.getMediaItemCount()) {
            return;
        }

        exoPlayer.seekTo(pos, 0);
        currentPlayingKey.setValue(song.getCode());
    }

    void deleteSongInList(int index) {
        if (index >= songList.getValue().size()) {
            return;
        }

        // Recorded before removal, because afterwards the current window index points at a
        // different item.
        Boolean needResume = ( exoPlayer.getCurrentWindowIndex() == index);

        // songList and the player's items can differ in length, since startPlayList skips songs
        // without a download path. The player item is removed only if it exists.
        if (index < exoPlayer.getMediaItemCount()) {
            exoPlayer.removeMediaItem(index);
        }

        songList.getValue().remove(index);
        songList.setValue(songList.getValue());
        // If the current song was removed while single-repeat is on, the player also moves on with
        // next(); if the current song was removed and playback is not running, it is restarted.
        if (needResume && exoPlayer.getRepeatMode() == SimpleExoPlayer.REPEAT_MODE_ONE) {
            exoPlayer.next();
        }

        if (needResume && !exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    /**
     * Stops the player, empties it and replaces songList with a new empty list, keeping both empty
     * together.
     */
    void clearSongList() {
        if (exoPlayer == null) {
            return;
        }

        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        songList.setValue(new ArrayList<>());
    }

    /**
     * Finds the song's position in songList by code and returns if there is none; the player's
     * position is searched for separately below.
     */
    public void deleteSongByCode(String songCode) {
        if (exoPlayer == null) {
            return;
        }

        List<Song> currentSongs = songList.getValue();
        int index = 0;
        while (index < currentSongs.size()) {
            if (currentSongs.get(index).getCode().equals(songCode)) {
                break;
            } else {
                index++;
            }
        }
        // no song with this code in the list
        if (index >= currentSongs.size()) {
            return;
        }

        // The player index is found by mediaId, since songList and the player's items can differ
        // in length.
        int playerIndex = 0;
        while (playerIndex < exoPlayer.getMediaItemCount() && !songCode.equals(exoPlayer.getMediaItemAt(playerIndex).mediaId)) {
            playerIndex++;
        }
        // True only when the code was found among the player's items and that item is the one
        // currently playing.
        Boolean isRemovingCurrentSong = (playerIndex < exoPlayer.getMediaItemCount() && exoPlayer.getCurrentWindowIndex() == playerIndex);

        if (playerIndex < exoPlayer.getMediaItemCount()) {
            exoPlayer.removeMediaItem(playerIndex);
        }
        currentSongs.remove(index);
        songList.setValue(currentSongs);

        // As in deleteSongInList, removing the current song moves on in single-repeat mode, and
        // playback is restarted if it has stopped.
        if (isRemovingCurrentSong && exoPlayer.getRepeatMode() == SimpleExoPlayer.REPEAT_MODE_ONE) {
            exoPlayer.next();
        }

        if (isRemovingCurrentSong && !exoPlayer.isPlaying()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    /**
     * Linear search of songList by code; returns the first match, or null if none matches.
     */
    public Song findSong(String songCode) {
        List<Song> currentSongs = songList.getValue();
        int i = 0;
        while( i < currentSongs.size()) {
            if (currentSongs.get(i).getCode().equals(songCode)) {
                return currentSongs.get(i);
            }else {
                i++;
            }
        }

        return null;
    }

    public void deleteSong(Song song) {
        this.deleteSongByCode(song.getCode());
    }

    HLRemoteViewProxy hlRemoteViewProxy;

    /**
     * currentPlayingKey may still be null when songList first emits, so observers must handle a
     * pair with a null key.
     */
    protected void setupBindings() {
        combinedPlayingListLiveData.addSource(songList, songs -> {
            combinedPlayingListLiveData.setValue(Pair.create(songs, currentPlayingKey.getValue()));
        });
        combinedPlayingListLiveData.addSource(currentPlayingKey, key -> {
            combinedPlayingListLiveData.setValue(Pair.create(songList.getValue(), key));
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // One receiver for play, pause, next and previous commands, read from the int extra
        // "MediaControlActionKey"; a command that matches none of the four constants does nothing.
        IntentFilter intentFilter = new IntentFilter("com.example.commponent_play.player.PlaybackService.MediaControl");
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (exoPlayer == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null || !action.equals("com.example.commponent_play.player.PlaybackService.MediaControl")) {
                    return;
                }
                Integer command = intent.getIntExtra("MediaControlActionKey", 0);
                if (command.equals(PlaybackConstant.MediaControlActionPlay)) {
                    PlaybackService.this.resume();
                } else if (command.equals(PlaybackConstant.MediaControlActionPause)) {
                    PlaybackService.this.pause();
                } else if (command.equals(PlaybackConstant.MediaControlActionNext)) {
                    PlaybackService.this.next();
                } else if (command.equals(PlaybackConstant.MediaControlActionPrevious)) {
                    PlaybackService.this.prev();
                }
            }
        };
        registerReceiver(this.broadcastReceiver, intentFilter);
        registerHeadsetReceiver();

        // The volume receiver lowers the volume for a duck action and brings it back for a restore
        // action.
        IntentFilter volumeIntentFilter = new IntentFilter();
        volumeIntentFilter.addAction("action_player_volume_down_for_seconds");
        volumeIntentFilter.addAction("action_restore_player_volume");
        this.volumeBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Duck: the current volume is saved only if none is saved yet, then the target
                // from "volume" is applied, 0.25 by default. Example: at 1.0, two ducks leave
                // restoreVolume at 1.0 and a restore sets 1.0 again. Any other action restores the
                // saved volume once and marks it unsaved with -1.
                if (action.equals("action_player_volume_down_for_seconds")) {
                    intent.getIntExtra("seconds", 5);
                    float targetVolume = intent.getFloatExtra("volume", 0.25f);
                    if (restoreVolume < 0 ) {
                        restoreVolume = PlaybackService.this.getVolume();
                    }
                    PlaybackService.this.setVolume(targetVolume);
                } else {
                    if (restoreVolume >= 0) {
                        PlaybackService.this.setVolume(restoreVolume);
                        restoreVolume = -1;
                    }
                }
            }
        };
        registerReceiver(this.volumeBroadcastReceiver, volumeIntentFilter);

        // Builds the notification at creation, and createRemoteView also puts the service in the
        // foreground.
        createRemoteView();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The player is created and set up on the first bind only; each bind still returns a new
        // binder.
        if (exoPlayer == null) {
            exoPlayer = ExoPlusPlayer.Companion.builder(this);
            setup(exoPlayer);
        }

        return new PlaybackServiceBinder();
    }

    @Override
    public int onStartCommand(Intent intent,int flags,int startId) {
        // Rebuilds the notification if stopForeground disposed it, which also returns the service
        // to the foreground.
        createRemoteView();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Does nothing if a proxy already exists. The builder callback stores the small RemoteViews,
     * and the proxy callback handles the Next, Previous, PlayPause and Stop buttons. After each
     * button it refreshes the notification with the song for currentPlayingKey, looked up by
     * findSong.
     */
    protected void createRemoteView(){
        if (hlRemoteViewProxy == null) {
            Pair<Notification, RemoteViews> store = HLRemoteViewBuilder.INSTANCE.build(this, (smallView)->{
                this.smallView = smallView;
                return null;
            });
            hlRemoteViewProxy = new HLRemoteViewProxy(this, store.second, store.first, notificationId, (action)-> {
                // If no player exists yet, a button press only shows the notification as not
                // playing.
                if (null == this.exoPlayer) {
                    updateState(notificationId, null, false);
                    return;
                }

                if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Next) {
                    this.exoPlayer.next();
                    if (!this.exoPlayer.isPlaying()) {
                        this.exoPlayer.prepare();
                        this.exoPlayer.play();
                    }
                } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Previous) {
                    this.exoPlayer.previous();
                    if (!this.exoPlayer.isPlaying()) {
                        this.exoPlayer.prepare();
                        this.exoPlayer.play();
                    }
                } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.PlayPause) {
                    if (this.exoPlayer.isPlaying()) {
                        this.exoPlayer.pause();
                    } else {
                        this.exoPlayer.prepare();
                        this.exoPlayer.play();
                    }
                } else if (action == HLRemoteViewProxy.HLRemoteViewProxyAction.Stop) {
                    // Stop leaves the foreground before stopping the player, so the updateState
                    // call after it changes nothing, since isForeground is now false.
                    stopForeground();
                    this.exoPlayer.stop();
                }

                updateState(notificationId, currentPlayingKey.getValue() != null ? findSong(currentPlayingKey.getValue()) : null, this.exoPlayer.isPlaying());
            });
            if (smallView != null) {
                hlRemoteViewProxy.setSmallRemoteViews(smallView);
            }
            // The proxy is already assigned at this point, so startForeground does not call back
            // into createRemoteView.
            startForeground();
        }
    }

    /**
     * Sets the player to repeat the whole queue and installs the listener that copies player
     * events into this service's LiveData and notification.
     */
    protected void setup(ExoPlusPlayer exoPlayer) {
        exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ALL);
        exoPlayer.setPlayerEventListener(new PlayerEventListener() {
            int songIndex = 0;

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playbackStatus.isPlayingLiveData.setValue(isPlaying);
                updateState(notificationId, currentSong.getValue(), isPlaying);
            }

            @Override
            public void onPlayerError(boolean hasError) {
                // Reports a source error for the current item's mediaId, then, if the network is
                // up and the player is not playing, moves to the next item and restarts.
                if (hasError && callBack != null) {
                    callBack.onError(PlayerExceptionReason.SourceError, exoPlayer.getCurrentMediaItem().mediaId);
                }
                if (exoPlayer != null) {
                    // if network is available auto player.next()
                    if (NetworkUtil.isNetworkAvailable(PlaybackService.this)) {
                        if (!exoPlayer.isPlaying()) {
                            exoPlayer.next();
                            exoPlayer.prepare();
                            exoPlayer.play();
                        }
                    }
                }
            }

            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    case ExoPlayer.STATE_IDLE:
                        LogUtil.INSTANCE.print(PlaybackService.this,"ExoPlayer.STATE_IDLE  =" + exoPlayer.getCurrentWindowIndex());
                        break;
                    case ExoPlayer.STATE_BUFFERING:
                        LogUtil.INSTANCE.print(PlaybackService.this,"ExoPlayer.STATE_BUFFERING  =" + exoPlayer.getCurrentWindowIndex());
                        break;
                    case ExoPlayer.STATE_READY:
                        LogUtil.INSTANCE.print(PlaybackService.this,"ExoPlayer.STATE_READY =" + exoPlayer.getCurrentWindowIndex());
                        break;
                    case ExoPlayer.STATE_ENDED:
                        LogUtil.INSTANCE.print(PlaybackService.this,"ExoPlayer.STATE_ENDED getCurrentWindowIndex =" + exoPlayer.getCurrentWindowIndex());
                        break;
                }
            }

            @Override
            public void onMediaItemChanged(String mediaId) {

                // A null id sets the key to "" and leaves currentSong unchanged; otherwise the
                // key, currentSong and the notification follow the new item unless isInProgress is
                // set.
                if (mediaId == null) {
                    currentPlayingKey.setValue("");
                } else {
                    if (isInProgress) {
                        return;
                    }
                    currentPlayingKey.setValue(mediaId);

                    if (currentPlayingKey.getValue() != null) {
                        currentSong.setValue(findSong(currentPlayingKey.getValue()));
                    }

                    if (hlRemoteViewProxy != null) {
                        updateState(notificationId, currentSong.getValue(), PlaybackService.this.exoPlayer.isPlaying());
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Each seek or item change reads the player's window index again and publishes it
                // through currentWindowIndex.
                songIndex = exoPlayer.getCurrentWindowIndex();
                currentWindowIndex.setValue(songIndex);
                LogUtil.INSTANCE.print(PlaybackService.this, "onPositionDiscontinuity " + " reason = " + reason + " player.getCurrentWindowIndex() = " + exoPlayer.getCurrentWindowIndex());
            }
        });
    }


    /**
     * Moves to the next item and restarts playback if the player was not already playing, so next
     * works from a paused or ended state.
     */
    void next() {
        if (exoPlayer != null) {
            exoPlayer.next();
            if (!exoPlayer.isPlaying()) {
                exoPlayer.prepare();
                exoPlayer.play();
            }
        }
    }

    /**
     * Same as next but moves to the previous item.
     */
    void prev() {
        if (exoPlayer != null) {
            exoPlayer.previous();
            if (!exoPlayer.isPlaying()) {
                exoPlayer.prepare();
                exoPlayer.play();
            }
        }
    }

    public boolean hasNext() {
        if (null == exoPlayer) {
            return false;
        }

        return exoPlayer.hasNext();
    }

    public boolean hasPrevious() {
        if (null == exoPlayer) {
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
     * Enters the foreground, then always prepares before playing; resume prepares only when the
     * player is not in STATE_READY.
     */
    public void start() {
        if (exoPlayer != null) {
            startForeground();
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
            if (exoPlayer.getPlaybackState() != ExoPlayer.STATE_READY) {
                exoPlayer.prepare();
            }
            startForeground();

            exoPlayer.play();
        }
    }

    public long getPosition() {
        if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (exoPlayer != null) {
            // Any duration that is not positive, such as the unknown value before the item is
            // prepared, is reported as 0.
            long duration = exoPlayer.getDuration();
            if (duration > 0) {
                return duration;
            }
        }
        return 0;
    }

    /**
     * Seeks within the current item to the given position in milliseconds.
     */
    public void seek(int position) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
    }

    /**
     * Shuffle is turned off first, so only REPEAT_MODE_RANDOM leaves it on. The mapping is LOOP
     * and RANDOM to REPEAT_MODE_ALL, SINGLE_LOOP to REPEAT_MODE_ONE, and PLAYLIST to
     * REPEAT_MODE_OFF. With no player, neither the player nor the LiveData changes.
     */
    public void setRepeatMode(IServicePlayer.RepeatMode mode) {
        if (null == exoPlayer) {
            return;
        }
        exoPlayer.setShuffleModeEnabled(false);

        if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_LOOP) {
            exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ALL);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_SINGLE_LOOP) {
            exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_PLAYLIST) {
            exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_OFF);
        } else if (mode == IServicePlayer.RepeatMode.REPEAT_MODE_RANDOM) {
            exoPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ALL);
            exoPlayer.setShuffleModeEnabled(true);
        }
        repeatModeLiveData.setValue(mode);
    }


    /**
     * Enabling keeps at most one stop watch, so a second enable keeps the first watch and its
     * duration and delay. Its callback broadcasts "playback_time" with a "time" extra of 0, and
     * disabling stops and drops the watch.
     */
    public void enablePeriodWatcher(boolean enable, int duration, int initialDelay) {
        if (enable) {
            if (stopWatch == null) {
                stopWatch = new PlayStopWatch(this, duration, initialDelay, "playtime", () -> playbackStatus.isPlayingLiveData.getValue(), (watcher) -> {
                    Intent intent = new Intent();
                    intent.setAction("playback_time");
                    int mode = 0;
                    intent.putExtra("time", mode);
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

    /**
     * Clears the running stop watch's state; it does nothing when the watcher is disabled.
     */
    public void watcherClearState() {
        if (stopWatch != null) {
            stopWatch.clearState();
        }
    }

    /**
     * Builds a separate stop watch named "playtime" with zero duration and delay, never starts it,
     * and returns its timeLasts(); if clean is true, it then clears that watch's state.
     */
    public long getPeriodWatcherData(boolean clean) {
        PlayStopWatch watcher = new PlayStopWatch(this  ,0,0, "playtime", () -> playbackStatus.isPlayingLiveData.getValue(), (_watcher)->{
            Intent intent = new Intent();
            intent.setAction("playback_time");
            int mode = 0;
            intent.putExtra("time", mode);
            sendBroadcast(intent);

            _watcher.clearState();
            return null;
        });
        long second = watcher.timeLasts();
        if (clean) {
            watcher.clearState();
        }
        return second;
    }

    public void setVolume(float volume) {
        if (null != exoPlayer) {
            exoPlayer.setVolume(volume);
        }
    }

    /**
     * Returns 0.0 with no player, so a duck broadcast before binding saves 0.0 as the volume to
     * restore.
     */
    public float getVolume() {
        if (null != exoPlayer) {
            return exoPlayer.getVolume();
        }
        return 0.0f;
    }

    public void setPlaybackMode(int mode) {
        playbackMode.setValue(mode);
    }

    public int getPlaybackMode() {
        return playbackMode.getValue();
    }

    /**
     * Registers HeadsetButtonReceiver with AudioManager for media button events; onCreate calls it
     * and onDestroy undoes it.
     */
    public void registerHeadsetReceiver() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ComponentName mMediaButtonReceiverComponent = new ComponentName(getPackageName(), HeadsetButtonReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);
    }

    public void unregisterHeadsetReceiver() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ComponentName mMediaButtonReceiverComponent = new ComponentName(getPackageName(), HeadsetButtonReceiver.class.getName());
        audioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
    }
}
