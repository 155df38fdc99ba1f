/*
 * Points CategoryMoreFragment's recyclerview field at the view with id recyclerview in the
 * inflated layout, and fails through ButterKnife's required lookup if that view is missing or has
 * another type. unbind clears the field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class CategoryMoreFragment_ViewBinding implements Unbinder {
  private CategoryMoreFragment target;

  public CategoryMoreFragment_ViewBinding(CategoryMoreFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
