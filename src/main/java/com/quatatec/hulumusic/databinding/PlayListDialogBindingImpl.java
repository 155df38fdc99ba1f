/*
 * Binds the play-list dialog layout to a PlaybackViewModel so one id-less TextView shows the
 * repeat mode followed by the song count in brackets. setPlaybackViewModel and the LiveData
 * callbacks behind onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers observers on
 * repeatModeString, player and the player's song list, reads their values and writes the text. The
 * song-list observer depends on the player's value, so it is re-registered only while the player
 * is non-null.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class PlayListDialogBindingImpl extends PlayListDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root and slot 1 is the
        // bound TextView, which has no id.
        sViewsWithIds.put(R.id.ll_play, 2);
        sViewsWithIds.put(R.id.ib_repeat_mode, 3);
        sViewsWithIds.put(R.id.ib_clear, 4);
        sViewsWithIds.put(R.id.rv_play_list, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        // This id is taken from the com.quatatec.unitionadproxy R class, not this app's R, so it
        // must exist there.
        sViewsWithIds.put(com.quatatec.unitionadproxy.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PlayListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9 used by the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlayListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 repeatModeString, 1 the player's song list, 2 player, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10; because the 0x1f mask includes it, every
                // block in executeBindings recomputes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for playbackViewModel, the same id passed to notifyPropertyChanged
        // below; any other id is refused.
        if (12 == variableId) {
            setPlaybackViewModel((com.quatatec.hulumusic.ui.playback.PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackViewModel(@Nullable com.quatatec.hulumusic.ui.playback.PlaybackViewModel PlaybackViewModel) {
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; its LiveData observers are swapped on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; each slot holds the LiveData that executeBindings
                // registered for that slot number.
                return onChangePlaybackViewModelRepeatModeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlaybackViewModelPlayerSongListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.song.Song>>) object, fieldId);
            case 2 :
                return onChangePlaybackViewModelPlayer((androidx.lifecycle.MutableLiveData<com.example.commponent_play.callback.IServicePlayer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackViewModelRepeatModeString(androidx.lifecycle.MutableLiveData<java.lang.String> PlaybackViewModelRepeatModeString, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole-value change a LiveData reports, sets the bit; returning
            // true tells the base class to schedule a rebind.
            case com.quatatec.hulumusic.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlaybackViewModelPlayerSongListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.song.Song>> PlaybackViewModelPlayerSongListLiveData, int fieldId) {
        switch (fieldId) {
            case com.quatatec.hulumusic.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlaybackViewModelPlayer(androidx.lifecycle.MutableLiveData<com.example.commponent_play.callback.IServicePlayer> PlaybackViewModelPlayer, int fieldId) {
        switch (fieldId) {
            case com.quatatec.hulumusic.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int playbackViewModelPlayerSongListLiveDataGetValueSize = 0;
        java.lang.String playbackViewModelRepeatModeStringValue = null;
        java.lang.String playbackViewModelRepeatModeStringValueEmpty = null;
        com.quatatec.hulumusic.ui.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        com.example.commponent_play.callback.IServicePlayer playbackViewModelPlayerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.example.commponent_play.callback.IServicePlayer> playbackViewModelPlayer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playbackViewModelRepeatModeString = null;
        java.lang.String playbackViewModelRepeatModeStringValueEmptyBoolean = null;
        java.util.List<com.quavevex.bean.song.Song> playbackViewModelPlayerSongListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quavevex.bean.song.Song>> playbackViewModelPlayerSongListLiveData = null;
        boolean playbackViewModelPlayerBoolean = false;

        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-rebind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x1f is bits 0 to 4, so any observed change, a new view model or a full rebind
        // recomputes the text.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (playbackViewModel != null) {
                    // read playbackViewModel.repeatModeString
                    playbackViewModelRepeatModeString = playbackViewModel.repeatModeString;
                    // read playbackViewModel.player
                    playbackViewModelPlayer = playbackViewModel.player;
                }
                // Passing null unregisters the slot, so a null view model drops the old observers.
                updateLiveDataRegistration(0, playbackViewModelRepeatModeString);
                updateLiveDataRegistration(2, playbackViewModelPlayer);


                if (playbackViewModelRepeatModeString != null) {
                    // read playbackViewModel.repeatModeString.getValue()
                    playbackViewModelRepeatModeStringValue = playbackViewModelRepeatModeString.getValue();
                }
                if (playbackViewModelPlayer != null) {
                    // read playbackViewModel.player.getValue()
                    playbackViewModelPlayerGetValue = playbackViewModelPlayer.getValue();
                }


                // read (playbackViewModel.repeatModeString.getValue()) + ("(")
                playbackViewModelRepeatModeStringValueEmpty = (playbackViewModelRepeatModeStringValue) + ("(");


                // read playbackViewModel.player.getValue() != null
                playbackViewModelPlayerBoolean = (playbackViewModelPlayerGetValue) != (null);
            // Bit 6 or bit 5 records which side of the player-null test was taken, so the
            // song-list block below runs only when a player exists.
            if((dirtyFlags & 0x1fL) != 0) {
                if(playbackViewModelPlayerBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {



                if (playbackViewModelPlayerGetValue != null) {
                    // read playbackViewModel.player.getValue().getSongListLiveData()
                    playbackViewModelPlayerSongListLiveData = playbackViewModelPlayerGetValue.getSongListLiveData();
                }
                // When the player changes, the new player's list LiveData is registered here in
                // place of the previous one.
                updateLiveDataRegistration(1, playbackViewModelPlayerSongListLiveData);


                if (playbackViewModelPlayerSongListLiveData != null) {
                    // read playbackViewModel.player.getValue().getSongListLiveData().getValue()
                    playbackViewModelPlayerSongListLiveDataGetValue = playbackViewModelPlayerSongListLiveData.getValue();
                }


                // If the list value is unset, the size stays at 0.
                if (playbackViewModelPlayerSongListLiveDataGetValue != null) {
                    // read playbackViewModel.player.getValue().getSongListLiveData().getValue().size()
                    playbackViewModelPlayerSongListLiveDataGetValueSize = playbackViewModelPlayerSongListLiveDataGetValue.size();
                }
        }
        // Example: repeat mode "Loop" with 12 songs gives "Loop(12)"; with no player the count
        // falls back to 0, giving "Loop(0)".
        if ((dirtyFlags & 0x1fL) != 0) {

                // read ((playbackViewModel.repeatModeString.getValue()) + ("(")) + (playbackViewModel.player.getValue() != null ? playbackViewModel.player.getValue().getSongListLiveData().getValue().size() : 0) + (")")
                playbackViewModelRepeatModeStringValueEmptyBoolean = ((playbackViewModelRepeatModeStringValueEmpty) + (java.lang.String.valueOf(playbackViewModelPlayerBoolean ? playbackViewModelPlayerSongListLiveDataGetValueSize : 0))) + (")");
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Every rebind in the 0x1f mask rewrites the whole text;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, playbackViewModelRepeatModeStringValueEmptyBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackViewModel.repeatModeString
        flag 1 (0x2L): playbackViewModel.player.songListLiveData
        flag 2 (0x4L): playbackViewModel.player
        flag 3 (0x8L): playbackViewModel
        flag 4 (0x10L): full rebind requested by invalidateAll()
        flag 5 (0x20L): playbackViewModel.player.getValue() == null
        flag 6 (0x40L): playbackViewModel.player.getValue() != null
    flag mapping end*/
}
