/*
 * Hosts the recitation home screen: a three-page ViewPager (category, hot, new) under custom tab
 * headers, a my-works entry, a search button and an error overlay. onCreateView binds the layout
 * with data binding and ButterKnife, registers on EventBus, and wires the action bar, the error
 * child fragment and the pager. The selected page index flows through RecitationViewModel.mIndex,
 * whose observer restyles the headers. initStart runs on each view creation and on each
 * HomeErrorEvent. A one-time hot-recommend guide popup is scheduled from onStart once the hot tab
 * can be measured.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavevex.bean.events.HomeErrorEvent;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.databinding.FragmentHomeRecitationBinding;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.SystemHelper;
import com.quatatec.hulumusic.utils.UserGuideHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecitationHomeFragment extends Fragment implements HttpErrorFragment.HttpErrorFragmentUpdate {

    @BindView(R.id.cl_error)
    FrameLayout clError;
    @BindView(R.id.fl_tab_category)
    FrameLayout flTabCategory;
    @BindView(R.id.fl_tab_hot)
    FrameLayout flTabHot;
    @BindView(R.id.fl_tab_new)
    FrameLayout flTabNew;
    @BindView(R.id.tv_tab_category)
    TextView tvTabCategory;
    @BindView(R.id.tv_tab_hot)
    TextView tvTabHot;
    @BindView(R.id.tv_tab_new)
    TextView tvTabNew;
    @BindView(R.id.tab_category_line)
    TextView tvCategoryLine;
    @BindView(R.id.tab_hot_line)
    TextView tvHotLine;
    @BindView(R.id.tab_new_line)
    TextView tvNewLine;
    @BindView(R.id.tv)
    TextView tv;//我的作品
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_button)
    Button searchButton;
    @BindView(R.id.tab_pager)
    ViewPager viewPager;
    private FragmentHomeRecitationBinding homeBinding;
    private RecitationViewModel homeViewModel;

    private static final int ViewType_List = 0;
    private static final int ViewType_Category = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeViewModel = new ViewModelProvider(this).get(RecitationViewModel.class);
        homeBinding = (FragmentHomeRecitationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_recitation, container, false);
        homeBinding.setHomeViewModel(homeViewModel);
        ButterKnife.bind(this, homeBinding.getRoot());
        // The guard is needed because the instance is retained and onCreateView can run again
        // while the earlier registration still holds. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupActionBar();
        initHttpErrorView();
        initViewPager();
        // Observed with the view lifecycle, so the observer goes away with the view. Indices 0, 1
        // and 2 map to category, hot and new. For example, with index 1 only the hot header is
        // bold at 20sp with its underline visible; the other two are 17sp with their lines gone.
        homeViewModel.mIndex.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                tvTabCategory.getPaint().setFakeBoldText(integer == 0);
                tvTabHot.getPaint().setFakeBoldText(integer == 1);
                tvTabNew.getPaint().setFakeBoldText(integer == 2);
                tvTabCategory.setTextSize(integer == 0 ? 20 : 17);
                tvTabHot.setTextSize(integer == 1 ? 20 : 17);
                tvTabNew.setTextSize(integer == 2 ? 20 : 17);
                tvCategoryLine.setVisibility(integer == 0 ? View.VISIBLE : View.GONE);
                tvHotLine.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
                tvNewLine.setVisibility(integer == 2 ? View.VISIBLE : View.GONE);
            }
        });
        return homeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps this instance across configuration changes. initStart still runs every time a new
        // view is created.
        setRetainInstance(true);
        initStart();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (homeBinding.flTabHot != null) {
            // Posting defers the guide check to the UI message queue instead of running it inside
            // onStart.
            homeBinding.flTabHot.post(() -> {
                initHotRecommendGuide();
            });
        }
    }

    private void initHotRecommendGuide() {
        // The guide shows only until UserGuideHelper records this key as guided. The hot tab's
        // text view is its anchor.
        if (!UserGuideHelper.isGuided(getActivity(), "key_main_page_hot_recommend_user_guide")) {
            toHotRecommendGuide(homeBinding.tvTabHot);
        }
    }

    /**
     * 热门推荐引导弹窗
     */
    private void toHotRecommendGuide(View baseView) {
        // The statistics event is sent on every call, even when the timesOfGuided check below
        // returns early. Any exception from building or sending it is swallowed.
        try {
            JSONObject param = new JSONObject();
            param.put("origin", "4");
            HLAggregationStatistics.sendCustomEvent(getActivity(), "guide_custom", R.string.guide_custom, param);
        } catch (Exception e) {

        }

        // Limits the popup to one attempt per fragment instance. Because the instance is retained,
        // later onStart calls do not show it again.
        if (timesOfGuided > 0) {
            return;
        }
        timesOfGuided++;
        PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() == null) {
                    return;
                }
                Apputils.log(getActivity(), "toHotRecommendGuide   onDismiss");
                Apputils.log(getActivity(), "热门推荐引导引导完成");
            }
        };

        // With no anchor, the popup is skipped and the dismiss listener, which only logs, is
        // called directly.
        if (baseView == null) {
            dismissListener.onDismiss();
            return;
        }

        // A zero width or height means the anchor has not been measured yet. In that case the
        // popup waits for the next global layout, and the listener then removes itself so the
        // popup is shown only once.
        if (baseView.getWidth() == 0 || baseView.getHeight() == 0) {
            baseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    UserGuideHelper.popu(getActivity(), baseView, R.layout.layout_user_guide_recitation_list_hot_recommend, com.quavevex.db.R.id.layout, R.id.tv_tab_hot, dismissListener);
                    baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            UserGuideHelper.popu(getActivity(), baseView, R.layout.layout_user_guide_recitation_list_hot_recommend, com.quavevex.db.R.id.layout, R.id.tv_tab_hot, dismissListener);
        }
    }

    /**
     * Per-instance counter read and incremented by toHotRecommendGuide.
     */
    int timesOfGuided = 0;

    void setupActionBar() {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HLAggregationStatistics.trackClickEvent(getContext(), "recite_mywork_click", R.string.recite_mywork_click, null);
                // The current user LiveData must hold a value. Logged-in users go to the works
                // route with origin "1". Everyone else starts the one-key login flow with a result
                // callback that does nothing.
                if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                    ARouter.getInstance().build("/works/activity/").withString("origin", "1").navigation(getActivity());
                } else {
                    OneKeyHelperKt.startOneKeyProcess(getContext(), "1", b -> null);
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search route with type 1.
                ARouter.getInstance().build("/search/songwords/").withInt("type", 1).navigation(getActivity());
            }
        });
        searchText.setText(getString(R.string.search_r_hint));
    }

    /**
     * 开始请求一些数据
     */
    protected void initStart() {
        // When offline, isHidden is passed as true, which makes the error container visible. The
        // method then stops before loading tasks or logging the page view.
        if (!SystemHelper.getNetworkAvailable(getContext())) {
            updateHttpErrorView(this.getString(R.string.tab_empty), 0, true);
            return;
        }
        // When online, the error fragment is replaced and the container is hidden, then the shared
        // task list is loaded.
        updateHttpErrorView(this.getString(R.string.tab_empty), 0, false);
        TaskActionManager.getSharedManager().loadTaskList();
        if (!ActivityHelper.isInvalidActivity(getActivity())) {
            HLAggregationStatistics.sendCustomEvent(getContext(), "recite_view_page", R.string.recite_view_page, null);
        }
    }


    private void notifyToRecitationFunctionGuide() {
        // Runs 500 ms later on the main looper. The null-activity check covers the fragment
        // detaching in the meantime. The notification goes through an activity-scoped ViewModel,
        // so observers elsewhere in the activity receive it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() == null) {
                return;
            }
            UserGuideHelper.UserGuideMainPageModel userGuideMainPageModel = new ViewModelProvider(getActivity()).get(UserGuideHelper.UserGuideMainPageModel.class);
            userGuideMainPageModel.notifyGuide("main_page_guide_type_hot_recommend_list_item_recitation");
            Apputils.log(getContext(), "flTabHot --- toRecitationFunctionGuide");
        }, 500);
    }

    protected void initViewPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. onUpdate
        // calls this method again, which installs a fresh adapter and adds another page change
        // listener.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The header click listeners are set inside getItem. They are first installed when
                // the pager creates its first page and are replaced each time another page is
                // created.
                flTabCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager.getAdapter() != null) {
                            viewPager.setCurrentItem(0);
                        }
                    }
                });
                flTabHot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HLAggregationStatistics.trackClickEvent(getContext(), "recite_hottab_click", R.string.recite_hottab_click, null);
                        if (viewPager.getAdapter() != null) {
                            viewPager.setCurrentItem(1);
                        }
                        // While the hot-recommend guide is still pending, a hot tab click also
                        // schedules the delayed guide notification.
                        if (!UserGuideHelper.isGuided(getActivity(), "key_main_page_hot_recommend_user_guide")) {
                            notifyToRecitationFunctionGuide();
                        }
                    }
                });
                flTabNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HLAggregationStatistics.trackClickEvent(getContext(), "recite_newtab_click", R.string.recite_newtab_click, null);
                        if (viewPager.getAdapter() != null) {
                            viewPager.setCurrentItem(2);
                        }
                    }
                });
                // Position 0 returns CategoryMoreFragment and position 2 returns NewSongsFragment.
                // Position 1, or any other value, falls to the default and returns
                // HotSongsFragment. Both song lists get page type 1.
                switch (position) {
                    case 0:
                        //分类
                        return new CategoryMoreFragment();
                    default:
                        //热门
                        return HotSongsFragment.newInstance(1);
                    case 2:
                        return NewSongsFragment.newInstance(1);
                }
            }

            @Override
            public int getCount() {
                // Three pages, matching the header indices 0–2 handled by the mIndex observer.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty because the custom header views replace the pager titles.
                return "";
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and header clicks (through setCurrentItem) end here, so mIndex
                // always follows the visible page.
                homeViewModel.mIndex.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering belongs here rather than in onDestroyView, because the retained instance
        // keeps its registration across view rebuilds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Sets mIndex directly, which restyles the headers but does not itself move the pager. Only
     * index 1 sends a statistics event. requireActivity throws if the fragment is detached.
     */
    public void onTabClick(int index) {
        homeViewModel.mIndex.setValue(index);
        if (index == 1) {
            try {
                JSONObject param = new JSONObject();
                param.put("source", "1");
                HLAggregationStatistics.trackClickEvent(requireActivity(), "recitetab_click", R.string.recitetab_click, param);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    private void initHttpErrorView() {
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        // Installs an empty error fragment with this fragment as its retry callback.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment("", 0, this)).commitAllowingStateLoss();
    }

    private void updateHttpErrorView(String message, int type, boolean isHidden) {
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.cl_error, new HttpErrorFragment(message, type, this)).commitAllowingStateLoss();
        // isHidden true shows the container and false hides it.
        clError.setVisibility(isHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate() {
        if (ActivityHelper.isInvalidActivity(getActivity())) {
            return;
        }
        initViewPager();
    }

    /**
     * Delivered on the main thread, so initStart can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeErrorEvent(HomeErrorEvent event) {
        initStart();
    }
}
