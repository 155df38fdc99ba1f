/*
 * Binds the popup's three views to AdSceneAttributionActivity's fields when the activity is bound,
 * and sets those fields back to null on unbind.
 */
package com.quatatec.hulumusic.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class AdSceneAttributionActivity_ViewBinding implements Unbinder {
  private AdSceneAttributionActivity target;

  @UiThread
  public AdSceneAttributionActivity_ViewBinding(AdSceneAttributionActivity target) {
    // When no view is given, lookups run from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdSceneAttributionActivity_ViewBinding(AdSceneAttributionActivity target, View source) {
    this.target = target;

    // Each lookup is required; ButterKnife throws if the id is missing or has a different type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.song_recyclerview, "field 'mRecycleView'", RecyclerView.class);
    target.mBtnGotoMusic = Utils.findRequiredViewAsType(source, R.id.btn_goto_music, "field 'mBtnGotoMusic'", TextView.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdSceneAttributionActivity target = this.target;
    // Unbinding a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mRecycleView = null;
    target.mBtnGotoMusic = null;
    target.btClose = null;
  }
}
