/*
 * Hosts a three-tab pager screen (category, hot, new) with a title bar, a search entry, a "my
 * works" link and an error overlay. onCreate wires the view model, data binding, ButterKnife
 * fields and EventBus, then builds the pager. It also observes the view model's mIndex, which page
 * swipes and onTabClick write, and restyles the tab headers from it. onStart and each
 * HomeErrorEvent rerun initStart, which shows or hides the error overlay based on network state.
 * The error fragment's onUpdate callback rebuilds the pager.
 */
package com.quatatec.hulumusic.ui.recitation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.events.HomeErrorEvent;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.ActivityHomeRecitationBinding;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.fragment.CategoryMoreFragment;
import com.quatatec.hulumusic.ui.recitation.fragment.HotSongsFragment;
import com.quatatec.hulumusic.ui.recitation.fragment.NewSongsFragment;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActionBarCustomViewBuilder;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.SystemHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecitationHomeActivity extends AppCompatActivity implements HttpErrorFragment.HttpErrorFragmentUpdate {

    /**
     * Shared with the layout through data binding. Its mIndex holds the selected tab, 0 to 2, and
     * drives the header styling.
     */
    private RecitationViewModel     homeViewModel;
    private ActivityHomeRecitationBinding homeBinding;
    @BindView(R.id.search_button)
    Button                          searchButton;
    @BindView(R.id.search_text)
    TextView                        searchText;
    @BindView(R.id.tv)
    TextView                        tv;
    @BindView(R.id.fl_tab_category)
    FrameLayout flTabCategory;
    @BindView(R.id.fl_tab_hot)
    FrameLayout flTabHot;
    @BindView(R.id.fl_tab_new)
    FrameLayout flTabNew;
    @BindView(R.id.tv_tab_category)
    TextView                        tvTabCategory;
    @BindView(R.id.tv_tab_hot)
    TextView                        tvTabHot;
    @BindView(R.id.tv_tab_new)
    TextView                        tvTabNew;
    @BindView(R.id.tab_category_line)
    TextView                        tvCategoryLine;
    @BindView(R.id.tab_hot_line)
    TextView                        tvHotLine;
    @BindView(R.id.tab_new_line)
    TextView                        tvNewLine;
    @BindView(R.id.tab_pager)
    ViewPager                       viewPager;
    @BindView(R.id.cl_error)
    FrameLayout                     clError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeViewModel = new ViewModelProvider(this).get(RecitationViewModel.class);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_recitation);
        homeBinding.setCallback(this);
        homeBinding.setHomeViewModel(homeViewModel);
        // Binds the annotated fields to views inside the data-binding root. This must run before
        // setupActionBar and initViewPager, which attach listeners to these fields.
        ButterKnife.bind(this, homeBinding.getRoot());
        // EventBus throws if a subscriber is registered twice, so registration is guarded.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
        setupActionBar();
        initHttpErrorView();
        initViewPager();
        // For example, index 1 makes the hot tab bold at 20 and the other two tabs normal at 17.
        // Only the hot tab's underline stays visible; the other two are GONE.
        homeViewModel.mIndex.observe(this, integer -> {
            tvTabCategory.getPaint().setFakeBoldText(integer == 0);
            tvTabHot.getPaint().setFakeBoldText(integer == 1);
            tvTabNew.getPaint().setFakeBoldText(integer == 2);
            tvTabCategory.setTextSize(integer == 0 ? 20 : 17);
            tvTabHot.setTextSize(integer == 1 ? 20 : 17);
            tvTabNew.setTextSize(integer == 2 ? 20 : 17);
            tvCategoryLine.setVisibility(integer == 0 ? View.VISIBLE : View.GONE);
            tvHotLine.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
            tvNewLine.setVisibility(integer == 2 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        initStart();
    }

    /**
     * When offline, this shows the error overlay and returns early, so no task load or page-view
     * event happens. When online, it hides the overlay and loads the task list. It then sends the
     * page-view event only if the activity is still valid.
     */
    protected void initStart() {
        if (SystemHelper.getNetworkAvailable(this)) {
            updateHttpErrorView(getString(R.string.tab_empty), 0,
                    false);
            TaskActionManager.getSharedManager().loadTaskList();
        } else {
            updateHttpErrorView(getString(R.string.tab_empty), 0,
                    true);
            return;
        }
        if (!ActivityHelper.isInvalidActivity(this)) {
            HLAggregationStatistics.sendCustomEvent(this, "recite_view_page", R.string.recite_view_page, null);
        }
    }

    /**
     * Called from onCreate and again from onUpdate. Each call installs a fresh adapter and
     * registers another page-change listener.
     */
    protected void initViewPager() {
        // With this behavior, only the current page's fragment is resumed. The adapter saves and
        // recreates off-screen fragments.
        PagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The tab click listeners are set inside getItem, so they are attached only once
                // the pager first asks for a page, and they are reset on every later request.
                flTabCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager.getAdapter() != null) {
                            viewPager.setCurrentItem(0);
                        }
                    }
                });
                // The hot and new tab taps report a click statistic before switching pages; the
                // category tab tap reports none.
                flTabHot.setOnClickListener((View v) -> {
                    HLAggregationStatistics.trackClickEvent(RecitationHomeActivity.this, "recite_hottab_click", R.string.recite_hottab_click, null);
                    if (viewPager.getAdapter() != null) {
                        viewPager.setCurrentItem(1);
                    }
                });
                flTabNew.setOnClickListener((View v) -> {
                    HLAggregationStatistics.trackClickEvent(RecitationHomeActivity.this, "recite_newtab_click", R.string.recite_newtab_click, null);
                    if (viewPager.getAdapter() != null) {
                        viewPager.setCurrentItem(2);
                    }
                });
                switch (position) {
                    case 0:
                        return new CategoryMoreFragment();
                    case 1:
                        return HotSongsFragment.newInstance(1);
                    case 2:
                        return NewSongsFragment.newInstance(1);
                    // getCount is 3, so positions are 0 to 2 and this branch is not reached
                    // through the pager.
                    default:
                        return HotSongsFragment.newInstance(1);
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mIndex in step with swipes as well as tab taps, so the header styling
                // follows either input.
                homeViewModel.mIndex.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 切换tab，选中下标为1的tab时上报点击事件
     *
     * @param source tab下标
     */
    public void onTabClick(int source) {
        // This only updates mIndex, which restyles the headers through the observer; the method
        // does not change the pager page itself. The click statistic with source "1" is sent only
        // for index 1, and if building its JSON fails, the index has already been set.
        homeViewModel.mIndex.setValue(source);
        if (source == 1) {
            try {
                JSONObject param = new JSONObject();
                param.put("source", "1");
                HLAggregationStatistics.trackClickEvent(this, "recitetab_click", R.string.recitetab_click, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setupActionBar() {
        ActionBarCustomViewBuilder builder = new ActionBarCustomViewBuilder(this);
        builder.withTitle(getString(R.string.title_recitation), null);
        builder.buildAndAttachToActionBar();
        tv.setOnClickListener((View v) -> {
            HLAggregationStatistics.trackClickEvent(this, "recite_mywork_click", R.string.recite_mywork_click, null);
            // A logged-in user opens the works page with origin "1". Otherwise the one-key login
            // flow starts with the same source, "1".
            if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                // 跳转我的作品页面
                ARouter.getInstance().build("/works/activity/").withString("origin", "1").navigation(this);
            } else {
                //一键登陆
                OneKeyHelperKt.startOneKeyProcess(RecitationHomeActivity.this, "1", result -> {
                    // The login callback ignores its result.
                    return null;
                });
            }
        });
        searchButton.setOnClickListener(v -> {
            // Opens the search page with type 1.
            ARouter.getInstance().build("/search/songwords/")
                    .withInt("type", 1)
                    .navigation(this);
        });
        searchText.setText(getString(R.string.search_r_hint));

    }

    private void initHttpErrorView() {
        // Puts an initial error fragment with empty tips and type 0 into cl_error.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment("", 0, this)).commitAllowingStateLoss();

    }

    private void updateHttpErrorView(String tips, int type, boolean isShow) {
        // Each call swaps in a new HttpErrorFragment carrying the given tips and type. After that
        // the container is shown or hidden according to isShow.
        getSupportFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(tips, type, this)).commitAllowingStateLoss();
        clError.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate() {
        // Retry callback from HttpErrorFragment: rebuilds the pager with a new adapter.
        initViewPager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeErrorEvent(HomeErrorEvent homeErrorEvent) {
        // Delivered on the main thread; it reruns the network check and overlay update in
        // initStart.
        initStart();
    }

}
