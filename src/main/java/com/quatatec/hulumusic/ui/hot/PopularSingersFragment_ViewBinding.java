/*
 * Looks up the popular singers fragment's recycler view and error container and stores them in its
 * fields. unbind sets them to null again and may run only once.
 */
package com.quatatec.hulumusic.ui.hot;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.hot.view.WrapRecyclerView;

public class PopularSingersFragment_ViewBinding implements Unbinder {
  private PopularSingersFragment target;

  public PopularSingersFragment_ViewBinding(PopularSingersFragment target, View source) {
    this.target = target;

    // Throws if recommend_recyclerview is missing or is not a WrapRecyclerView.
    target.recommendView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendView'", WrapRecyclerView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PopularSingersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.recommendView = null;
    target.clError = null;
  }
}
