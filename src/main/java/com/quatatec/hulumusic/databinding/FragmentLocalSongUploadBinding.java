/*
 * Exposes the song list, the empty-state container and icon, and the next-step button of
 * fragment_local_song_upload as final fields set once by a subclass constructor. The class has no
 * variables, so the only state is the four view references. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_local_song_upload, and the bind overloads
 * end in bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for fragment_local_song_upload: the phone's songs, the empty state and the next-step button.
 */
public abstract class FragmentLocalSongUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final RecyclerView localSongsRecyclerview;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Arguments come in field-name order: button, icon, list, container. A subclass must match this
   * order even though the layout slots differ.
   */
  protected FragmentLocalSongUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNextStep, ImageView icEmpty, RecyclerView localSongsRecyclerview, RelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.icEmpty = icEmpty;
    this.localSongsRecyclerview = localSongsRecyclerview;
    this.rlEmpty = rlEmpty;
  }

  @NonNull
  public static FragmentLocalSongUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalSongUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds because the layout id is fixed to fragment_local_song_upload.
    // The component may be null.
    return ViewDataBinding.<FragmentLocalSongUploadBinding>inflateInternal(inflater, R.layout.fragment_local_song_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalSongUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalSongUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached; the caller must add the root view itself.
    return ViewDataBinding.<FragmentLocalSongUploadBinding>inflateInternal(inflater, R.layout.fragment_local_song_upload, null, false, component);
  }

  public static FragmentLocalSongUploadBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_local_song_upload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalSongUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout yields another binding type, and the cast then fails.
    return (FragmentLocalSongUploadBinding)bind(component, view, R.layout.fragment_local_song_upload);
  }
}
