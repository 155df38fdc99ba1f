/*
 * Builds the dashboard screen from a data-bound layout, shows the view model's text in a TextView
 * and puts a search bar in place of the host activity's action bar. onCreateView gets a view model
 * scoped to this fragment and inflates the binding with the fragment as its click handler. It then
 * observes the view model's LiveData through the view lifecycle owner and calls initSearchBar
 * before returning the root view. The search button opens a search route through ARouter.
 */
package com.quatatec.hulumusic.ui.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.FragmentDashboardBinding;

public class DashboardFragment extends Fragment {
    private DashboardViewModel dashboardViewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        FragmentDashboardBinding root = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        root.setClick(this);
        final TextView textView = root.getRoot().findViewById(R.id.text_dashboard);
        // Observing through the view lifecycle owner stops updates once the view is destroyed, so
        // the captured textView is not written after that. The Test value that already exists is
        // delivered when the view starts.
        dashboardViewModel.mText.observe(getViewLifecycleOwner(), new Observer<Test>() {

            @Override
            public void onChanged(Test test) {
                textView.setText(test.text);
            }
        });
        initSearchBar(inflater);
        return root.getRoot();
    }


    protected void initSearchBar(LayoutInflater inflater) {
        // The temporary LinearLayout is only a parent for resolving the XML root's layout params.
        // attachToRoot false keeps the search bar detached from it.
        View searchBar = inflater.inflate(R.layout.top_search_bar, new LinearLayout(getContext()), false);
        TextView searchText = searchBar.findViewById(R.id.search_text);
        Button searchButton = searchBar.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/songwords/").navigation(getActivity());
            }
        });
        searchText.setText(getString(R.string.search_hint));
        // Requires a host that is an AppCompatActivity and is still attached. Any other host fails
        // this cast, and a null activity throws on the next line.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            activity.getSupportActionBar().setElevation(0);
            activity.getSupportActionBar().setCustomView(searchBar);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
            // Setting DISPLAY_SHOW_CUSTOM alone clears the other display flags, so the title and
            // home are hidden and only the search bar shows.
            activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }
    }
}
