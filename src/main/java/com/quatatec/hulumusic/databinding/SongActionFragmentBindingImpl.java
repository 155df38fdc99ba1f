/*
 * Binds the song action dialog layout to an event handler, a SongViewModel and an IServicePlayer.
 * The layout's views are a root ConstraintLayout, a close button, a song-name TextView, two
 * dividers and a RecyclerView. Setters and LiveData change callbacks OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The song-name text comes from the view model's current Song, and its color
 * depends on whether the player's current playing key equals that song's code. Clicks on the close
 * button come back through _internalCallbackOnClick and reach the handler's onClose.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

/**
 * Implementing the click Listener lets the close-button listener built in the constructor call
 * back into this same instance.
 */
public class SongActionFragmentBindingImpl extends SongActionFragmentBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry only an id and no expression; the numbers are their slots in the
        // array filled by mapBindings, after slots 0 to 2, which hold the root, the song-name text
        // and the close button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback442;

    public SongActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total number of view slots, 0 through 5, that mapBindings fills from the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 holds the song LiveData and slot
        // 1 the player's current playing key, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags used to locate bound views are cleared once the views are captured, and
        // setRootTag links the root view to this binding.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback442 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x20 set, replacing the all-ones starting mask, so the
        // first pass sets the click listener and computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit forces all
                // views to update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the full-rebind bit, means a rebind is still due.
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false, so the caller learns the variable is not used by this
        // layout.
        if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.dialog.SongActionFragment.SongActionFragmentEventHandler) variable);
        }
        else if (18 == variableId) {
            setSongViewModel((com.quatatec.hulumusic.ui.song.SongViewModel) variable);
        }
        else if (13 == variableId) {
            setPlayer((com.example.commponent_play.callback.IServicePlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.quatatec.hulumusic.ui.dialog.SongActionFragment.SongActionFragmentEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in no mask checked by executeBindings; mHandler is read only when the
            // close button is clicked, so setting it updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSongViewModel(@Nullable com.quatatec.hulumusic.ui.song.SongViewModel SongViewModel) {
        this.mSongViewModel = SongViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x29 and 0x3b masks, so a new view model refreshes both
            // the song name and its color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPlayer(@Nullable com.example.commponent_play.callback.IServicePlayer Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x10 is only in the 0x3b mask: a new player can change the text color but not
            // the text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones given to updateLiveDataRegistration in executeBindings; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSongViewModelSongMutableLiveData((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 1 :
                return onChangePlayerCurrentPlayingKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSongViewModelSongMutableLiveData(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> SongViewModelSongMutableLiveData, int fieldId) {
        // Only a fieldId of 0 marks the song dirty with bit 0x1; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerCurrentPlayingKey(androidx.lifecycle.MutableLiveData<java.lang.String> PlayerCurrentPlayingKey, int fieldId) {
        // Same rule as for the song: fieldId 0 sets bit 0x2, which feeds only the 0x3b color mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songViewModelSongName = null;
        int tvSongNameTextColor = 0;
        com.quavevex.bean.song.Song songViewModelSong = null;
        com.quatatec.hulumusic.ui.dialog.SongActionFragment.SongActionFragmentEventHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> songViewModelSongMutableLiveData = null;
        com.quatatec.hulumusic.ui.song.SongViewModel songViewModel = mSongViewModel;
        com.example.commponent_play.callback.IServicePlayer player = mPlayer;
        boolean playerJavaLangObjectNull = false;
        boolean notCurrentlyPlaying = false;
        boolean useDarkText = false;
        java.lang.String songViewModelSongCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playerCurrentPlayingKey = null;
        java.lang.String playerCurrentPlayingKeyGetValue = null;

        // Mask 0x29 covers the full-rebind, view-model and song LiveData bits; a null view model
        // or null song leaves the name null, and that null is what reaches setText.
        if ((dirtyFlags & 0x29L) != 0) {



                if (songViewModel != null) {
                    // read songViewModel.songMutableLiveData
                    songViewModelSongMutableLiveData = songViewModel.songMutableLiveData;
                }
                // Registering slot 0 even with a null LiveData drops the observer on any previous
                // view model's LiveData.
                updateLiveDataRegistration(0, songViewModelSongMutableLiveData);


                if (songViewModelSongMutableLiveData != null) {
                    // read songViewModel.songMutableLiveData.getValue()
                    songViewModelSong = songViewModelSongMutableLiveData.getValue();
                }


                if (songViewModelSong != null) {
                    // read songViewModel.songMutableLiveData.getValue().songName
                    songViewModelSongName = songViewModelSong.getSongName();
                }
        }
        // Mask 0x3b adds the player and playing-key bits; the null check sets local branch bit
        // 0x80 for a null player or 0x40 otherwise, and only 0x40 leads to reading the playing
        // key.
        if ((dirtyFlags & 0x3bL) != 0) {



                // read player == null
                playerJavaLangObjectNull = (player) == (null);
            if((dirtyFlags & 0x3bL) != 0) {
                if(playerJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the playing state is only read when a player is set
        if ((dirtyFlags & 0x40L) != 0) {



                if (player != null) {
                    // read player.currentPlayingKey
                    playerCurrentPlayingKey = player.getCurrentPlayingKey();
                }
                // Observing the key lets a change of the playing song recolor the name through bit
                // 0x2.
                updateLiveDataRegistration(1, playerCurrentPlayingKey);


                if (playerCurrentPlayingKey != null) {
                    // read player.currentPlayingKey.getValue()
                    playerCurrentPlayingKeyGetValue = playerCurrentPlayingKey.getValue();
                }


                // The song is read again here because this block also runs when only the player
                // changed, in which case the 0x29 block above was skipped.
                if (songViewModel != null) {
                    // read songViewModel.songMutableLiveData
                    songViewModelSongMutableLiveData = songViewModel.songMutableLiveData;
                }
                updateLiveDataRegistration(0, songViewModelSongMutableLiveData);


                if (songViewModelSongMutableLiveData != null) {
                    // read songViewModel.songMutableLiveData.getValue()
                    songViewModelSong = songViewModelSongMutableLiveData.getValue();
                }


                if (songViewModelSong != null) {
                    // read songViewModel.songMutableLiveData.getValue().code
                    songViewModelSongCode = songViewModelSong.getCode();
                }


                // read !player.currentPlayingKey.getValue().equals(songViewModel.songMutableLiveData.getValue().getCode())
                notCurrentlyPlaying = !(playerCurrentPlayingKeyGetValue != null ? playerCurrentPlayingKeyGetValue.equals(songViewModelSongCode) : false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {



                // read player == null ? true : notCurrentlyPlaying
                useDarkText = ((playerJavaLangObjectNull) ? (true) : (notCurrentlyPlaying));
            if((dirtyFlags & 0x3bL) != 0) {
                if(useDarkText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read useDarkText ? @color/dark_text : @color/primary
                tvSongNameTextColor = getColorFromResource(tvSongName, useDarkText ? R.color.dark_text : R.color.primary);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full rebind, since the listener object is fixed at construction.
            this.btnClose.setOnClickListener(mCallback442);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songViewModelSongName);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            this.tvSongName.setTextColor(tvSongNameTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.quatatec.hulumusic.ui.dialog.SongActionFragment.SongActionFragmentEventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is copied to a local first so a concurrent setHandler cannot null it between
        // the check and the call; with no handler the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songViewModel.songMutableLiveData
        flag 1 (0x2L): player.currentPlayingKey
        flag 2 (0x4L): handler
        flag 3 (0x8L): songViewModel
        flag 4 (0x10L): player
        flag 5 (0x20L): null
        flag 6 (0x40L): player == null ? true : notCurrentlyPlaying (false branch)
        flag 7 (0x80L): player == null ? true : notCurrentlyPlaying (true branch)
        flag 8 (0x100L): useDarkText ? @color/dark_text : @color/primary (false branch)
        flag 9 (0x200L): useDarkText ? @color/dark_text : @color/primary (true branch)
    flag mapping end*/
}
