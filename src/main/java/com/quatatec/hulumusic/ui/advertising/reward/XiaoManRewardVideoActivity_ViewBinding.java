/*
 * Binds the four hint views of XiaoManRewardVideoActivity by id, looking them up from its window's
 * decor view, and nulls them on unbind. ButterKnife.bind in onCreate creates it after
 * setContentView, so the ids can be found.
 */
package com.quatatec.hulumusic.ui.advertising.reward;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.hulumusic.R;

public class XiaoManRewardVideoActivity_ViewBinding implements Unbinder {
    private XiaoManRewardVideoActivity target;

    @UiThread
    public XiaoManRewardVideoActivity_ViewBinding(XiaoManRewardVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoManRewardVideoActivity_ViewBinding(XiaoManRewardVideoActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type; hintLayout is
        // taken as a plain View with no type check.
        target.hintCloseButton = Utils.findRequiredViewAsType(source, R.id.hintCloseButton, "field 'hintCloseButton'", ImageButton.class);
        target.hintImageView = Utils.findRequiredViewAsType(source, R.id.hintImageView, "field 'hintImageView'", ImageView.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hintTextView, "field 'hintTextView'", TextView.class);
        target.hintLayout = Utils.findRequiredView(source, R.id.hintLayout, "field 'hintLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoManRewardVideoActivity target = this.target;
        // Calling unbind twice throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hintCloseButton = null;
        target.hintImageView = null;
        target.hintTextView = null;
        target.hintLayout = null;
    }
}
