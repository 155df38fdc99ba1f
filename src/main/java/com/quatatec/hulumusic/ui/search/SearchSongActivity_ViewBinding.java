/*
 * Binds SearchSongActivity's annotated view fields by looking each ID up under a root view and
 * casting it to the field's type, and releases them again in unbind. The one-argument constructor
 * uses the window's decor view as that root, so the content view must already be set when it runs.
 */
package com.quatatec.hulumusic.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.R;

public class SearchSongActivity_ViewBinding implements Unbinder {
  private SearchSongActivity target;

  public SearchSongActivity_ViewBinding(SearchSongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required, so a missing ID or a mismatched type throws at bind time.
   * cancel_action resolves from the com.quavevex.db resource class.
   */
  public SearchSongActivity_ViewBinding(SearchSongActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.flSong = Utils.findRequiredViewAsType(source, R.id.fl_song, "field 'flSong'", FrameLayout.class);
    target.flRecitation = Utils.findRequiredViewAsType(source, R.id.fl_recitation, "field 'flRecitation'", FrameLayout.class);
    target.searchBarView = Utils.findRequiredView(source, R.id.search_bar, "field 'searchBarView'");
    target.cancelButton = Utils.findRequiredViewAsType(source, com.quavevex.db.R.id.cancel_action, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    SearchSongActivity target = this.target;
    // Each binding can be cleared once; a second unbind finds target null and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, so any use of them after
    // unbind fails with a null reference.
    target.tabLayout = null;
    target.flSong = null;
    target.flRecitation = null;
    target.searchBarView = null;
    target.cancelButton = null;
  }
}
