/*
 * Finds the listen panel's views by position, attaches click listeners to the close and action
 * buttons, and routes both clicks to the bound activity's dialogFinish. The constructor fills an
 * eight-slot array through mapBindings and the id table in the static block, creates two callbacks
 * tagged 1 and 2, then calls invalidateAll, which sets flag 0x2 and schedules a rebind.
 * executeBindings attaches the listeners only when 0x2 is set, so setActivity alone never
 * re-attaches them. Each callback reads mActivity at click time, so an activity set after the
 * first binding pass still receives clicks.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class ActivityTaskListenPanelBindingImpl extends ActivityTaskListenPanelBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (root, ibClose, btnAction)
        // are not listed because they are found through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupLayout, 3);
        sViewsWithIds.put(com.quavevex.db.R.id.tv_title, 4);
        sViewsWithIds.put(com.cyveno.web.R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rv_tasks, 6);
        sViewsWithIds.put(R.id.actionButtonPadding, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public ActivityTaskListenPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each referenced view, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListenPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.quatatec.hulumusic.ui.v2_task.view.GridRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
        // Called last so the rebind that attaches listeners is scheduled only after both callback
        // objects exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 is the bit
                // executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including the all-ones starting value before the
            // first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false so the caller knows it was not
        // accepted.
        if (1 == variableId) {
            setActivity((com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings does not act on it; the
            // new value is picked up when a click reads mActivity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity activity = mActivity;
        // After the constructor mDirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and both listeners are
        // set; after only setActivity it is 0x1, so 0x1 & 0x2 is 0 and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAction.setOnClickListener(mCallback82);
            this.ibClose.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the tag given to each callback in the constructor: 1 for ibClose, 2 for
        // btnAction.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity activity = mActivity;
                // Copying mActivity to a local first means the null check and the call use the
                // same reference even if setActivity runs in between.
                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is ignored.
                if (activityJavaLangObjectNull) {




                    activity.dialogFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // The action button runs the same method as the close button, so both end the
                    // panel in the same way.
                    activity.dialogFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
