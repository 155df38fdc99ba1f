/*
 * Declares the binding type for recitation_category_layout, which exposes one Button and three
 * bindable variables: a RecitationViewModel, an int index and a RecitationHomeFragment callback.
 * Subclasses implement the setters, which write the protected fields and decide whether a rebind
 * follows. The getters here just return those fields. The inflate and bind overloads create or
 * attach the layout through ViewDataBinding, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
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
public abstract class RecitationCategoryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;

    /**
     * The getter returns the last value given to the setter, which the button reflects only after
     * the next executeBindings.
     */
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel mVm;
    /**
     * Stays 0 until setIndex is called, so an unset index selects the first entry of the list.
     */
    @Bindable
    protected int mIndex;
    /**
     * Held for callers to read back; the layout's text binding does not read it.
     */
    @Bindable
    protected com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment mCallback;

    protected RecitationCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    /**
     * In the subclass, setVm and setIndex mark dirty bits and request a rebind, while setCallback
     * only stores its value.
     */
    public abstract void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel vm);
    public abstract void setIndex(int index);
    public abstract void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment callback);

    @Nullable
    public com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel getVm() {
        return mVm;
    }

    public int getIndex() {
        return mIndex;
    }

    @Nullable
    public com.quatatec.hulumusic.ui.recitation.fragment.RecitationHomeFragment getCallback() {
        return mCallback;
    }

    @NonNull
    public static RecitationCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers pass only the inflater, parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecitationCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, and a null root means
        // nothing is attached.
        return ViewDataBinding.<RecitationCategoryLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecitationCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecitationCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the returned
        // root view.
        return ViewDataBinding.<RecitationCategoryLayoutBinding>inflateInternal(inflater, R.layout.recitation_category_layout, null, false, bindingComponent);
    }
    public static RecitationCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecitationCategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for recitation_category_layout, and the cast relies on
        // that.
        return (RecitationCategoryLayoutBinding)bind(bindingComponent, view, R.layout.recitation_category_layout);
    }
}
