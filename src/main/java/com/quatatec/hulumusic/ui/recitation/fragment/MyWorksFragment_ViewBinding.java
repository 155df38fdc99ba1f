/*
 * Points MyWorksFragment's recyclerView at recycler_view and clError at the FrameLayout
 * cl_works_error. ButterKnife's required lookup fails if either view is missing or has another
 * type. unbind nulls both fields and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class MyWorksFragment_ViewBinding implements Unbinder {
  private MyWorksFragment target;

  public MyWorksFragment_ViewBinding(MyWorksFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_works_error, "field 'clError'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clError = null;
  }
}
