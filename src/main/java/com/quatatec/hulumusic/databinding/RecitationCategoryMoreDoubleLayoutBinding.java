/*
 * Declares the binding type for recitation_category_more_double_layout, exposing one ImageView and
 * three bindable variables: a RecitationViewModel, an int index and a CategoryDoubleMoreActivity
 * callback. The protected fields hold the last values given to the subclass setters, and the
 * getters return them as stored. The inflate and bind overloads create or attach the layout
 * through ViewDataBinding, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

@SuppressWarnings("ALL")
public abstract class RecitationCategoryMoreDoubleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView img;

    /**
     * This field is written only through the subclass setter, and the getter returns whatever was
     * last set, including null.
     */
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel mVm;
    /**
     * Stays 0 until setIndex is called.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity mCallback;

    protected RecitationCategoryMoreDoubleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
    ) {
        // The local field count comes from the subclass and tells the base class how many
        // observable fields it may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
    /**
     * These setters are abstract, so the concrete subclass decides which of them mark the binding
     * dirty and request a rebind.
     */
    public abstract void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel vm);
    public abstract void setIndex(int index);
    public abstract void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity callback);

    @Nullable
    public com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel getVm() {
        return mVm;
    }

    public int getIndex() {
        return mIndex;
    }

    @Nullable
    public com.quatatec.hulumusic.ui.recitation.activity.CategoryDoubleMoreActivity getCallback() {
        return mCallback;
    }

    @NonNull
    public static RecitationCategoryMoreDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers pass only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecitationCategoryMoreDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, and a null root means
        // nothing is attached.
        return ViewDataBinding.<RecitationCategoryMoreDoubleLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_more_double_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecitationCategoryMoreDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecitationCategoryMoreDoubleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<RecitationCategoryMoreDoubleLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_more_double_layout, null, false, bindingComponent);
    }
    public static RecitationCategoryMoreDoubleLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecitationCategoryMoreDoubleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind returns a binding made for this layout id.
        return (RecitationCategoryMoreDoubleLayoutBinding)bind(bindingComponent, view, R.layout.recitation_category_more_double_layout);
    }
}
