/*
 * Binds an edit-background image item: a click on its ImageButton calls callback.onImgClick with
 * the stored index. setVm, setIndex and setCallback mark 0x1, 0x2 and 0x4 and request a rebind.
 * invalidateAll sets 0x8, the only bit executeBindings acts on, and that bit attaches the
 * listener. The view model is stored and announced, but no binding step here reads it.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class ItemEditBgImgLayoutBindingImpl extends ItemEditBgImgLayoutBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg is looked up by id into slot 2; the button is found by tag in slot 1.
    sViewsWithIds.put(R.id.bg, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemEditBgImgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root FrameLayout, 1 is the button and 2 is the bg view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemEditBgImgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; the superclass receives the bg view and the button in that order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only views found by tag have their tags cleared; bg was found by id.
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 makes the first pass attach the click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 22, 9 and 2 select vm, index and callback; other ids return false.
    if (22 == variableId) {
      setVm((com.quatatec.hulumusic.ui.recitation.viewmodel.EditBackgroundViewModel) variable);
    }
    else if (9 == variableId) {
      // The Integer is unboxed into setIndex's int parameter.
      setIndex((java.lang.Integer) variable);
    }
    else if (2 == variableId) {
      setCallback((com.quatatec.hulumusic.ui.recitation.fragment.EditBackgroundFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.quatatec.hulumusic.ui.recitation.viewmodel.EditBackgroundViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      // Index and callback bits trigger no view update, because both values are read at click
      // time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable com.quatatec.hulumusic.ui.recitation.fragment.EditBackgroundFragment Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener; later setter calls leave it as it is.
    if ((dirtyFlags & 0x8L) != 0) {

      this.button.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        int callbackArg_0_1 = mIndex;
        // callback
        com.quatatec.hulumusic.ui.recitation.fragment.EditBackgroundFragment callback = mCallback;
        // The index and callback were copied before the check; with a null callback the click is
        // ignored.
        if ((callback) != (null)) {
          callback.onImgClick(callbackArg_0_1);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
