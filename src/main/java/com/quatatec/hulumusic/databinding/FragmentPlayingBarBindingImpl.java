/*
 * Concrete playing-bar binding that keeps a bit set of dirty flags; each setter or LiveData change
 * ORs in a bit and asks for a rebind. executeBindings then copies and clears the bits and
 * refreshes only the views those bits touch. The playback view model's three LiveData fields
 * (duration, song and current progress) are observed through local field slots 0 to 2, and they
 * are re-registered whenever the view model itself changes. Four click listeners route to
 * _internalCallbackOnClick by source id and read the handler only at click time, so the handler
 * can be swapped or cleared without touching the views.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class FragmentPlayingBarBindingImpl extends FragmentPlayingBarBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_circle, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.ll_play_actions, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentPlayingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from mapBindings: the avatar is slot 3, the seek bar 1, the play button
        // 6 and the texts 4 and 5. The unnamed slots 0, 2 and 7 are kept in private fields below.
        // The 3 is the count of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on these views were the markers mapBindings used to find them, and they are
        // cleared now that the views are held in fields. setRootTag then lets the root view be
        // traced back to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the pass it schedules attaches them
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) includes it, so the next pass
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the time between a setter call and the
            // pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: handler, 12: playbackViewModel
        if (7 == variableId) {
            setHandler((com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler) variable);
        }
        else if (12 == variableId) {
            setPlaybackViewModel((com.quatatec.hulumusic.ui.playback.PlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested in executeBindings, so this rebind refreshes
            // no view. The new handler still takes effect because the click callbacks read
            // mHandler when they fire.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 7 changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPlaybackViewModel(@Nullable com.quatatec.hulumusic.ui.playback.PlaybackViewModel PlaybackViewModel) {
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks. A new view model, or null, therefore
            // re-registers all three LiveData observers and refreshes the seek bar and both texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is duration, 1 is song
        // and 2 is current progress. Any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackViewModelDurationLong((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangePlaybackViewModelSong((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 2 :
                return onChangePlaybackViewModelCurrentProgress((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackViewModelDurationLong(androidx.lifecycle.MutableLiveData<java.lang.Long> PlaybackViewModelDurationLong, int fieldId) {
        // Field id 0 is the id a LiveData change reports. It sets flag 0x1, which drives only the
        // seek bar maximum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelSong(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> PlaybackViewModelSong, int fieldId) {
        // Same rule for the song slot; flag 0x2 refreshes both text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelCurrentProgress(androidx.lifecycle.MutableLiveData<java.lang.Long> PlaybackViewModelCurrentProgress, int fieldId) {
        // Flag 0x4 refreshes only the seek bar progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler handler = mHandler;
        com.quatatec.hulumusic.ui.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        int playbackViewModelDurationLongInt = 0;
        boolean playbackViewModelSongCodeEmpty = false;
        com.quavevex.bean.song.Song playbackViewModelSongValue = null;
        int playbackViewModelCurrentProgressInt = 0;
        java.lang.String playbackViewModelSongValueSongSingerName = null;
        java.lang.String playbackViewModelSongValueSongName = null;
        java.lang.String textViewText = null;
        java.lang.String textView2Text = null;

        // 0x37 gathers the bits that need model reads (duration, song, progress, the view model
        // and full invalidation). A handler-only change (0x8) skips the whole block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Long> playbackViewModelDurationLong = null;
                    if (playbackViewModel != null) {
                        // read playbackViewModel.durationLong
                        playbackViewModelDurationLong = playbackViewModel.durationLong;
                    }
                    // Observes the current durationLong, or drops the old observer when it is
                    // null. Because this runs every time the block does, a replaced view model is
                    // followed.
                    updateLiveDataRegistration(0, playbackViewModelDurationLong);

                    // read (int) safeUnbox(playbackViewModel.durationLong.getValue())
                    playbackViewModelDurationLongInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDurationLong != null ? playbackViewModelDurationLong.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> playbackViewModelSong = null;
                    if (playbackViewModel != null) {
                        // read playbackViewModel.song
                        playbackViewModelSong = playbackViewModel.song;
                    }
                    updateLiveDataRegistration(1, playbackViewModelSong);

                    // read playbackViewModel.song.value
                    if (playbackViewModelSong != null) {
                        playbackViewModelSongValue = playbackViewModelSong.getValue();
                    }

                    // read playbackViewModel.song.value.code
                    java.lang.String playbackViewModelSongCode = null;
                    if (playbackViewModelSongValue != null) {
                        playbackViewModelSongCode = playbackViewModelSongValue.getCode();
                    }

                    // a missing song code counts as empty
                    playbackViewModelSongCodeEmpty = (playbackViewModelSongCode != null ? playbackViewModelSongCode.length() : 0) == 0;
                // The extra bits go into the local copy only. They record which branch the texts
                // take, so the reads below fetch just the strings that branch shows. For example,
                // a code of "" sets 0x80 and 0x200 and runs no song getters, while a code of "a1"
                // sets 0x40 and 0x100.
                if((dirtyFlags & 0x32L) != 0) {
                    if(playbackViewModelSongCodeEmpty) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Long> playbackViewModelCurrentProgress = null;
                    if (playbackViewModel != null) {
                        // read playbackViewModel.currentProgress
                        playbackViewModelCurrentProgress = playbackViewModel.currentProgress;
                    }
                    // Slot 2 observer, swapped the same way as slot 0.
                    updateLiveDataRegistration(2, playbackViewModelCurrentProgress);

                    // read (int) safeUnbox(playbackViewModel.currentProgress.getValue())
                    playbackViewModelCurrentProgressInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelCurrentProgress != null ? playbackViewModelCurrentProgress.getValue() : null);
            }
        }
        // Reached only when the song code is non-empty, so the singer name is read only for a song
        // that will be shown.
        if ((dirtyFlags & 0x40L) != 0 && playbackViewModelSongValue != null) {
                // read playbackViewModel.song.value.songSingerName
                playbackViewModelSongValueSongSingerName = playbackViewModelSongValue.getSongSingerName();
        }
        if ((dirtyFlags & 0x100L) != 0 && playbackViewModelSongValue != null) {
                // read playbackViewModel.song.value.songName
                playbackViewModelSongValueSongName = playbackViewModelSongValue.getSongName();
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // without a song code, show the app name and slogan instead of the song
                textView2Text = playbackViewModelSongCodeEmpty ? this.textView2.getResources().getString(R.string.slogan) : playbackViewModelSongValueSongSingerName;
                textViewText = playbackViewModelSongCodeEmpty ? this.textView.getResources().getString(R.string.app_name) : playbackViewModelSongValueSongName;
        }
            // Listeners are attached only on full invalidation, which the constructor triggers
            // through invalidateAll.
            if ((dirtyFlags & 0x20L) != 0) {
                this.avatar.setOnClickListener(mCallback65);
                this.mboundView2.setOnClickListener(mCallback64);
                this.mboundView7.setOnClickListener(mCallback67);
                this.playButton.setOnClickListener(mCallback66);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // The max is set before the progress in the same pass, so a new progress is
                // clamped against the new duration rather than the old one.
                this.seekBar.setMax(playbackViewModelDurationLongInt);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // The adapter calls setProgress only when the value differs from the current
                // progress.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, playbackViewModelCurrentProgressInt);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // The adapter leaves each text untouched when it already equals the new value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2Text);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 and 2 both call onTapped, so tapping the bar body or the avatar has the same
        // effect. A null handler turns every click into a no-op.
        switch(sourceId) {
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler handler_1 = mHandler;



                handlerJavaLangObjectNull = (handler_1) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source 4 belongs to mboundView7, the image button in slot 7.
                    handler_1.onPressNext();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull_1 = false;
                // handler
                com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler handler_2 = mHandler;


                handlerJavaLangObjectNull_1 = (handler_2) != (null);
                if (handlerJavaLangObjectNull_1) {




                    handler_2.onTapped();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull_2 = false;
                // handler
                com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler handler_3 = mHandler;


                handlerJavaLangObjectNull_2 = (handler_3) != (null);
                if (handlerJavaLangObjectNull_2) {




                    handler_3.onTapped();
                }
                break;
            }
            // Source 3 is the play button's listener.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull_3 = false;
                // handler
                com.quatatec.hulumusic.ui.playingbar.PlayingBarFragment.PlayingBarFragmentEventHandler handler_4 = mHandler;


                handlerJavaLangObjectNull_3 = (handler_4) != (null);
                if (handlerJavaLangObjectNull_3) {




                    handler_4.onTogglePlayPause();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackViewModel.durationLong
        flag 1 (0x2L): playbackViewModel.song
        flag 2 (0x4L): playbackViewModel.currentProgress
        flag 3 (0x8L): handler
        flag 4 (0x10L): playbackViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): song code not empty, singer name
        flag 7 (0x80L): song code empty, slogan
        flag 8 (0x100L): song code not empty, song name
        flag 9 (0x200L): song code empty, app name
    flag mapping end*/
}
