/*
 * Holds typed references to six views of the dialog_sign_board layout: a close image, three
 * TextViews, the RecyclerView of day cells and a SwitchCompat. It also offers factories that
 * inflate that layout or bind a view inflated from it. Each factory ends in ViewDataBinding with
 * R.layout.dialog_sign_board, which supplies the concrete subclass that finds the views by id and
 * passes them to the constructor here. signRv and signSwitch are only referenced here; the caller
 * sets the list's adapter and any switch listener.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.hulumusic.R;

/**
 * Binding for dialog_sign_board: the seven-day sign-in board with its reminder switch.
 */
public abstract class DialogSignBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView signDateTv;

  @NonNull
  public final RecyclerView signRv;

  @NonNull
  public final SwitchCompat signSwitch;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView signedTv;

  /**
   * Views arrive in the order closeImg, signDateTv, signRv, signSwitch, signTv, signedTv. Three of
   * them are TextViews, so a subclass must keep this order, because a swap among them would still
   * pass the casts.
   */
  protected DialogSignBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView signDateTv, RecyclerView signRv, SwitchCompat signSwitch,
      TextView signTv, TextView signedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.signDateTv = signDateTv;
    this.signRv = signRv;
    this.signSwitch = signSwitch;
    this.signTv = signTv;
    this.signedTv = signedTv;
  }

  @NonNull
  public static DialogSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and attachToRoot decides
    // whether the view is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sign_board, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignBoardBinding>inflateInternal(inflater, R.layout.dialog_sign_board, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_sign_board, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignBoardBinding>inflateInternal(inflater, R.layout.dialog_sign_board, null, false, component);
  }

  public static DialogSignBoardBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSignBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (DialogSignBoardBinding)bind(component, view, R.layout.dialog_sign_board);
  }
}
