/*
 * Butter Knife binding for the rumor details activity: it looks up ten views by id, under the
 * window decor view or a supplied root, and writes them into the activity's fields. Unbind nulls
 * the same fields and makes the binding single-use.
 */
package com.quatatec.hulumusic.ui.rumor.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class RumorDetailsActivity_ViewBinding implements Unbinder {
  private RumorDetailsActivity target;

  public RumorDetailsActivity_ViewBinding(RumorDetailsActivity target) {
    // Uses the decor view as the search root for every id, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RumorDetailsActivity_ViewBinding(RumorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id, so a renamed id fails here
    // rather than as a null field later.
    target.mLinearRumor = Utils.findRequiredViewAsType(source, R.id.rumor_detail, "field 'mLinearRumor'", LinearLayout.class);
    target.mRumorTitle = Utils.findRequiredViewAsType(source, R.id.rumor_title, "field 'mRumorTitle'", TextView.class);
    target.mRumorDesc = Utils.findRequiredViewAsType(source, R.id.rumor_desc, "field 'mRumorDesc'", TextView.class);
    target.mRumorImage = Utils.findRequiredViewAsType(source, R.id.rumor_url, "field 'mRumorImage'", ImageView.class);
    target.mRumorSource = Utils.findRequiredViewAsType(source, R.id.rumor_source, "field 'mRumorSource'", TextView.class);
    // mTruth uses findRequiredView with no type check, so any View is accepted; every other field
    // is checked against its declared class.
    target.mTruth = Utils.findRequiredView(source, R.id.see_the_truth, "field 'mTruth'");
    target.mResidual = Utils.findRequiredViewAsType(source, R.id.residual, "field 'mResidual'", TextView.class);
    target.mBgRumorTrue = Utils.findRequiredViewAsType(source, R.id.bg_rumor_true, "field 'mBgRumorTrue'", ImageView.class);
    target.mBgRumorFalse = Utils.findRequiredViewAsType(source, R.id.bg_rumor_false, "field 'mBgRumorFalse'", ImageView.class);
    target.mRumorOverTime = Utils.findRequiredViewAsType(source, R.id.rumor_overTime, "field 'mRumorOverTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RumorDetailsActivity target = this.target;
    // Stops a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; a field added to the
    // bindings above needs a matching line here.
    target.mLinearRumor = null;
    target.mRumorTitle = null;
    target.mRumorDesc = null;
    target.mRumorImage = null;
    target.mRumorSource = null;
    target.mTruth = null;
    target.mResidual = null;
    target.mBgRumorTrue = null;
    target.mBgRumorFalse = null;
    target.mRumorOverTime = null;
  }
}
