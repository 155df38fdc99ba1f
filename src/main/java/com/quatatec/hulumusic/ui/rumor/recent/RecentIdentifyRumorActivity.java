/*
 * Drives the "recent" rumor list screen: this activity is the data source for the layout's
 * RumorFragment, and it loads each requested page from the rumor API with the current user's
 * token. While a request runs, a loading view is shown. When it finishes, an HttpErrorFragment in
 * the cl_error container is replaced and shown or hidden according to the outcome. That error
 * fragment calls back into onUpdate, which reruns initFragment and hands this activity to the list
 * fragment again, the same step a result code of 1 triggers.
 */
package com.quatatec.hulumusic.ui.rumor.recent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.api.Rumor;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.rumor.RumorFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder;
import com.quatatec.hulumusic.utils.ActivityHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentIdentifyRumorActivity extends AppCompatActivity implements RumorFragment.RumorFragmentDataSource, HttpErrorFragment.HttpErrorFragmentUpdate {
    /**
     * Loading indicator, shown by showLoadling while a page request is in flight.
     */
    View sh_empty;
    /**
     * Container for the HttpErrorFragment; its visibility follows the outcome of the last request.
     */
    View cl_error;
    RumorFragment rumorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_rumors);
        ARouter.getInstance().inject(this);
        sh_empty = findViewById(R.id.sh_empty);
        cl_error = findViewById(R.id.cl_error);
        // Runs after setContentView because the fragment and the two views are looked up in the
        // inflated layout.
        initFragment();
        initActionBar();
        initHttpErrorView();
    }

    private void initFragment() {
        // The cast and the field accesses below assume the layout always contains this
        // RumorFragment; a missing fragment would throw here.
        rumorFragment = (RumorFragment) getSupportFragmentManager().findFragmentById(R.id.recent_rumors_fragment);
        rumorFragment.isLocked = false;
        rumorFragment.dataSource.setValue(this);
    }

    private void initActionBar() {
        ActionBarCustomViewBuilder actionBarCustomViewBuilder = new ActionBarCustomViewBuilder(this);
        // Assumes the current-user LiveData already holds a value; the title is set only for a
        // logged-in user, otherwise the action bar is built without it.
        if (HuLuUser.getCurrentUser().getValue().isLogin()) {
            actionBarCustomViewBuilder.withTitle(getString(R.string.title_yxx), null);
        }
        actionBarCustomViewBuilder.buildAndAttachToActionBar();
    }

    private void initHttpErrorView() {
        // Installs a placeholder error fragment with empty text and code 0; each later response
        // replaces it with a new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment("", 0, this)).commitAllowingStateLoss();
    }

    private void updateHttpErrorView(String tp, int who, boolean visible) {
        if (cl_error == null) {
            return;
        }
        // commitAllowingStateLoss lets the swap go through even if a response arrives after the
        // activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(tp, who, this)).commitAllowingStateLoss();
        cl_error.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showLoadling(boolean show) {
        if (this.sh_empty == null) {
            return;
        }
        this.sh_empty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNeedLoadData(int page, int pageSize, RumorFragment.RumorFragmentDataSourceCallback callback) {
        showLoadling(true);
        // Each call sends the page and pageSize it was given; the result is always reported
        // through the fragment's callback, passing null data on error or failure.
        APIService.getAPIRumor().getMyRumorListByCode(page, pageSize, HuLuUser.getCurrentUser().getValue().getToken()).enqueue(new Callback<APIResult<APIListData<Rumor>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Rumor>>> call, Response<APIResult<APIListData<Rumor>>> response) {
                // Drops the response if the activity is no longer valid, so no views or fragments
                // are touched after it is finished.
                if (ActivityHelper.isInvalidActivity(RecentIdentifyRumorActivity.this)) {
                    return;
                }
                showLoadling(false);
                if (APIHelper.checkListResponse(response)) {
                    // A valid list hides the error view and forwards the data together with the
                    // server's errCode and errMsg.
                    updateHttpErrorView(RecentIdentifyRumorActivity.this.getString(R.string.recent_empty), 1, false);
                    callback.onData(page, pageSize, response.body().data, response.body().errCode, response.body().errMsg);
                } else {
                    // A response that fails the list check is shown as the "recent empty" message
                    // with code 1, and the fragment receives null data.
                    updateHttpErrorView(RecentIdentifyRumorActivity.this.getString(R.string.recent_empty), 1, true);
                    callback.onData(page, pageSize, null, "", "");
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Rumor>>> call, Throwable t) {
                if (ActivityHelper.isInvalidActivity(RecentIdentifyRumorActivity.this)) {
                    return;
                }
                showLoadling(false);
                // A network failure shows the generic error view: empty text and code 0.
                updateHttpErrorView("", 0, true);
                callback.onData(page, pageSize, null, "", "");
            }
        });
    }

    @Override
    public void onLoadDataForEmpty(RumorFragment.RumorFragmentDataSourceCallback callback) {
    }

    @Override
    public boolean showDefaultDataForEmpty() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from a launched screen hands this activity to the list fragment
        // again.
        if (resultCode == 1) {
            if (rumorFragment != null) {
                rumorFragment.dataSource.setValue(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUpdate() {
        initFragment();
    }
}
