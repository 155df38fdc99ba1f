/*
 * Binds the completed-mix preview screen. It maps the layout into a 15-slot view array, shows the
 * bound song's name in tvAudioName, and attaches click listeners that call play, back or delete on
 * the bound activity. Dirty bits in mDirtyFlags record what changed: 0x1 for the song, 0x2 for the
 * activity and 0x4 for a full invalidate. executeBindings reads and clears these bits under the
 * lock, refreshes the name when 0x1 or 0x4 is set, and attaches the listeners only on 0x4. Each
 * listener carries a source id into _internalCallbackOnClick, which reads the activity at that
 * moment.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityMixAudioCompletePreviewBindingImpl extends ActivityMixAudioCompletePreviewBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 14; slots 0 to 4 come from binding tags on the root
        // and on the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.custom_lyric_view, 6);
        sViewsWithIds.put(R.id.layout_play, 7);
        sViewsWithIds.put(R.id.tv_current_duration, 8);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 9);
        sViewsWithIds.put(R.id.tv_total_duration, 10);
        sViewsWithIds.put(R.id.fl_fragment, 11);
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.verify_status, 13);
        sViewsWithIds.put(R.id.tv_change, 14);
    }
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source 3 (delete), mCallback5 source 2 (back) and mCallback6 source 1
     * (play).
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMixAudioCompletePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the highest being tv_change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMixAudioCompletePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: btnAudioDelete is slot 4 and btnBack is slot 3, so
        // each cast's slot, not the id, decides which view a field gets.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.wenhaiz.lyricview.LyricView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The tags are cleared on all five tag-mapped views, tvAudioName included, once mapping is
        // done.
        this.btnAudioDelete.setTag(null);
        this.btnBack.setTag(null);
        this.btnLayoutPlayPlay.setTag(null);
        this.layout.setTag(null);
        this.tvAudioName.setTag(null);
        // setRootTag records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are assigned, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x4 alone; because 0x4 falls in both masks that
                // executeBindings checks, the first pass both sets the name and attaches the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // 17 selects the song and 1 selects the activity, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (17 == variableId) {
            setSong((com.quavevex.bean.song.Song) variable);
        }
        else if (1 == variableId) {
            setActivity((com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable com.quavevex.bean.song.Song Song) {
        this.mSong = Song;
        synchronized(this) {
            // Example: setSong alone leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero, so the name
            // is rebound, while 0x1 & 0x4 is zero, so the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings checks, so setting the activity binds
            // nothing; the handlers read mActivity when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits a setter sets during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavevex.bean.song.Song song = mSong;
        java.lang.String songSongName = null;
        com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity activity = mActivity;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null song leaves songSongName null, and that null is what gets passed to
                // setText.
                if (song != null) {
                    // read song.songName
                    songSongName = song.getSongName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAudioDelete.setOnClickListener(mCallback4);
            this.btnBack.setOnClickListener(mCallback5);
            this.btnLayoutPlayPlay.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the read above, so the name is only written on a pass
            // where it was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioName, songSongName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback6 on btnLayoutPlayPlay.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity activity = mActivity;



                // Reading mActivity once keeps the check and the call on the same reference; with
                // no activity bound, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.play();
                }
                break;
            }
            // Source 2 comes from mCallback5 on btnBack.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.back();
                }
                break;
            }
            // Source 3 comes from mCallback4 on btnAudioDelete; ids other than 1 to 3 match no
            // case and have no effect.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioCompletePreviewActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.delete();
                }
                break;
            }
        }
    }
}
