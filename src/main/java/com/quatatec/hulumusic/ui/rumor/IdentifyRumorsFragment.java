/*
 * Shows the rumor list in locked mode by hosting a child RumorFragment and an HttpErrorFragment,
 * and acts as that list's data source. initFragment configures the child and stores this fragment
 * in the child's dataSource LiveData, which makes the child clear its list and request page 1.
 * onNeedLoadData answers with the API list fetched with the current user's token, then hides or
 * shows the error view. On retry the error fragment calls onUpdate, which runs initFragment again.
 */
package com.quatatec.hulumusic.ui.rumor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.api.Rumor;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdentifyRumorsFragment extends Fragment implements RumorFragment.RumorFragmentDataSource, HttpErrorFragment.HttpErrorFragmentUpdate {
    /**
     * Filled from the "source" argument by the ARouter injector and copied into the child when
     * initFragment runs.
     */
    String source;
    View main_v;

    RumorFragment rumorFragment;

    public IdentifyRumorsFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        main_v = inflater.inflate(R.layout.fragment_identify_rumors, container, false);
        initFragment();
        initHttpErrorView();
        return main_v;
    }

    private void initFragment() {
        if (ActivityHelper.isInvalidActivity(getActivity())) return;

        main_v.findViewById(R.id.experience_text).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isLogin();
            }
        });

        // The child is declared in this fragment's layout, so the lookup needs main_v inflated
        // first; isLocked makes the child send unlock analytics and pass "1" to the details
        // screen.
        rumorFragment = (RumorFragment) getChildFragmentManager().findFragmentById(R.id.rumor_identify_fragment);
        rumorFragment.isLocked = true;
        rumorFragment.source = source;
        // Setting the data source, even to the same object, makes the child reset emptyMode, clear
        // its list and reload page 1; onUpdate and rumorFragmentUpdate refresh the list this way.
        rumorFragment.dataSource.setValue(this);

        ToastHelper.showLoading(getActivity());
    }

    private void isLogin() {
        if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
            // A user who is not logged in starts the one-key login flow instead of opening the
            // recent-rumors route.
            OneKeyHelperKt.startOneKeyProcess(getContext(), "5", (b)-> null);
        } else {
            ARouter.getInstance().build("/rumor/recent/").navigation(getActivity());
        }
    }

    private void initHttpErrorView() {
        if (ActivityHelper.isInvalidActivity(getActivity())) return;
        getChildFragmentManager().beginTransaction().replace(R.id.rumor_identify_http_error, new HttpErrorFragment("", 0, this)).commitAllowingStateLoss();
    }

    private void updateHttpErrorView(String title, int type, boolean isIndicator) {
        if (ActivityHelper.isInvalidActivity(getActivity())) return;
        // Each update swaps in a new HttpErrorFragment instead of changing the current one, and
        // commitAllowingStateLoss lets the commit go through after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.rumor_identify_http_error, new HttpErrorFragment(title, type, this)).commitAllowingStateLoss();
        main_v.findViewById(R.id.rumor_identify_http_error).setVisibility(isIndicator ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNeedLoadData(int page, int size, RumorFragment.RumorFragmentDataSourceCallback callback) {
        // Forwards the child's page and size unchanged; while the activity is valid, each outcome
        // dismisses the loader and answers the callback, with null data on failure.
        APIService
                .getAPIRumor()
                .getRumorListByCode(page, size, HuLuUser.getCurrentUser().getValue().getToken())
                .enqueue(new Callback<APIResult<APIListData<Rumor>>>() {
                    @Override
                    public void onResponse(Call<APIResult<APIListData<Rumor>>> call, Response<APIResult<APIListData<Rumor>>> response) {
                        if (ActivityHelper.isInvalidActivity(getActivity())) return;
                        ToastHelper.dismissLoading();
                        // A passing list check hides the error view and forwards the body;
                        // otherwise the empty-identify message is shown as type 1 and null data is
                        // passed on.
                        if (APIHelper.checkListResponse(response)) {
                            updateHttpErrorView(getString(R.string.identify_empty), 1, false);
                            callback.onData(page, size, response.body().data, response.body().errCode, response.body().errMsg);
                        } else {
                            updateHttpErrorView(getString(R.string.identify_empty), 1, true);
                            callback.onData(page, size, null, "", "");
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResult<APIListData<Rumor>>> call, Throwable t1) {
                        if (ActivityHelper.isInvalidActivity(getActivity())) return;
                        ToastHelper.dismissLoading();
                        updateHttpErrorView("", 0, true);
                        callback.onData(page, size, null, "", "");
                    }
                });
    }

    @Override
    public void onUpdate() {
        // Retry from the error page: the loader is shown again and the list reloads from page 1.
        initFragment();
    }

    /**
     * Re-sets the data source so the child reloads from page 1; does nothing before initFragment
     * has found the child.
     */
    public void rumorFragmentUpdate() {
        if(ActivityHelper.isInvalidActivity(getActivity()))
            return;
        if(rumorFragment != null)
            rumorFragment.dataSource.setValue(IdentifyRumorsFragment.this);
    }

    @Override
    public void onLoadDataForEmpty(RumorFragment.RumorFragmentDataSourceCallback callback) {

    }

    @Override
    public boolean showDefaultDataForEmpty() {
        return true;
    }
}
