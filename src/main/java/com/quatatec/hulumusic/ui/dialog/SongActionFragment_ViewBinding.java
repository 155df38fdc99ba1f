/*
 * Fills the fragment's two bound view fields from the inflated root by id, and
 * findRequiredViewAsType fails if either view is absent or of another type. unbind nulls both
 * fields and drops the target, so it may be called only once.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class SongActionFragment_ViewBinding implements Unbinder {
  private SongActionFragment target;

  @UiThread
  public SongActionFragment_ViewBinding(SongActionFragment target, View source) {
    this.target = target;

    target.songNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'songNameTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongActionFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songNameTextView = null;
    target.mRecyclerView = null;
  }
}
