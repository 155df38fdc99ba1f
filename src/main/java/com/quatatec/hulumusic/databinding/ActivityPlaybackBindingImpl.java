/*
 * Connects the playback screen's layout to a view model, a click handler and a player. Views are
 * captured once into fields, and each input that can change owns a bit in mDirtyFlags. Setters and
 * LiveData observers set those bits under the object lock and ask for a rebind. executeBindings
 * then takes a copy of the bits, clears them, reads only the LiveData values whose bits are set,
 * and pushes them into text views, visibility and the seek bar. Ten click listeners each carry a
 * numeric source id, and _internalCallbackOnClick turns that id into a call on whichever event
 * handler is set at the moment of the click.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.generated.callback.OnClickListener;

/**
 * Acts as the click target for its own listener objects, so every bound click comes back through
 * _internalCallbackOnClick with the id the listener was built with.
 */
public class ActivityPlaybackBindingImpl extends ActivityPlaybackBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 19 to 31 in the bindings
        // array. mapBindings fills slots 0 to 18 from the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 19);
        sViewsWithIds.put(R.id.iv_bg, 20);
        sViewsWithIds.put(R.id.top_view, 21);
        sViewsWithIds.put(R.id.left_button, 22);
        sViewsWithIds.put(R.id.txt_lyric_view, 23);
        sViewsWithIds.put(R.id.lc_custom, 24);
        sViewsWithIds.put(R.id.layer_up, 25);
        sViewsWithIds.put(R.id.layer_down, 26);
        sViewsWithIds.put(R.id.ll_action, 27);
        sViewsWithIds.put(R.id.slider, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.tv_guess_you_like, 30);
        sViewsWithIds.put(R.id.ad_container, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Root-level views that have no public field in the parent binding are kept here so
     * executeBindings can update them directly.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener field is created once in the constructor and attached to its view only when
     * the invalidate-all bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, covering slots 0 to 31: the 19 expression views
        // plus the 13 id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields; it matches local ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The array slots passed here must follow
        // the parent constructor's parameter order, or the casts will fail.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quatatec.hulumusic.utils.lyric.LrcView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that were used to locate these views, now that each view is held in a
        // field.
        this.btnNextSong.setTag(null);
        this.btnPre.setTag(null);
        this.ibMoreList.setTag(null);
        this.ibRepeat.setTag(null);
        this.layoutRecitation.setTag(null);
        this.leftButtonView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playButton.setTag(null);
        this.rightButton.setTag(null);
        this.seekBar.setTag(null);
        this.singerNameTextview.setTag(null);
        this.tvPlaybackDownload.setTag(null);
        this.tvPlaybackLike.setTag(null);
        this.tvPlaybackRecitation.setTag(null);
        // Ties this binding to the root view so later lookups from that view return this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 10);
        mCallback74 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 7);
        mCallback75 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 8);
        mCallback72 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 9);
        mCallback73 = new OnClickListener(this, 4);
        // Forces the first executeBindings to attach every listener and evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits. Every section mask in
                // executeBindings contains 0x400 (for example 0x501 = 0x400 | 0x100 | 0x1), so
                // this one bit alone recomputes everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means an update has been requested but not applied yet. No included
            // layouts need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPlaybackUIEventHandler((com.example.module_music.listener.PlaybackUIEventHandler) variable);
        }
        else if (12 == variableId) {
            setPlaybackViewModel((com.quatatec.hulumusic.ui.playback.PlaybackViewModel) variable);
        }
        else if (13 == variableId) {
            setPlayer((com.example.commponent_play.callback.IServicePlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which no section in executeBindings tests; the handler is read from the field
     * at click time instead. The property notification and rebind still run for anything observing
     * this binding.
     */
    public void setPlaybackUIEventHandler(@Nullable com.example.module_music.listener.PlaybackUIEventHandler PlaybackUIEventHandler) {
        this.mPlaybackUIEventHandler = PlaybackUIEventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every view-model section mask (0x501 through 0x540). Replacing the view
     * model therefore re-reads and re-registers all seven LiveData fields, which moves observation
     * from the old model to the new one.
     */
    public void setPlaybackViewModel(@Nullable com.quatatec.hulumusic.ui.playback.PlaybackViewModel PlaybackViewModel) {
        this.mPlaybackViewModel = PlaybackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setPlayer(@Nullable com.example.commponent_play.callback.IServicePlayer Player) {
        this.mPlayer = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackViewModelDurationLong((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangePlaybackViewModelCurrentProgressString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaybackViewModelDurationString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlaybackViewModelSong((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 4 :
                return onChangePlaybackViewModelCurrentProgress((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangePlaybackViewModelRecitedNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlaybackViewModelIsRecitation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaybackViewModelDurationLong(androidx.lifecycle.MutableLiveData<java.lang.Long> PlaybackViewModelDurationLong, int fieldId) {
        // fieldId 0 is the only change a LiveData reports. Each of the seven handlers below sets
        // its own bit in the same way, for example slot 4 (currentProgress) sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelCurrentProgressString(androidx.lifecycle.MutableLiveData<java.lang.String> PlaybackViewModelCurrentProgressString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelDurationString(androidx.lifecycle.MutableLiveData<java.lang.String> PlaybackViewModelDurationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelSong(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> PlaybackViewModelSong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelCurrentProgress(androidx.lifecycle.MutableLiveData<java.lang.Long> PlaybackViewModelCurrentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelRecitedNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PlaybackViewModelRecitedNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackViewModelIsRecitation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlaybackViewModelIsRecitation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside one lock. A change that arrives while this pass
            // runs then sets fresh bits and triggers another pass instead of being wiped out at
            // the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playbackViewModelDurationLongGet = 0;
        int playbackViewModelCurrentProgressGet = 0;
        java.lang.String songSingerName = null;
        java.lang.String playbackViewModelDurationStringGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playbackViewModelRecitedNumber = null;
        com.quatatec.hulumusic.ui.playback.PlaybackViewModel playbackViewModel = mPlaybackViewModel;
        com.quavevex.bean.song.Song playbackViewModelSongGet = null;
        java.lang.String songName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> playbackViewModelCurrentProgress = null;
        java.lang.String songNameText = null;
        java.lang.String songSingerNameText = null;
        boolean songNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> playbackViewModelDurationLong = null;
        java.lang.String playbackViewModelCurrentProgressStringGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playbackViewModelCurrentProgressString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> playbackViewModelDurationString = null;
        int recitationVisibility = 0;
        boolean songNameNotNull = false;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> playbackViewModelSong = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playbackViewModelIsRecitation = null;
        boolean songSingerNameNotNull = false;
        boolean playbackViewModelIsRecitationGet = false;
        java.lang.String playbackViewModelRecitedNumberGet = null;

        // 0x57f is the seven LiveData bits (0x7f) plus the view model (0x100) plus invalidate-all
        // (0x400). Any of these means at least one value must be read.
        if ((dirtyFlags & 0x57fL) != 0) {


            // Each section mask is 0x400 | 0x100 | that field's own bit. A change to durationLong
            // alone (0x1) therefore skips the other six reads.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.durationLong
                        playbackViewModelDurationLong = playbackViewModel.durationLong;
                    }
                    // The registration is updated even when the value is null. Slot 0 then follows
                    // the current view model's LiveData, and the observer is released when there
                    // is nothing to observe.
                    updateLiveDataRegistration(0, playbackViewModelDurationLong);


                    if (playbackViewModelDurationLong != null) {
                        // read playbackViewModel.durationLong.getValue()
                        playbackViewModelDurationLongGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelDurationLong.getValue());
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.currentProgressString
                        playbackViewModelCurrentProgressString = playbackViewModel.currentProgressString;
                    }
                    updateLiveDataRegistration(1, playbackViewModelCurrentProgressString);


                    if (playbackViewModelCurrentProgressString != null) {
                        // read playbackViewModel.currentProgressString.getValue()
                        playbackViewModelCurrentProgressStringGet = playbackViewModelCurrentProgressString.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.durationString
                        playbackViewModelDurationString = playbackViewModel.durationString;
                    }
                    updateLiveDataRegistration(2, playbackViewModelDurationString);


                    if (playbackViewModelDurationString != null) {
                        // read playbackViewModel.durationString.getValue()
                        playbackViewModelDurationStringGet = playbackViewModelDurationString.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.song
                        playbackViewModelSong = playbackViewModel.song;
                    }
                    updateLiveDataRegistration(3, playbackViewModelSong);


                    if (playbackViewModelSong != null) {
                        // read playbackViewModel.song.getValue()
                        playbackViewModelSongGet = playbackViewModelSong.getValue();
                    }


                    // Whether a song is present decides which derived bits are set. These bits
                    // exist only in the local copy, are never written back to mDirtyFlags, and
                    // vanish when the pass ends.
                    songNotNull = playbackViewModelSongGet != null;
                // This repeats the enclosing test, so it is always true here.
                if((dirtyFlags & 0x508L) != 0) {
                    if(songNotNull) {
                            // 0x40000 and 0x100000 allow the song-name and singer-name reads
                            // below. The null-song bits 0x20000 and 0x80000 are not tested
                            // anywhere, so a null song skips both reads.
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // currentProgress is unboxed and narrowed the same way as durationLong, with null
            // giving 0.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.currentProgress
                        playbackViewModelCurrentProgress = playbackViewModel.currentProgress;
                    }
                    updateLiveDataRegistration(4, playbackViewModelCurrentProgress);


                    if (playbackViewModelCurrentProgress != null) {
                        // read playbackViewModel.currentProgress.getValue()
                        playbackViewModelCurrentProgressGet = (int) androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelCurrentProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.recitedNumber
                        playbackViewModelRecitedNumber = playbackViewModel.recitedNumber;
                    }
                    updateLiveDataRegistration(5, playbackViewModelRecitedNumber);


                    if (playbackViewModelRecitedNumber != null) {
                        // read playbackViewModel.recitedNumber.getValue()
                        playbackViewModelRecitedNumberGet = playbackViewModelRecitedNumber.getValue();
                    }
            }
            // A null isRecitation unboxes to false, so the recitation views are GONE unless the
            // value is exactly true.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (playbackViewModel != null) {
                        // read playbackViewModel.isRecitation
                        playbackViewModelIsRecitation = playbackViewModel.isRecitation;
                    }
                    updateLiveDataRegistration(6, playbackViewModelIsRecitation);


                    if (playbackViewModelIsRecitation != null) {
                        // read playbackViewModel.isRecitation.getValue()
                        playbackViewModelIsRecitationGet = androidx.databinding.ViewDataBinding.safeUnbox(playbackViewModelIsRecitation.getValue());
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(playbackViewModelIsRecitationGet) {
                            // 0x4000 and 0x2000 only record which branch was taken; nothing later
                            // tests them.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read isRecitation ? View.VISIBLE : View.GONE
                    recitationVisibility = ((playbackViewModelIsRecitationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The singer name is read only when the song is non-null. This keeps songSingerName null,
        // and songSingerNameNotNull false, for a missing song.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (playbackViewModelSongGet != null) {
                    // read playbackViewModel.song.getValue().getSongSingerName()
                    songSingerName = playbackViewModelSongGet.getSongSingerName();
                }


                // read playbackViewModel.song.getValue().getSongSingerName() != null
                songSingerNameNotNull = songSingerName != null;
        }
        // The song name is read under the same guard as the singer name, using bit 0x40000.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (playbackViewModelSongGet != null) {
                    // read playbackViewModel.song.getValue().getSongName()
                    songName = playbackViewModelSongGet.getSongName();
                }


                // read playbackViewModel.song.getValue().getSongName() != null
                songNameNotNull = songName != null;
        }
        // A name counts as present only when the song is also present. A null song forces both
        // flags false even if a previous read had left them true.
        if ((dirtyFlags & 0x508L) != 0) {

                songNameNotNull = songNotNull ? songNameNotNull : false;
                songSingerNameNotNull = songNotNull ? songSingerNameNotNull : false;
            if((dirtyFlags & 0x508L) != 0) {
                if(songNameNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x508L) != 0) {
                if(songSingerNameNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
                // Outside a song change these flags are unused, because the text updates below are
                // gated by the same 0x508 mask.
                songNameNotNull = false;
                songSingerNameNotNull = false;
        }
        // This repeats the reads at 440 and 451 for the not-null case. It gives the same values,
        // since the same Song object is queried.
        if ((dirtyFlags & 0x1000L) != 0 && playbackViewModelSongGet != null) {
                songSingerName = playbackViewModelSongGet.getSongSingerName();
        }
        if ((dirtyFlags & 0x10000L) != 0 && playbackViewModelSongGet != null) {
                songName = playbackViewModelSongGet.getSongName();
        }
        // A null song or a null name becomes an empty string rather than null. For example, a song
        // named "A" with a null singer shows "A" and "".
        if ((dirtyFlags & 0x508L) != 0) {

                // read songNameNotNull ? songName : ""
                songNameText = ((songNameNotNull) ? (songName) : (""));

                // read songSingerNameNotNull ? songSingerName : ""
                songSingerNameText = ((songSingerNameNotNull) ? (songSingerName) : (""));
        }
        // Listeners are attached only on full invalidation: once after construction, and again on
        // any later invalidateAll. Click ids map as leftButtonView 1, rightButton 2,
        // tvPlaybackDownload 3, tvPlaybackLike 4, layoutRecitation 5, ibRepeat 6, ibMoreList 7,
        // btnPre 8, playButton 9 and btnNextSong 10.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnNextSong.setOnClickListener(mCallback79);
            this.btnPre.setOnClickListener(mCallback77);
            this.ibMoreList.setOnClickListener(mCallback76);
            this.ibRepeat.setOnClickListener(mCallback75);
            this.layoutRecitation.setOnClickListener(mCallback74);
            this.leftButtonView.setOnClickListener(mCallback70);
            this.playButton.setOnClickListener(mCallback78);
            this.rightButton.setOnClickListener(mCallback71);
            this.tvPlaybackDownload.setOnClickListener(mCallback72);
            this.tvPlaybackLike.setOnClickListener(mCallback73);
        }
        // One boolean controls three views. mboundView9 is also the view whose text shows
        // recitedNumber further down.
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView10.setVisibility(recitationVisibility);
            this.mboundView9.setVisibility(recitationVisibility);
            this.tvPlaybackRecitation.setVisibility(recitationVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, playbackViewModelCurrentProgressStringGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, playbackViewModelDurationStringGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, songNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerNameTextview, songSingerNameText);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, playbackViewModelRecitedNumberGet);
        }
        // The max is applied before the progress within the same pass. SeekBar clamps progress to
        // its max, so with an old max of 100 and a new progress of 150000 against a duration of
        // 200000, setting progress first would leave it stuck at 100.
        if ((dirtyFlags & 0x501L) != 0) {

            this.seekBar.setMax(playbackViewModelDurationLongGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, playbackViewModelCurrentProgressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playbackUIEventHandler
        com.example.module_music.listener.PlaybackUIEventHandler playbackUIEventHandler = mPlaybackUIEventHandler;



        // The handler was copied into a local before this switch, so a concurrent setter cannot
        // null it between the check and the call. With no handler set, every click does nothing.
        // Only id 6 forwards the clicked view.
        switch(sourceId) {
            case 1: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onBack()
                    playbackUIEventHandler.onBack();
                }
                break;
            }
            case 2: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onShare()
                    playbackUIEventHandler.onShare();
                }
                break;
            }
            case 3: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onDownload()
                    playbackUIEventHandler.onDownload();
                }
                break;
            }
            case 4: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onLike()
                    playbackUIEventHandler.onLike();
                }
                break;
            }
            case 5: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onRecite()
                    playbackUIEventHandler.onRecite();
                }
                break;
            }
            case 6: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                // This is the only callback that passes the clicked view through, here ibRepeat,
                // to the handler.
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onSelectPlayMode(callbackArg_0)
                    playbackUIEventHandler.onSelectPlayMode(callbackArg_0);
                }
                break;
            }
            case 7: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.showMenu()
                    playbackUIEventHandler.showMenu();
                }
                break;
            }
            case 8: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onPrevious()
                    playbackUIEventHandler.onPrevious();
                }
                break;
            }
            case 9: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onTogglePlay()
                    playbackUIEventHandler.onTogglePlay();
                }
                break;
            }
            case 10: {
                // when playbackUIEventHandler != null
                boolean playbackUIEventHandlerJavaLangObjectNull = false;
                // playbackUIEventHandler != null
                playbackUIEventHandlerJavaLangObjectNull = (playbackUIEventHandler) != (null);
                if (playbackUIEventHandlerJavaLangObjectNull) {
                    // playbackUIEventHandler.onNext()
                    playbackUIEventHandler.onNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playbackViewModel.durationLong
        flag 1 (0x2L): playbackViewModel.currentProgressString
        flag 2 (0x4L): playbackViewModel.durationString
        flag 3 (0x8L): playbackViewModel.song
        flag 4 (0x10L): playbackViewModel.currentProgress
        flag 5 (0x20L): playbackViewModel.recitedNumber
        flag 6 (0x40L): playbackViewModel.isRecitation
        flag 7 (0x80L): playbackUIEventHandler
        flag 8 (0x100L): playbackViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): song singer name is null
        flag 12 (0x1000L): song singer name is not null
        flag 13 (0x2000L): isRecitation is false
        flag 14 (0x4000L): isRecitation is true
        flag 15 (0x8000L): song name is null
        flag 16 (0x10000L): song name is not null
        flag 17 (0x20000L): song is null
        flag 18 (0x40000L): song is not null
        flag 19 (0x80000L): song is null
        flag 20 (0x100000L): song is not null
    flag mapping end*/
}
