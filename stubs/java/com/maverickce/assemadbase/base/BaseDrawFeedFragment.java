package com.maverickce.assemadbase.base;

import androidx.fragment.app.Fragment;

import com.maverickce.assemadbase.impl.OnDrawFeedListener;

/**
 * Stand-in for the Midas ad SDK's video draw feed (ad SDK, not served): a plain fragment.
 */
public class BaseDrawFeedFragment extends Fragment {

    private OnDrawFeedListener drawFeedListener;

    public void setDrawFeedListener(OnDrawFeedListener listener) {
        drawFeedListener = listener;
    }
}
