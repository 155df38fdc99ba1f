package com.quatatec.external.scene.ui.anim;

import android.app.Activity;
import android.view.View;

/**
 * How a scene page brings in its content view, which starts invisible.
 */
public interface IExShow {

    void touch(Activity activity, View contentView);

    void show(Activity activity, View contentView);
}
