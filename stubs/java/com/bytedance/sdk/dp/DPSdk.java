package com.bytedance.sdk.dp;

import android.content.Context;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK (content SDK, not served): its news widget is a plain
 * fragment showing one news page.
 */
public class DPSdk {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * The params are ignored, so their listeners never hear of playback or failures, as they do
     * from the real feed.
     */
    public static IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget() {
            private Fragment fragment = new NewsFragment();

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

    /** The news page of the widget. */
    public static class NewsFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView page = new TextView(inflater.getContext());
            page.setText("新闻");
            return page;
        }
    }
}
