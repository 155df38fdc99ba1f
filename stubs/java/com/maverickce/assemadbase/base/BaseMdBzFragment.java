package com.maverickce.assemadbase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Midas ad SDK's news page (ad SDK, not served): a plain fragment showing one
 * news page.
 */
public class BaseMdBzFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setText("新闻");
        return page;
    }
}
