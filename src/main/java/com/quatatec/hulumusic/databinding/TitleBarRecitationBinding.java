/*
 * Holds typed references to the recitation title bar's views and its two bindable variables. The
 * bar is a three-tab header, each tab with a frame, a label and an underline, plus a ViewPager and
 * an error frame. The static inflate and bind methods build an instance for layout
 * title_bar_recitation through ViewDataBinding and DataBindingUtil. That returns the concrete
 * subclass that implements the abstract setters, while the getters here only return the last
 * stored values.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;

/**
 * The view fields are final and assigned once in the constructor, so each keeps pointing at the
 * same view for the binding's life.
 */
public abstract class TitleBarRecitationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clError;
    @NonNull
    public final FrameLayout flTabCategory;
    @NonNull
    public final FrameLayout flTabHot;
    @NonNull
    public final FrameLayout flTabNew;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView tabCategoryLine;
    @NonNull
    public final TextView tabHotLine;
    @NonNull
    public final TextView tabNewLine;
    @NonNull
    public final ViewPager tabPager;
    @NonNull
    public final View tpb;
    @NonNull
    public final TextView tvTabCategory;
    @NonNull
    public final TextView tvTabHot;
    @NonNull
    public final TextView tvTabNew;
    /**
     * Protected so the subclass setter can store it before scheduling a rebind that reads it.
     */
    @Bindable
    protected RecitationViewModel mHomeViewModel;
    /**
     * Target of tab clicks; the subclass reads it at click time rather than during binding.
     */
    @Bindable
    protected RecitationHomeFragment mCallback;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass must
     * pass the views in exactly this parameter order.
     */
    protected TitleBarRecitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout clError, FrameLayout flTabCategory, FrameLayout flTabHot, FrameLayout flTabNew,
        RelativeLayout layout, TextView tabCategoryLine, TextView tabHotLine, TextView tabNewLine,
        ViewPager tabPager, View tpb, TextView tvTabCategory, TextView tvTabHot, TextView tvTabNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clError = clError;
        this.flTabCategory = flTabCategory;
        this.flTabHot = flTabHot;
        this.flTabNew = flTabNew;
        this.layout = layout;
        this.tabCategoryLine = tabCategoryLine;
        this.tabHotLine = tabHotLine;
        this.tabNewLine = tabNewLine;
        this.tabPager = tabPager;
        this.tpb = tpb;
        this.tvTabCategory = tvTabCategory;
        this.tvTabHot = tvTabHot;
        this.tvTabNew = tvTabNew;
    }

    public abstract void setHomeViewModel(@Nullable RecitationViewModel HomeViewModel);
    @Nullable
    public RecitationViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public abstract void setCallback(@Nullable RecitationHomeFragment Callback);
    @Nullable
    public RecitationHomeFragment getCallback() {
        return mCallback;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static TitleBarRecitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit binding component; it inflates title_bar_recitation and returns
     * its binding.
     */
    @NonNull
    @Deprecated
    public static TitleBarRecitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TitleBarRecitationBinding>inflateInternal(inflater, R.layout.title_bar_recitation, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout params.
     */
    @NonNull
    public static TitleBarRecitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBarRecitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TitleBarRecitationBinding>inflateInternal(inflater, R.layout.title_bar_recitation, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from title_bar_recitation instead of inflating a new one.
     */
    public static TitleBarRecitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBarRecitationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TitleBarRecitationBinding)bind(bindingComponent, view, R.layout.title_bar_recitation);
    }
}
