/*
 * Describes the playback screen's binding: final references to its views plus three bindable
 * values. The values are a player service, a PlaybackViewModel and a PlaybackUIEventHandler. The
 * constructor receives every view in a fixed positional order and stores each one once. Static
 * factories inflate or bind the activity_playback layout, using DataBindingUtil's default
 * component unless a caller passes one. The three setters are abstract and left to a concrete
 * subclass. The getters only return the protected fields, which stay null until something assigns
 * them.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.commponent_play.callback.IServicePlayer;
import com.example.module_music.listener.PlaybackUIEventHandler;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.playback.PlaybackViewModel;
import com.quatatec.hulumusic.utils.lyric.LrcView;

public abstract class ActivityPlaybackBinding extends ViewDataBinding {
    @Bindable
    protected IServicePlayer mPlayer;
    @Bindable
    protected PlaybackViewModel mPlaybackViewModel;
    @Bindable
    protected PlaybackUIEventHandler mPlaybackUIEventHandler;
    /**
     * The view fields are final and set only in the constructor, so a binding instance always
     * refers to the same view objects.
     */
    public final FrameLayout adContainer;
    public final ImageButton btnNextSong;
    public final ImageButton btnPre;
    public final FrameLayout flContent;
    public final ImageButton ibMoreList;
    public final ImageButton ibRepeat;
    public final ImageView ivBg;
    public final ImageView layerDown;
    public final ImageView layerUp;
    public final LinearLayout layoutRecitation;
    /**
     * The lyrics view is the project's own LrcView, not a platform widget.
     */
    public final LrcView lcCustom;
    public final ImageView leftButton;
    public final LinearLayout leftButtonView;
    public final LinearLayout llAction;
    public final ConstraintLayout llBottom;
    public final ImageButton playButton;
    public final ImageButton rightButton;
    public final SeekBar seekBar;
    public final TextView singerNameTextview;
    public final LinearLayout slider;
    public final ConstraintLayout topView;
    public final TextView tvGuessYouLike;
    public final TextView tvPlaybackDownload;
    public final TextView tvPlaybackLike;
    public final TextView tvPlaybackRecitation;
    public final TextView txtLyricView;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this order. Swapping two
     * views of the same type would compile but wire the wrong view to the field.
     */
    protected ActivityPlaybackBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, FrameLayout adContainer, ImageButton btnNextSong, ImageButton btnPre,
                                      FrameLayout flContent, ImageButton ibMoreList, ImageButton ibRepeat, ImageView ivBg,
                                      ImageView layerDown, ImageView layerUp, LinearLayout layoutRecitation, LrcView lcCustom,
                                      ImageView leftButton, LinearLayout leftButtonView, LinearLayout llAction, ConstraintLayout llBottom,
                                      ImageButton playButton, ImageButton rightButton, SeekBar seekBar, TextView singerNameTextview,
                                      LinearLayout slider, ConstraintLayout topView, TextView tvGuessYouLike, TextView tvPlaybackDownload,
                                      TextView tvPlaybackLike, TextView tvPlaybackRecitation, TextView txtLyricView) {
        // The superclass is set up first, with the local observable field count that the subclass
        // supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnNextSong = btnNextSong;
        this.btnPre = btnPre;
        this.flContent = flContent;
        this.ibMoreList = ibMoreList;
        this.ibRepeat = ibRepeat;
        this.ivBg = ivBg;
        this.layerDown = layerDown;
        this.layerUp = layerUp;
        this.layoutRecitation = layoutRecitation;
        this.lcCustom = lcCustom;
        this.leftButton = leftButton;
        this.leftButtonView = leftButtonView;
        this.llAction = llAction;
        this.llBottom = llBottom;
        this.playButton = playButton;
        this.rightButton = rightButton;
        this.seekBar = seekBar;
        this.singerNameTextview = singerNameTextview;
        this.slider = slider;
        this.topView = topView;
        this.tvGuessYouLike = tvGuessYouLike;
        this.tvPlaybackDownload = tvPlaybackDownload;
        this.tvPlaybackLike = tvPlaybackLike;
        this.tvPlaybackRecitation = tvPlaybackRecitation;
        this.txtLyricView = txtLyricView;
    }

    /**
     * Uses the default component so callers need not pass one.
     */
    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal build the concrete binding for activity_playback.
        return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, root, attachToRoot, component);
    }

    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated tree unattached.
        return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, null, false, component);
    }

    public static ActivityPlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of an inflated activity_playback layout.
        return (ActivityPlaybackBinding) bind(component, view, R.layout.activity_playback);
    }

    /**
     * The setters are abstract because the protected fields are assigned in the concrete subclass.
     */
    public abstract void setPlayer(@Nullable IServicePlayer Player);

    public abstract void setPlaybackViewModel(@Nullable PlaybackViewModel PlaybackViewModel);

    public abstract void setPlaybackUIEventHandler(@Nullable PlaybackUIEventHandler PlaybackUIEventHandler);

    /**
     * Returns the stored player, or null if no setter has assigned one.
     */
    public IServicePlayer getPlayer() {
        return mPlayer;
    }

    public PlaybackViewModel getPlaybackViewModel() {
        // Returns the stored view model, or null before assignment.
        return mPlaybackViewModel;
    }

    public PlaybackUIEventHandler getPlaybackUIEventHandler() {
        // Returns the stored event handler, or null before assignment.
        return mPlaybackUIEventHandler;
    }
}
