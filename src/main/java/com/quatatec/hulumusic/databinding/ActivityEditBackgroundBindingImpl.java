/*
 * Concrete binding for the background-editing layout. It maps thirteen view slots, passes twelve
 * of them to the abstract parent, keeps one extra ImageView privately, and wires three click
 * listeners that call back into the bound activity. Each listener is a generated OnClickListener
 * that holds this binding and a source id. A click routes to _internalCallbackOnClick, which reads
 * mActivity at that moment and calls save, close or play if it is not null. Flag 0x2 drives
 * attaching the listeners in executeBindings, while flag 0x1 only records that setActivity ran,
 * since the callbacks fetch the activity when they fire.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class ActivityEditBackgroundBindingImpl extends ActivityEditBackgroundBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 4 to 12 are looked up by id; slots 0 to 3, the root and the three clickable
    // views, are filled by mapBindings from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_display_title, 4);
    sViewsWithIds.put(R.id.cv_bg, 5);
    sViewsWithIds.put(R.id.img_bg, 6);
    sViewsWithIds.put(R.id.custom_lyric_view, 7);
    sViewsWithIds.put(R.id.layout_play, 8);
    sViewsWithIds.put(R.id.tv_current_duration, 9);
    sViewsWithIds.put(R.id.seek_bar_play_progress, 10);
    sViewsWithIds.put(R.id.tv_total_duration, 11);
    sViewsWithIds.put(R.id.fl_fragment, 12);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback47;
  private final android.view.View.OnClickListener mCallback45;
  private final android.view.View.OnClickListener mCallback46;

  public ActivityEditBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityEditBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.wenhaiz.lyricview.LyricView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.FrameLayout) bindings[12]
        , (com.youth.banner.Banner) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the binding tags of the views taken from slots 0 to 3 after mapping; setRootTag then
    // stores this binding on the root.
    this.btnLayoutPlayPlay.setTag(null);
    this.btnSave.setTag(null);
    this.layout.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
    // These source ids must agree with the switch in _internalCallbackOnClick; the listeners exist
    // before invalidateAll, so the first executeBindings can attach them.
    mCallback45 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
    mCallback46 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the field leaves only 0x2, the flag that executeBindings checks before
        // attaching the listeners.
        mDirtyFlags = 0x2L;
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
        // Variable id 1 is the activity, and any other id returns false; an object of the wrong
        // type fails in the cast.
        if (1 == variableId) {
            setActivity((com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 1 and schedules a rebind; the listeners already attached pick up
    // the new activity on the next click without being attached again.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the same lock as the setters, so a flag set during
      // binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity activity = mActivity;
    // For example, the first pass after construction has flags 0x2 and attaches the listeners,
    // while a pass triggered only by setActivity has 0x1 & 0x2 = 0 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnLayoutPlayPlay.setOnClickListener(mCallback47);
      this.btnSave.setOnClickListener(mCallback45);
      this.mboundView2.setOnClickListener(mCallback46);
    }
  }
  // callback impls: 1 = save, 2 = close, 3 = play
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // activity.close()
    boolean activityJavaLangObjectNull = false;
    // Read on each click, so when no activity is set the click does nothing.
    com.quatatec.hulumusic.ui.recitation.activity.EditBackgroundActivity activity = mActivity;
    // activity.save()
    boolean activityJavaLangObjectNullActivity1 = false;
    // activity.play()
    boolean activityJavaLangObjectNullActivity2 = false;

    switch(sourceId) {
      case 3: {
        activityJavaLangObjectNullActivity2 = (activity) != (null);
        if (activityJavaLangObjectNullActivity2) {
          activity.play();
        }
        break;
      }
      case 1: {
        activityJavaLangObjectNullActivity1 = (activity) != (null);
        if (activityJavaLangObjectNullActivity1) {
          activity.save();
        }
        break;
      }
      case 2: {
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.close();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
