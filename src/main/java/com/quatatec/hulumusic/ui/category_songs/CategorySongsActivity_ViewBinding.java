/*
 * Butter Knife binding that fills the activity's tab layout and view pager fields, searching
 * either the window's decor view or a supplied root, and nulls both fields again on unbind.
 */
package com.quatatec.hulumusic.ui.category_songs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatatec.hulumusic.R;

public class CategorySongsActivity_ViewBinding implements Unbinder {
  private CategorySongsActivity target;

  public CategorySongsActivity_ViewBinding(CategorySongsActivity target) {
    // Needs the content view to be set already, because the ids are searched under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CategorySongsActivity_ViewBinding(CategorySongsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_category_songs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_layout_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CategorySongsActivity target = this.target;
    // The binding is single-use, so a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
