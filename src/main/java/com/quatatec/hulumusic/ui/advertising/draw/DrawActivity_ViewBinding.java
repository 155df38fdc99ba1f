/*
 * Binds the left_button view of a DrawActivity to its leftButton field. It looks the view up in
 * the given view, or in the window's decor view by default, and clears the field on unbind.
 * Because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.quatatec.hulumusic.ui.advertising.draw;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class DrawActivity_ViewBinding implements Unbinder {
  private DrawActivity target;

  public DrawActivity_ViewBinding(DrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawActivity_ViewBinding(DrawActivity target, View source) {
    this.target = target;

    target.leftButton = Utils.findRequiredViewAsType(source, R.id.left_button, "field 'leftButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
  }
}
