/*
 * Binds one task row to a TaskItemViewModel. The action button shows the string held by a LiveData
 * that is itself inside another LiveData, and the title, progress, coin text and hot badge come
 * from the TaskVO in the task LiveData. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Three observed slots are kept: 0 for the inner
 * string LiveData, 1 for the outer LiveData holding it and 2 for the task LiveData, and each pass
 * re-registers them on whatever the view model currently returns.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class TaskListItemBindingImpl extends TaskListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 of the bindings array are found by view id; slots 0 to 5 are the views
        // driven by expressions, which the constructor later clears the tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.btn_sign_tips, 8);
        sViewsWithIds.put(R.id.contentSwitch, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, which the private constructor
     * then casts into the typed view fields.
     */
    public TaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observed local fields, matching the three LiveData slots
        // handled in onFieldChange; the array index chosen for each argument decides which view
        // lands in which parent field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quatatec.hulumusic.ui.mine.view.RemindSwitch) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the expression views (slots 0 to 5).
        this.btnAction.setTag(null);
        this.ivMineTaskHot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoins.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.mine.TaskItemViewModel) variable);
        }
        else if (16 == variableId) {
            setSign((com.quavevex.bean.api.TaskVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which lies in both branch masks, so a new view model re-reads
     * buttonTitleString and task and moves all three LiveData observers onto its objects.
     */
    public void setVm(@Nullable com.quatatec.hulumusic.ui.mine.TaskItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setSign(@Nullable com.quavevex.bean.api.TaskVO Sign) {
        this.mSign = Sign;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonTitleStringGetValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonTitleString((androidx.lifecycle.MutableLiveData<androidx.lifecycle.MutableLiveData<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmTask((androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.TaskVO>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in the 0x2b mask, so a new button string refreshes btnAction without
     * touching the task views.
     */
    private boolean onChangeVmButtonTitleStringGetValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmButtonTitleStringGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the pass re-read the outer LiveData, so if it now holds a different inner
     * LiveData, slot 0 is re-registered on that one.
     */
    private boolean onChangeVmButtonTitleString(androidx.lifecycle.MutableLiveData<androidx.lifecycle.MutableLiveData<java.lang.String>> VmButtonTitleString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in the 0x2c mask and refreshes title, progress, coins and the hot badge.
     */
    private boolean onChangeVmTask(androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.TaskVO> VmTask, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTaskRecommend = null;
        java.lang.String vmTaskProgressJavaLangString = null;
        com.quatatec.hulumusic.ui.mine.TaskItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<androidx.lifecycle.MutableLiveData<java.lang.String>> vmButtonTitleString = null;
        androidx.lifecycle.MutableLiveData<com.quavevex.bean.api.TaskVO> vmTask = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmButtonTitleStringGetValue = null;
        java.lang.String vmButtonTitleStringGetValueGetValue = null;
        com.quavevex.bean.api.TaskVO vmTaskGetValue = null;
        com.quavevex.bean.api.TaskAwardVO vmTaskGetValueGetTaskAwardVO = null;
        boolean vmTaskProgressJavaLangStringJavaLangObjectNull = false;
        int vmTaskRecommendInt1ViewVISIBLEViewGONE = 0;
        boolean vmTaskTaskAwardJavaLangObjectNull = false;
        boolean vmTaskRecommendInt1 = false;
        java.lang.String vmTaskTaskAwardShowText = null;
        java.lang.String vmTaskName = null;
        com.quavevex.bean.api.TaskAwardVO vmTaskTaskAward = null;
        java.lang.String vmTaskTaskAwardJavaLangObjectNullVmTaskTaskAwardShowTextJavaLangString = null;

        // 0x2f is the union of both branch masks; this outer test skips all reads only when
        // neither branch is dirty.
        if ((dirtyFlags & 0x2fL) != 0) {

                // Button branch (bits 0x1, 0x2, 0x8, 0x20): read the outer LiveData, then the
                // inner one, then the string, registering each level before going deeper so a
                // change at any level brings the binding back here.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (vm != null) {
                        // read vm.buttonTitleString
                        vmButtonTitleString = vm.getButtonTitleString();
                    }

                    // A null vm or null LiveData passes null, which drops the observer previously
                    // held in that slot.
                    updateLiveDataRegistration(1, vmButtonTitleString);


                    if (vmButtonTitleString != null) {
                        // read vm.buttonTitleString.getValue()
                        vmButtonTitleStringGetValue = vmButtonTitleString.getValue();
                    }
                    updateLiveDataRegistration(0, vmButtonTitleStringGetValue);


                    if (vmButtonTitleStringGetValue != null) {
                        // read vm.buttonTitleString.getValue().getValue()
                        vmButtonTitleStringGetValueGetValue = vmButtonTitleStringGetValue.getValue();
                    }
                }
                // Task branch (bits 0x4, 0x8, 0x20). If vm, the LiveData or its value is null, all
                // fields stay null: the title gets null, progress and coins become empty strings
                // and the badge is GONE.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.task
                        vmTask = vm.getTask();
                    }

                    updateLiveDataRegistration(2, vmTask);


                    if (vmTask != null) {
                        // read vm.task.getValue()
                        vmTaskGetValue = vmTask.getValue();
                    }


                    if (vmTaskGetValue != null) {
                        // read vm.task.getValue().progress
                        vmTaskProgressJavaLangString = vmTaskGetValue.getProgress();
                        // read vm.task.getValue().name
                        vmTaskName = vmTaskGetValue.getName();
                        // read vm.task.getValue().taskAward
                        vmTaskTaskAward = vmTaskGetValue.getTaskAward();
                        // read vm.task.getValue().recommend
                        vmTaskRecommend = vmTaskGetValue.getRecommend();
                    }


                    // read vm.task.getValue().progress != null
                    vmTaskProgressJavaLangStringJavaLangObjectNull = (vmTaskProgressJavaLangString) != (null);
                    // read vm.task.getValue().taskAward != null
                    vmTaskTaskAwardJavaLangObjectNull = (vmTaskTaskAward) != (null);
                    // read vm.task.getValue().recommend == 1
                    vmTaskRecommendInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmTaskRecommend)) == (1);
                    // Bits 0x40 to 0x800 record which side of each test was taken; 0x200, set when
                    // taskAward is not null, decides below whether the award text is fetched.
                    if ((dirtyFlags & 0x2cL) != 0) {
                        if (vmTaskProgressJavaLangStringJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x2cL) != 0) {
                        if (vmTaskTaskAwardJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // recommend goes through safeUnbox, so null counts as 0: recommend 1 makes
                    // ivMineTaskHot VISIBLE, while null or any other value makes it GONE.
                    if ((dirtyFlags & 0x2cL) != 0) {
                        if (vmTaskRecommendInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read vm.task.getValue().recommend == 1 ? View.VISIBLE : View.GONE
                    vmTaskRecommendInt1ViewVISIBLEViewGONE = ((vmTaskRecommendInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

            // Runs only when taskAward is not null; the text is read from getTaskAwardVO(), and if
            // that returns null the coin label is set to null.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (vmTaskGetValue != null) {
                        // read vm.task.getValue().getTaskAwardVO()
                        vmTaskGetValueGetTaskAwardVO = vmTaskGetValue.getTaskAwardVO();
                    }


                    if (vmTaskGetValueGetTaskAwardVO != null) {
                        // read vm.task.getValue().getTaskAwardVO().getShowText()
                        vmTaskTaskAwardShowText = vmTaskGetValueGetTaskAwardVO.getShowText();
                    }
            }
            // Null progress becomes an empty string, and a null taskAward gives an empty coin
            // label; for example progress 2/5 with no award shows 2/5 and blank coins.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read vm.task.getValue().progress != null ? vm.task.getValue().progress : ""
                    vmTaskProgressJavaLangString = ((vmTaskProgressJavaLangStringJavaLangObjectNull) ? (vmTaskProgressJavaLangString) : (""));
                    // read vm.task.getValue().taskAward != null ? vm.task.getValue().getTaskAwardVO().getShowText() : ""
                    vmTaskTaskAwardJavaLangObjectNullVmTaskTaskAwardShowTextJavaLangString = ((vmTaskTaskAwardJavaLangObjectNull) ? (vmTaskTaskAwardShowText) : (""));
            }
        // Only views whose branch was dirty are written; for example flags of just 0x1 update
        // btnAction alone.
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, vmButtonTitleStringGetValueGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.ivMineTaskHot.setVisibility(vmTaskRecommendInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, vmTaskTaskAwardJavaLangObjectNullVmTaskTaskAwardShowTextJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, vmTaskProgressJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
