/*
 * Wires three clickable views of the mix-audio screen to the bound MixAudioActivity. The
 * constructor maps the layout's views into a 16-slot array and hands them to the parent in field
 * order. It then creates one click listener per button, each tagged with a source id, and calls
 * invalidateAll so the first executeBindings attaches those listeners. Clicks come back through
 * _internalCallbackOnClick, which dispatches by source id to back, play or produceWorks on
 * whatever activity is set at click time. mDirtyFlags, guarded by the object's lock, records what
 * needs rebinding between requestRebind and executeBindings.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ActivityMixAudioBindingImpl extends ActivityMixAudioBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 3 are absent because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_audition_preview, 4);
        sViewsWithIds.put(R.id.custom_lyric_view, 5);
        sViewsWithIds.put(R.id.layout_play, 6);
        sViewsWithIds.put(R.id.tv_current_duration, 7);
        sViewsWithIds.put(R.id.seek_bar_play_progress, 8);
        sViewsWithIds.put(R.id.tv_total_duration, 9);
        sViewsWithIds.put(R.id.tv_volume_display, 10);
        sViewsWithIds.put(R.id.layout_volume_speaker, 11);
        sViewsWithIds.put(R.id.seek_bar_volume_speaker, 12);
        sViewsWithIds.put(R.id.layout_volume_accompany, 13);
        sViewsWithIds.put(R.id.seek_bar_volume_accompany, 14);
        sViewsWithIds.put(R.id.fl_bottom, 15);
    }
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback8 carries source 1 (btnBack), mCallback9 source 2 (btnLayoutPlayPlay) and
     * mCallback10 source 3 (btnProduceWorks); match them by the constructor, not by the numbers in
     * their names.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityMixAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index used (15, flBottom); mapBindings fills
        // each slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMixAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked, which is also why onFieldChange
        // returns false. Each cast takes the slot this parameter needs; for example, slot 0 is the
        // root ConstraintLayout and slot 5 the lyric view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.wenhaiz.lyricview.LyricView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags on the tag-mapped views are cleared once mapping is done, and
        // setRootTag records this binding on root so it can be looked up from the view later.
        this.btnBack.setTag(null);
        this.btnLayoutPlayPlay.setTag(null);
        this.btnProduceWorks.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        // Must follow the listener creation, because the binding pass it schedules attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial -1L, so only the 0x2 bit that
                // re-attaches the listeners remains set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setActivity((com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings acts only on 0x2, so a
            // new activity needs no re-attach: the handlers read mActivity when clicked.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags under the lock means bits set by a setActivity during
            // this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity activity = mActivity;
        // For example, after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and all three
        // listeners are attached, while a later setActivity alone gives 0x1 & 0x2 = 0 and skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback8);
            this.btnLayoutPlayPlay.setOnClickListener(mCallback9);
            this.btnProduceWorks.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback8 on btnBack.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity activity = mActivity;



                // Because mActivity is read once, the check and the call see the same reference;
                // with no activity bound, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.back();
                }
                break;
            }
            // Source 2 comes from mCallback9 on btnLayoutPlayPlay.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.play();
                }
                break;
            }
            // Source 3 comes from mCallback10 on btnProduceWorks; any other id matches no case and
            // does nothing.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.quatatec.hulumusic.ui.recitation.activity.MixAudioActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.produceWorks();
                }
                break;
            }
        }
    }
}
