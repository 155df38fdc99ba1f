package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK's widget (content SDK, not served).
 */
public interface IDPWidget {

    Fragment getFragment();

    void refresh();

    void destroy();
}
