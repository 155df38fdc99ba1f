package com.maverickce.assemadbase.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.maverickce.assemadbase.impl.OnDrawFeedListener;

/**
 * Stand-in for the Midas ad SDK's video draw feed (ad SDK, not served): a plain fragment showing
 * one video page, which reports itself entered and playing to its listener when shown.
 */
public class BaseDrawFeedFragment extends Fragment {

    private OnDrawFeedListener drawFeedListener;

    public void setDrawFeedListener(OnDrawFeedListener listener) {
        drawFeedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setText("视频");
        page.setGravity(Gravity.CENTER);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawFeedListener != null) {
            drawFeedListener.onPageEnter(0, false);
            drawFeedListener.onVideoPlayStart(0, false);
        }
    }
}
