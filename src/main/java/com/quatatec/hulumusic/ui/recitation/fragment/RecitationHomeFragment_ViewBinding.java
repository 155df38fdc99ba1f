/*
 * Performs the ButterKnife view binding that ButterKnife.bind runs for RecitationHomeFragment,
 * filling each @BindView field from the inflated layout and clearing them in unbind. Each id is
 * looked up under the source view and cast to the field's declared type. findRequiredViewAsType
 * throws, naming the field, when a view is missing or has the wrong type. Layout ids and field
 * types must therefore stay in step.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class RecitationHomeFragment_ViewBinding implements Unbinder {
  private RecitationHomeFragment target;

  public RecitationHomeFragment_ViewBinding(RecitationHomeFragment target, View source) {
    this.target = target;

    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", FrameLayout.class);
    target.flTabCategory = Utils.findRequiredViewAsType(source, R.id.fl_tab_category, "field 'flTabCategory'", FrameLayout.class);
    target.flTabHot = Utils.findRequiredViewAsType(source, R.id.fl_tab_hot, "field 'flTabHot'", FrameLayout.class);
    target.flTabNew = Utils.findRequiredViewAsType(source, R.id.fl_tab_new, "field 'flTabNew'", FrameLayout.class);
    target.tvTabCategory = Utils.findRequiredViewAsType(source, R.id.tv_tab_category, "field 'tvTabCategory'", TextView.class);
    target.tvTabHot = Utils.findRequiredViewAsType(source, R.id.tv_tab_hot, "field 'tvTabHot'", TextView.class);
    target.tvTabNew = Utils.findRequiredViewAsType(source, R.id.tv_tab_new, "field 'tvTabNew'", TextView.class);
    // The three tab underline views are bound as TextView, as declared in the fragment.
    target.tvCategoryLine = Utils.findRequiredViewAsType(source, R.id.tab_category_line, "field 'tvCategoryLine'", TextView.class);
    target.tvHotLine = Utils.findRequiredViewAsType(source, R.id.tab_hot_line, "field 'tvHotLine'", TextView.class);
    target.tvNewLine = Utils.findRequiredViewAsType(source, R.id.tab_new_line, "field 'tvNewLine'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecitationHomeFragment target = this.target;
    // Clearing target first makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.clError = null;
    target.flTabCategory = null;
    target.flTabHot = null;
    target.flTabNew = null;
    target.tvTabCategory = null;
    target.tvTabHot = null;
    target.tvTabNew = null;
    target.tvCategoryLine = null;
    target.tvHotLine = null;
    target.tvNewLine = null;
    target.tv = null;
    target.searchText = null;
    target.searchButton = null;
    target.viewPager = null;
  }
}
