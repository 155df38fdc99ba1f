package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK (content SDK, not served): its news widget is a plain
 * fragment.
 */
public class DPSdk {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget() {
            private Fragment fragment = new Fragment();

            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void refresh() {
            }

            @Override
            public void destroy() {
                fragment = null;
            }
        };
    }
}
