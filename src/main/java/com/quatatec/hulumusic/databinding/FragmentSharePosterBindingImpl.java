/*
 * Concrete binding for a layout whose root is a FrameLayout holding three TextViews with ids, with
 * no variables and no expressions. The constructor finds the views, passes them to the parent
 * constructor and marks everything dirty. After that, the only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class FragmentSharePosterBindingImpl extends FragmentSharePosterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 in the bindings array; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.shareToTimeLine, 1);
    sViewsWithIds.put(R.id.shareToContacts, 2);
    sViewsWithIds.put(R.id.shareToPoster, 3);
  }
  // views

  public FragmentSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root plus the three TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. The root from slot 0
    // comes first, then slots 2, 3 and 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // layout is the parent's field holding the root FrameLayout. Clearing its tag removes the
    // marker that mapBindings used to recognise it.
    this.layout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit in place of the all-ones start and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock. The snapshot is not read, because nothing is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
