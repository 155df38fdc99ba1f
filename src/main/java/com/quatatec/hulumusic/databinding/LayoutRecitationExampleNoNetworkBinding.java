/*
 * Typed holder for the no-network screen of the recitation example, with back and reload buttons,
 * an image and an audio-name text view. The static inflate and bind overloads all target
 * R.layout.layout_recitation_example_no_network and fill in DataBindingUtil's default component
 * when the caller gives none.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class LayoutRecitationExampleNoNetworkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnReload;
    @NonNull
    public final ImageView ivNoNetwork;
    @NonNull
    public final TextView tvAudioName;

    /**
     * The four views are passed in by the subclass, ordered as the fields are declared.
     */
    protected LayoutRecitationExampleNoNetworkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnBack, TextView btnReload, ImageView ivNoNetwork,
        TextView tvAudioName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnReload = btnReload;
        this.ivNoNetwork = ivNoNetwork;
        this.tvAudioName = tvAudioName;
    }

    /**
     * Uses the default component, no parent and attachToRoot false.
     */
    public static LayoutRecitationExampleNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a parent so the layout parameters of the inflated root are resolved against it. When
     * attachToRoot is true, the root is also added to it.
     */
    public static LayoutRecitationExampleNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecitationExampleNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout resource.
        return ViewDataBinding.<LayoutRecitationExampleNoNetworkBinding>inflateInternal(inflater, R.layout.layout_recitation_example_no_network, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutRecitationExampleNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRecitationExampleNoNetworkBinding>inflateInternal(inflater, R.layout.layout_recitation_example_no_network, null, false, component);
    }

    /**
     * Creates or finds the binding for a view already inflated from this layout.
     */
    public static LayoutRecitationExampleNoNetworkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecitationExampleNoNetworkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type because bind is keyed only by the layout id.
        return (LayoutRecitationExampleNoNetworkBinding)bind(component, view, R.layout.layout_recitation_example_no_network);
    }
}
