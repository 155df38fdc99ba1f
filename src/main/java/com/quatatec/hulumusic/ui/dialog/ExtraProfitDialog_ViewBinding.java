/*
 * Assigns the three annotated view fields of ExtraProfitDialog from views found by id, and sets
 * them back to null on unbind.
 */
package com.quatatec.hulumusic.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class ExtraProfitDialog_ViewBinding implements Unbinder {
  private ExtraProfitDialog target;

  public ExtraProfitDialog_ViewBinding(ExtraProfitDialog target) {
    // This form searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExtraProfitDialog_ViewBinding(ExtraProfitDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the error message.
    target.tvProfit2 = Utils.findRequiredViewAsType(source, R.id.tvProfit2, "field 'tvProfit2'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvGetProfit = Utils.findRequiredViewAsType(source, R.id.tvGetProfit, "field 'tvGetProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraProfitDialog target = this.target;
    // unbind works only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfit2 = null;
    target.ivClose = null;
    target.tvGetProfit = null;
  }
}
