/*
 * Base binding for the task_list_item layout. It holds nine view references and two bindable
 * values, a TaskVO in mSign and a TaskItemViewModel in mVm, whose setters a subclass provides. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.task_list_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavevex.bean.api.TaskVO;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.mine.TaskItemViewModel;
import com.quatatec.hulumusic.ui.mine.view.RemindSwitch;

public abstract class TaskListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final LinearLayout btnSignTips;
    @NonNull
    public final RemindSwitch contentSwitch;
    @NonNull
    public final LottieAnimationView ivMineTaskHot;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;
    /**
     * These fields are protected so the subclass setters can store into them. getSign and getVm
     * return the stored value without triggering a rebind.
     */
    @Bindable
    protected TaskVO mSign;
    @Bindable
    protected TaskItemViewModel mVm;

    protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction,
            LinearLayout btnSignTips, RemindSwitch contentSwitch, LottieAnimationView ivMineTaskHot,
            LinearLayout llContent, TextView tvCoins, TextView tvDesc, TextView tvProgress, TextView tvTitle) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register. The views are the ones the subclass located in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnSignTips = btnSignTips;
        this.contentSwitch = contentSwitch;
        this.ivMineTaskHot = ivMineTaskHot;
        this.llContent = llContent;
        this.tvCoins = tvCoins;
        this.tvDesc = tvDesc;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    public abstract void setSign(@Nullable TaskVO Sign);

    public TaskVO getSign() {
        return mSign;
    }

    public abstract void setVm(@Nullable TaskItemViewModel Vm);

    public TaskItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static TaskListItemBinding inflate( @NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskListItemBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated

    public static TaskListItemBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
            boolean attachToRoot,  @Nullable Object component) {
        // root and attachToRoot are passed unchanged to inflateInternal with the fixed layout id.
        return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
    }
    @NonNull

    @Deprecated

    public static TaskListItemBinding inflate( @NonNull LayoutInflater inflater,  @Nullable Object component) {
        return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
    }

    @NonNull
    public static TaskListItemBinding bind( @NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TaskListItemBinding bind( @NonNull View view, @Nullable Object component) {
        // The base bind call is given R.layout.task_list_item, and its result is cast to this
        // type.
        return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
    }
}
