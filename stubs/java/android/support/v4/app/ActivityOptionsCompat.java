/*
 * Only makeSceneTransitionAnimation and toBundle exist here; the support library's class has more
 * factories.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the support library's ActivityOptionsCompat, the type of ARouter 1.5.2's
 * Postcard.withOptionsCompat; wraps androidx's.
 */
public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    private ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, View sharedElement, String sharedElementName) {
        return new ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
