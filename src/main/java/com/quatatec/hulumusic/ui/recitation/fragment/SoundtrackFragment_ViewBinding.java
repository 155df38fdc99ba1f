/*
 * Binds the fragment's recycler list and error container from the inflated view onto the
 * fragment's fields, and sets them back to null on unbind. findRequiredViewAsType throws when a
 * view is missing or has the wrong type.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class SoundtrackFragment_ViewBinding implements Unbinder {
  private SoundtrackFragment target;

  public SoundtrackFragment_ViewBinding(SoundtrackFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SoundtrackFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clError = null;
  }
}
