/*
 * Drives one listen-task panel item from its view model. It observes four MutableLiveData values:
 * status text, coin number, status code and background source. Each change sets a dirty bit, and
 * the next executeBindings pass turns the bits into view updates. Bits 0x1 to 0x8 stand for those
 * four values, 0x20 for the activity, 0x40 for the view model and 0x80 for a full invalidate. Bits
 * from 0x100 upward exist only within one pass and record which side of each status test was
 * taken. A click on the item root calls dialogFinish on the bound activity, if there is one.
 */
package com.quatatec.hulumusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.hulumusic.R;

public class ListenTaskPanelItemLayoutBindingImpl extends ListenTaskPanelItemLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_status is found by id, in slot 5. Slots 1 to 4 are the views that
        // executeBindings updates, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_status, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ListenTaskPanelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListenTaskPanelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local ids 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusNormal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8 and
                // 0x80). So a full invalidate reruns every branch, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Dispatches on variable id: 9 sets the index, 1 the activity and 21 the view model. Any
        // other id returns false to show the variable was not used. Passing an object of the wrong
        // type for a known id throws ClassCastException, and passing null for id 9 throws when it
        // is unboxed.
        boolean variableSet = true;
        if (9 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    public void setActivity(@Nullable com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 appears in no executeBindings mask, because the activity is read only at
            // click time. The rebind requested here changes no view unless other bits are also
            // set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask. A new view model therefore makes the next pass
            // fetch all four LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration: 0 statusText, 1
        // coinNumber, 2 status, 3 src. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSrc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelStatusText, int fieldId) {
        // Only fieldId 0 is handled; it sets the status-text bit. Any other fieldId returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelCoinNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds every status-dependent colour, background and visibility
                    // change in executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one view model and one
        // activity, even if a setter runs in the meantime.
        com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity activity = mActivity;
        com.quatatec.hulumusic.ui.v2_task.view_model.ListenTaskPanelItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelStatusTextGetValue = null;
        java.lang.CharSequence viewModelCoinNumberGetValue = null;
        int viewModelStatusGetValueInt = 0;
        boolean viewModelStatusGetValueInt2 = false;
        int viewModelSrcGetValueInt = 0;
        int viewModelTvCoinAndroidColorLightGrayOfflineViewModelTvCoinAndroidColorWhite = 0;
        android.graphics.drawable.Drawable viewModelTvStatusAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusAndroidDrawableShapeListenTaskButton2 = null;
        boolean viewModelStatusGetValueInt2ViewModelStatusGetValueInt3 = false;
        int viewModelTvStatusVISIBLEViewModelTvStatusGONE2 = 0;
        android.graphics.drawable.Drawable viewModelTvStatusNormalAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusNormalAndroidDrawableShapeListenTaskWhiteButton2 = null;
        int viewModelTvStatusNormalAndroidColorWhiteViewModelTvStatusNormalAndroidColorLightText2 = 0;
        int viewModelStatusGetValueInt6GONEViewModelStatusGetValueInt6VISIBLE = 0;
        int viewModelTvStatusAndroidColorWhiteViewModelTvStatusAndroidColorLightText = 0;

        // 0xcf covers the four LiveData bits plus 0x40 and 0x80. A pass triggered only by 0x20
        // skips all value reads.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.statusText
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    viewModelStatusText = viewModel.getStatusText();
                }
                // This runs even when the LiveData is null. Registering null under id 0 drops the
                // observer from the previous view model's status text, so stale values stop
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelStatusText);


                // If there is no view model or no LiveData, the text stays null for both status
                // views.
                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.coinNumber
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCoinNumber = null;
                if (viewModel != null) {
                    // read viewModel.getCoinNumber()
                    viewModelCoinNumber = viewModel.getCoinNumber();
                }
                updateLiveDataRegistration(1, viewModelCoinNumber);


                if (viewModelCoinNumber != null) {
                    // read viewModel.coinNumber.getValue()
                    viewModelCoinNumberGetValue = viewModelCoinNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.status
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(2, viewModelStatus);


                java.lang.Integer viewModelStatusGetValue = null;
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing status is treated as status
                // 0.
                viewModelStatusGetValueInt = safeUnbox(viewModelStatusGetValue);


                // read viewModel.status.getValue() == 4
                boolean viewModelStatusGetValueInt4 = viewModelStatusGetValueInt == 4;
                // read viewModel.status.getValue() == 2
                viewModelStatusGetValueInt2 = viewModelStatusGetValueInt == 2;
                // Bits 0x100/0x200 and 0x400/0x800 record which side of the == 4 and == 2 tests
                // was taken. 0x400000 is set only when status is not 2, and it is what later
                // enables the == 3 test.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStatusGetValueInt4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStatusGetValueInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.status.getValue() == 4 ? @color/light_gray_offline : @color/white
                viewModelTvCoinAndroidColorLightGrayOfflineViewModelTvCoinAndroidColorWhite = ((viewModelStatusGetValueInt4) ? (getColorFromResource(this.tvCoin, R.color.light_gray_offline)) : (getColorFromResource(this.tvCoin, R.color.white)));


                // read viewModel.status.getValue() == 2 ? @drawable/shape_listen_task_wait_get_button : @drawable/shape_listen_task_button
                viewModelTvStatusAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusAndroidDrawableShapeListenTaskButton2 = ((viewModelStatusGetValueInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatus.getContext(), R.drawable.shape_listen_task_wait_get_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatus.getContext(), R.drawable.shape_listen_task_button)));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.src
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSrc = null;
                if (viewModel != null) {
                    // read viewModel.getSrc()
                    viewModelSrc = viewModel.getSrc();
                }
                updateLiveDataRegistration(3, viewModelSrc);


                java.lang.Integer viewModelSrcGetValue = null;
                if (viewModelSrc != null) {
                    // read viewModel.src.getValue()
                    viewModelSrcGetValue = viewModelSrc.getValue();
                }
                // A null src also becomes 0, and setSrc receives that 0.
                viewModelSrcGetValueInt = safeUnbox(viewModelSrcGetValue);
            }
        }

        // This runs only when status is not 2, because the block below already forces the combined
        // flag to true for status 2.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read viewModel.status.getValue() == 3
                viewModelStatusGetValueInt2ViewModelStatusGetValueInt3 = viewModelStatusGetValueInt == 3;
        }
        // Example: status 3 makes tvStatus visible (0) with white text and hides tvStatusNormal
        // (8). Status 0, 1 or 4 does the opposite: it hides tvStatus and shows tvStatusNormal with
        // light_text on the white button shape.
        if((dirtyFlags & 0xc4L) != 0) {
            // status 2 or 3: highlighted button state
            if(viewModelStatusGetValueInt2) {
                    viewModelStatusGetValueInt2ViewModelStatusGetValueInt3 = true;
            }
            if(viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }

                    viewModelTvStatusNormalAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusNormalAndroidDrawableShapeListenTaskWhiteButton2 = ((viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatusNormal.getContext(), R.drawable.shape_listen_task_wait_get_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatusNormal.getContext(), R.drawable.shape_listen_task_white_button)));

                viewModelTvStatusVISIBLEViewModelTvStatusGONE2 = ((viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) ? (0) : (8));


                viewModelTvStatusNormalAndroidColorWhiteViewModelTvStatusNormalAndroidColorLightText2 = ((viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) ? (getColorFromResource(this.tvStatusNormal, R.color.white)) : (getColorFromResource(this.tvStatusNormal, R.color.light_text)));

                viewModelStatusGetValueInt6GONEViewModelStatusGetValueInt6VISIBLE = ((viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) ? (8) : (0));


                viewModelTvStatusAndroidColorWhiteViewModelTvStatusAndroidColorLightText = ((viewModelStatusGetValueInt2ViewModelStatusGetValueInt3) ? (getColorFromResource(this.tvStatus, R.color.white)) : (getColorFromResource(this.tvStatus, R.color.light_text)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.quatatec.hulumusic.ui.v2_task.adapter.ListenTaskPanelAdapter.setSrc(this.ivBg, viewModelSrcGetValueInt);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only when bit 0x80 is set, as happens after the
            // constructor's invalidateAll; later passes leave it in place.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelCoinNumberGetValue);
        }
        // All status-dependent properties are applied together from the values of one status read,
        // so the two status views and the coin colour stay consistent with each other.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tvCoin.setTextColor(viewModelTvCoinAndroidColorLightGrayOfflineViewModelTvCoinAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, viewModelTvStatusAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusAndroidDrawableShapeListenTaskButton2);
            this.tvStatus.setVisibility(viewModelTvStatusVISIBLEViewModelTvStatusGONE2);
            this.tvStatus.setTextColor(viewModelTvStatusAndroidColorWhiteViewModelTvStatusAndroidColorLightText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatusNormal, viewModelTvStatusNormalAndroidDrawableShapeListenTaskWaitGetButtonViewModelTvStatusNormalAndroidDrawableShapeListenTaskWhiteButton2);
            this.tvStatusNormal.setVisibility(viewModelStatusGetValueInt6GONEViewModelStatusGetValueInt6VISIBLE);
            this.tvStatusNormal.setTextColor(viewModelTvStatusNormalAndroidColorWhiteViewModelTvStatusNormalAndroidColorLightText2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both status views receive the same text; the visibility set above decides which one
            // the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusNormal, viewModelStatusTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.quatatec.hulumusic.ui.v2_task.ListenTaskPanelActivity activity = mActivity;


        // sourceId is not checked because this binding creates only one callback. With no activity
        // bound, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.dialogFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
