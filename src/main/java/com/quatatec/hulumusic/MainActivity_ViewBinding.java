/*
 * Assigns two MainActivity view fields through ButterKnife and clears them again. The one-argument
 * constructor searches the window's decor view, the two-argument one any given source view, and
 * unbind nulls both fields.
 */
package com.quatatec.hulumusic;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.coverButton = Utils.findRequiredViewAsType(source, R.id.cover_button, "field 'coverButton'", ImageButton.class);
    target.navTab = Utils.findRequiredViewAsType(source, R.id.navTab, "field 'navTab'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverButton = null;
    target.navTab = null;
  }
}
