/*
 * Connects the recitation example layout to its activity. Each of four clickable image views gets
 * a listener that carries a source id, and a click comes back into _internalCallbackOnClick, which
 * calls the matching method on whatever activity is stored at that moment. Setting the activity or
 * the song ORs in a dirty bit, notifies observers and requests a rebind. executeBindings copies
 * and clears the flags under the lock, and it attaches listeners only when the all-dirty bit 0x4
 * is set, which the constructor ensures through invalidateAll. Swapping the activity later
 * therefore needs no rebind.
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatatec.hulumusic.R;

public class ActivityRecitationExampleBindingImpl extends ActivityRecitationExampleBinding implements com.quatatec.hulumusic.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 13 hold the views that have no binding tag. Slots 0 to 4 hold the root layout and
    // the four clickable image views, matching the indices the private constructor reads.
    sViewsWithIds.put(R.id.cl_layout, 5);
    sViewsWithIds.put(R.id.tv_audio_name, 6);
    sViewsWithIds.put(R.id.tv_bg_music_name, 7);
    sViewsWithIds.put(R.id.custom_lyric_view, 8);
    sViewsWithIds.put(R.id.tv_dialog, 9);
    sViewsWithIds.put(R.id.lottie_example_play, 10);
    sViewsWithIds.put(R.id.tv_redord_status_bottom, 11);
    sViewsWithIds.put(R.id.lottie_example_download, 12);
    sViewsWithIds.put(R.id.tv_download_progress, 13);
  }
  // views
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityRecitationExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, indices 0 through 13, covering the five tagged views and the nine id-mapped
    // ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityRecitationExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.wenhaiz.lyricview.LyricView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags on the root and the four tagged image views after mapBindings has found
    // them, so none of these views keeps its layout tag.
    this.layout.setTag(null);
    this.btnBack.setTag(null);
    this.ivMusicName.setTag(null);
    this.btnLayoutPlayPlay.setTag(null);
    this.btnRecordMic.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.quatatec.hulumusic.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the all-dirty bit, while 0x1 and 0x2 record changes to the activity and the song.
        // Assigning it rather than OR-ing it in drops those smaller bits, which executeBindings
        // never tests.
        mDirtyFlags = 0x4L;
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
    // Id 1 routes to setActivity and id 17 to setSong, the same ids the setters pass to
    // notifyPropertyChanged. Any other id returns false, so the caller learns that the variable
    // does not belong to this layout.
    if (1 == variableId) {
      setActivity((com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity) variable);
    }
    else if (17 == variableId) {
      setSong((com.quavevex.bean.song.Song) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Sets only bit 0x1. executeBindings tests nothing but 0x4, so this change by itself
      // reattaches no listener, and the listeners still see the new activity on their next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setSong(@Nullable com.quavevex.bean.song.Song Song) {
    this.mSong = Song;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after setSong alone the flags are 0x2, this test fails and nothing is
    // reattached. After the constructor's invalidateAll the flags are 0x4 and all four listeners
    // are attached.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnBack.setOnClickListener(mCallback1);
      this.ivMusicName.setOnClickListener(mCallback2);
      this.btnLayoutPlayPlay.setOnClickListener(mCallback3);
      this.btnRecordMic.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A source id outside 1 to 4 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // activity
        com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity activity = mActivity;
        if ((activity) != (null)) {
          activity.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activity
        com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity activity = mActivity;
        if ((activity) != (null)) {
          activity.changeBgmusic();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // activity
        com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity activity = mActivity;
        if ((activity) != (null)) {
          activity.play();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // activity
        com.quatatec.hulumusic.ui.recitation.activity.RecitationExampleActivity activity = mActivity;
        if ((activity) != (null)) {
          activity.toRecord();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
