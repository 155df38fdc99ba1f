/*
 * Binds one play list row: it exposes the remove button and the index text and holds a bindable
 * SongViewModel that the row's layout reads. Callers create the binding with inflate or bind, then
 * supply the row's model through setVm. That setter is abstract, so the subclass decides when the
 * views refresh, and getVm hands back the last model stored, null before that. Both views are
 * fixed at construction.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.song.SongViewModel;

/**
 * Binding for play_list_dialog_item: one song of the play list.
 */
public abstract class PlayListDialogItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; listeners can be attached right after inflating.
   */
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected SongViewModel mVm;

  /**
   * Both views come from the subclass's slot array and are stored once.
   */
  protected PlayListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRemove, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.tvIndex = tvIndex;
  }

  /**
   * Abstract: storing the model and scheduling the rebind are up to the subclass; null is allowed.
   */
  public abstract void setVm(@Nullable SongViewModel vm);

  @Nullable
  public SongViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PlayListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.play_list_dialog_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlayListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the row.
    return ViewDataBinding.<PlayListDialogItemBinding>inflateInternal(inflater, R.layout.play_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.play_list_dialog_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlayListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned row view itself.
    return ViewDataBinding.<PlayListDialogItemBinding>inflateInternal(inflater, R.layout.play_list_dialog_item, null, false, component);
  }

  public static PlayListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlayListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for view, which is then cast to this type.
    return (PlayListDialogItemBinding)bind(component, view, R.layout.play_list_dialog_item);
  }
}
