/*
 * Typed holder for the bottom menu with three text buttons: cancel, set call-in ringtone and set
 * ringtone. Every inflate and bind overload resolves to
 * R.layout.layout_playback_ringtone_bottom_menu through ViewDataBinding, and DataBindingUtil's
 * default component is used when none is passed.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public abstract class LayoutPlaybackRingtoneBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSetCallInRingtone;
    @NonNull
    public final TextView btnSetRingtone;

    /**
     * The views arrive already located by the subclass, in the same order as the fields: cancel,
     * call-in and ringtone.
     */
    protected LayoutPlaybackRingtoneBottomMenuBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnCancel, TextView btnSetCallInRingtone, TextView btnSetRingtone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSetCallInRingtone = btnSetCallInRingtone;
        this.btnSetRingtone = btnSetRingtone;
    }

    /**
     * Delegates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    public static LayoutPlaybackRingtoneBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the menu is added to root.
     */
    public static LayoutPlaybackRingtoneBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPlaybackRingtoneBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, cast to this type.
        return ViewDataBinding.<LayoutPlaybackRingtoneBottomMenuBinding>inflateInternal(inflater, R.layout.layout_playback_ringtone_bottom_menu, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutPlaybackRingtoneBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutPlaybackRingtoneBottomMenuBinding>inflateInternal(inflater, R.layout.layout_playback_ringtone_bottom_menu, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating one.
     */
    public static LayoutPlaybackRingtoneBottomMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPlaybackRingtoneBottomMenuBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutPlaybackRingtoneBottomMenuBinding)bind(component, view, R.layout.layout_playback_ringtone_bottom_menu);
    }
}
