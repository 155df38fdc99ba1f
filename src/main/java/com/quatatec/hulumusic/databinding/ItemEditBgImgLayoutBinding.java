/*
 * Holds typed references to the two views of the item_edit_bg_img_layout row, a background view
 * and an image button, plus three bindable values: an EditBackgroundViewModel, an int index and an
 * EditBackgroundFragment callback. The static inflate and bind methods create or attach the
 * binding for that layout and return this type. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views; the getters only read the protected fields.
 */
package com.quatatec.hulumusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.recitation.fragment.EditBackgroundFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.EditBackgroundViewModel;

public abstract class ItemEditBgImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageButton button;

  @Bindable
  protected EditBackgroundViewModel mVm;

  @Bindable
  protected int mIndex;

  @Bindable
  protected EditBackgroundFragment mCallback;

  /**
   * Receives views already looked up in the inflated layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemEditBgImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.button = button;
  }

  public abstract void setVm(@Nullable EditBackgroundViewModel vm);

  public abstract void setIndex(int index);

  public abstract void setCallback(@Nullable EditBackgroundFragment callback);

  @Nullable
  public EditBackgroundViewModel getVm() {
    return mVm;
  }

  /**
   * Returns the last value stored in mIndex, which is 0 until an index is set.
   */
  public int getIndex() {
    return mIndex;
  }

  @Nullable
  public EditBackgroundFragment getCallback() {
    return mCallback;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was set, and forwards
   * to the four-argument overload.
   */
  @NonNull
  public static ItemEditBgImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditBgImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditBgImgLayoutBinding>inflateInternal(inflater, R.layout.item_edit_bg_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditBgImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it reaches inflates with a null parent and attachToRoot false, so the caller
    // must add the returned root to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditBgImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditBgImgLayoutBinding>inflateInternal(inflater, R.layout.item_edit_bg_img_layout, null, false, component);
  }

  /**
   * The view must come from item_edit_bg_img_layout, because the result of ViewDataBinding's bind
   * is cast to this type.
   */
  public static ItemEditBgImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditBgImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditBgImgLayoutBinding)bind(component, view, R.layout.item_edit_bg_img_layout);
  }
}
