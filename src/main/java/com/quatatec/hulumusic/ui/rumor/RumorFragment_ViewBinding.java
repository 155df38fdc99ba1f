/*
 * ButterKnife binding for RumorFragment. The constructor finds the view with id rumor_recycler in
 * source and stores it in the fragment's recyclerView field, and unbind clears that field again.
 */
package com.quatatec.hulumusic.ui.rumor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class RumorFragment_ViewBinding implements Unbinder {
  private RumorFragment target;

  public RumorFragment_ViewBinding(RumorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rumor_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RumorFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
