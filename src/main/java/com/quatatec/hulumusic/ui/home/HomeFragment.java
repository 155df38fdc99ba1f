/*
 * Builds the home screen: a two-column RecyclerView whose first rows are header views (banner
 * carousel, a two-image block from vajraDistrict, a shortcuts row), followed by category title
 * rows and category item cards, plus a search bar, an upload button and a free-coins child
 * fragment. Category data is read first from a local cache, or from the bundled
 * category_song_data.json when the cache is empty. When a server timestamp is newer than the one
 * stored in MMKV, the list is fetched from the server and the cache is rewritten. loadBanner
 * rebuilds integerList, the list of header view types, and every adapter method subtracts its size
 * before indexing homeViewModel.mCategoeries. Counts of recent, liked and downloaded songs are
 * refreshed on user changes, on task-list changes and by EventBus events registered for the view's
 * lifetime.
 */
package com.quatatec.hulumusic.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bx.adsdk.AdSdk;
import com.example.commponent_file.download.DownloaderService;
import com.google.gson.Gson;
import com.quavevex.bean.api.ClassifyItems;
import com.quavevex.bean.api.FreeGoldVO;
import com.quavevex.bean.api.HlBanner;
import com.quavevex.bean.api.Items;
import com.quavevex.bean.api.NSCustom;
import com.quavevex.bean.api.VajraDistrict;
import com.quavevex.bean.events.DownloadEvent;
import com.quavevex.bean.events.HomeUpdateEvent;
import com.quavevex.bean.events.RecentSongChangeEvent;
import com.quavevex.bean.events.SearchButtonEvent;
import com.quavevex.bean.events.SongLikeEvent;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.tencent.mmkv.MMKV;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ad.AdConfig;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.FragmentHomeBinding;
import com.quatatec.hulumusic.databinding.HomeCategoryLayoutBinding;
import com.quatatec.hulumusic.databinding.HomeShortcutsBinding;
import com.quatatec.hulumusic.databinding.HomeTitleLayoutBinding;
import com.quatatec.hulumusic.databinding.HomeVideoRumorBinding;
import com.quatatec.hulumusic.task.TaskActionManager;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.ui.error.HttpErrorFragment;
import com.quatatec.hulumusic.ui.login.onekey.OneKeyHelperKt;
import com.quatatec.hulumusic.ui.recitation.utils.DialogAlterHelper;
import com.quatatec.hulumusic.ui.v2_task.view.FreeCoinsFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.user.LocalUserHelper;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.AnimatorDialogHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.hulumusic.utils.FileUtils;
import com.quatatec.hulumusic.utils.GlideRoundTransform;
import com.quatatec.hulumusic.utils.MobileInfoUtils;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.utils.UserGuideHelper;
import com.quatatec.hulumusic.utils.XiaoManUtils;
import com.quatatec.hulumusic.welfare.WelfareActionManager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the HttpErrorFragment update callback and as the data-binding callback for the
 * header and category layouts, which receive this fragment through setCallback.
 */
public class HomeFragment extends Fragment implements HttpErrorFragment.HttpErrorFragmentUpdate {

    /**
     * Static, so it holds the model of whichever instance last ran onCreateView; every method
     * here, including the banner and category adapters, reads the lists through this field.
     */
    public static HomeViewModel homeViewModel;

    /**
     * MMKV key under which the last server update time of the category list is kept as a string of
     * a long; "0" (the default used when reading) means no server list has been stored yet.
     */
    public static final String KEY_CLASSIFY_ITEM_UPDATE_TIME = "classifyItemUpdateTime_1290";

    /**
     * These three views are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.iv_push)
    ImageView ivPush;
    @BindView(R.id.search_button)
    Button searchButton;
    @BindView(R.id.search_text)
    TextView searchText;

    /**
     * Data-binding root for fragment_home; recyclerview and layout are read from it by the adapter
     * setup and by the guide code.
     */
    FragmentHomeBinding homeBinding;

    /**
     * Child fragment looked up in onCreateView; it must be found before initSearchBar runs,
     * because initSearchBar sets its click listener.
     */
    private FreeCoinsFragment freeCoinsFragment;

    /**
     * Header view types (banner, tasks, shortcuts) are the values stored in integerList; Song and
     * Title are never stored there and are derived from the category list by getItemViewType.
     */
    private static final int ViewType_Banner = 0;
    private static final int ViewType_Tasks = 1;
    private static final int ViewType_Shortcuts = 2;
    private static final int ViewType_Song = 3;
    private static final int ViewType_Title = 4;

    /**
     * First item of the category whose name equals the right_top_push string; that category's
     * items are kept out of the grid by both loaders.
     */
    private Items topRightItem;
    /**
     * Last known totals shown in the shortcuts row; each update method resets its counter to 0
     * before its asynchronous request.
     */
    private int mSongLikedCount = 0;
    private int mSongRecentsCount = 0;
    /**
     * Set by loadBanner only when the banner list is non-empty, so it keeps its previous value
     * when no banners are returned.
     */
    Boolean hasBanner = false; //判断是否有banner
    /**
     * Header view types in display order; its size is the number of adapter positions that come
     * before the first category row, at most three.
     */
    List<Integer> integerList = new ArrayList<>(); //头部视图类型集合
    /**
     * Set by either loader when the right_top_push category has at least one item; loadData resets
     * it to false before rebuilding, loadDataFromLocal does not.
     */
    boolean hasTopPush = false; //有无右上角推荐的标志
    /**
     * The two-image block's data; when non-null, loadBanner adds the ViewType_Tasks header and
     * onBindViewHolder loads its left and right images.
     */
    private VajraDistrict vajraDistrict;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it survives view recreation while the
        // fragment itself lives.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        homeBinding.setHomeViewModel(homeViewModel);
        freeCoinsFragment = (FreeCoinsFragment) getChildFragmentManager().findFragmentById(R.id.freeCoinsFragment);
        // Binds the ButterKnife fields to the inflated root; initSearchBar below dereferences
        // them, so this call must stay before it.
        ButterKnife.bind(this, homeBinding.getRoot());
        // Builds integerList before initRecyclerView creates the adapter, so the first layout pass
        // already sees the header rows.
        loadBanner();
        // Each change of the current task list reloads the cached categories and the three song
        // counts through initStart.
        TaskActionManager.getSharedManager().getCurrentTasks().observe(getViewLifecycleOwner(), taskrelatedVos -> initStart());
        WelfareActionManager.getSharedManager().getMutableLiveData().observe(getViewLifecycleOwner(), new Observer<FreeGoldVO>() {
            @Override
            public void onChanged(FreeGoldVO freeGoldVO) {
                // The free-coins entry is shown only when the audit flag is false and a FreeGoldVO
                // is present; a null value hides it.
                freeCoinsFragment.setIsShown(!TaskActionManager.getSharedManager().getAuditModel().getValue() && freeGoldVO != null);
            }
        });
        // Turning audit mode on hides the free-coins entry; turning it off does not show it again
        // until the welfare data changes.
        TaskActionManager.getSharedManager().getAuditModel().observe(getViewLifecycleOwner(),value->{
            if(value){
                freeCoinsFragment.setIsShown(false);
            }
        });
        initSearchBar();
        initRecyclerView();
        bindLocalUserData();

        // The adapter reads mCategoeries directly, so any new list value only needs a full
        // notifyDataSetChanged; header changes made by loadBanner become visible through this same
        // refresh.
        homeViewModel.mCategoeries.observe(getViewLifecycleOwner(), new Observer<List<Items>>() {
            @Override
            public void onChanged(List<Items> itemsList) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists and the search button field is bound.
        EventBus.getDefault().register(HomeFragment.this);
        return homeBinding.getRoot();
    }


    /**
     * Wires the search bar, the upload icon and the free-coins entry; all three assume the
     * ButterKnife fields and freeCoinsFragment are already set.
     */
    protected void initSearchBar() {
        // The search button stays inert until a SearchButtonEvent arrives and onSetButtonAvailable
        // makes it clickable.
        searchButton.setClickable(false);
        searchButton.setOnClickListener(v -> {
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "home_search_click",
                    R.string.home_search_click,
                    null);
            ARouter.getInstance().build("/search/songwords/").navigation(getActivity());
        });
        searchText.setText(getString(R.string.search_hint));

        //点击上传
        ivPush.setOnClickListener(view -> {
            // A second tap arriving within the RepeatClick window is ignored, so the upload page
            // opens once.
            if (RepeatClick.isFastDoubleClick()) {
                return;
            }
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "main_upload_click",
                    "首页上传歌曲按钮点击",
                    new NSCustom(requireActivity().getComponentName().getShortClassName(), "", "").toJSONObject());
            // Logged-in users go to the local song page; others start the one-key login, whose
            // callback does nothing, so the user taps again after logging in.
            if (User.getCurrentUser().getValue().isLogin()) {
                ARouter.getInstance().build("/local/song/").navigation(getActivity());
            } else {
                OneKeyHelperKt.startOneKeyProcess(requireActivity(), "0", b -> null);
            }
        });

        //免费领金币
        freeCoinsFragment.setOnClickListener(v -> {
            if (User.getCurrentUser().getValue().isLogin()) {
                //上报免费领金币点击事件
                try {
                    // Reports status "1" when the free-coins entry is in state 2 and "0"
                    // otherwise; a JSONException only skips the report, and navigation still runs.
                    HLAggregationStatistics.trackClickEvent(
                            requireActivity(),
                            "free_coin_click",
                            "免费领金币按钮点击",
                            new NSCustom(requireActivity().getComponentName().getShortClassName(), "", "",
                                    new JSONObject().put("status", freeCoinsFragment.getStat() == 2 ? "1" : "0")).toJSONObject());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // State 2 plays a reward ad instead of opening the free-coins page; the ad id is
                // resolved from the welfare data's ad position, and if either the position or the
                // id is empty, the tap does nothing.
                if (freeCoinsFragment.getStat() == 2) {
                    if (!TextUtils.isEmpty(WelfareActionManager.getSharedManager().getMutableLiveData().getValue().getAdPos())) {
                        String adId = AdConfig.getSingleAdIdByPosition(WelfareActionManager.getSharedManager().getMutableLiveData().getValue().getAdPos());
                        if (!TextUtils.isEmpty(adId)) {
                            // Opens the reward ad page with request code 4 and shows the
                            // free-video toast at the same time.
                            ARouter.getInstance().build("/advertising/reward/").withString("source", "1").withString("AD_ID",
                                    adId).navigation(requireActivity(), 4);
                            ToastHelper.createToastToTxt(requireActivity(), getString(R.string.task_video_free));
                        }
                    }
                } else {
                    ARouter.getInstance().build("/free/coins/").navigation(getActivity());
                }
            } else {
                OneKeyHelperKt.startOneKeyProcess(requireActivity(), "0", b -> null);
            }
        });
    }

    /**
     * Shows the first step of the home-page user guide, pointing at the know_rumour view, and then
     * hands off to the next guide step; it runs at most once per fragment instance and not at all
     * once UserGuideHelper reports the guide as seen.
     */
    private void knowRumourGuide() {
        //不能重复进行引导
        if (timesOfGuided > 0)
            return;
        // Counted before the guided check, so a later call returns early even when this one found
        // the guide already shown.
        timesOfGuided++;
        boolean isGuided = UserGuideHelper.isGuided(getActivity(), "key_main_page_user_guide");
        Apputils.log(getActivity(), "HomeFragment   isGuided =" + isGuided);
        if (isGuided)
            return;//已经引导过了，直接返回

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", "0");
            HLAggregationStatistics.sendCustomEvent(
                    requireActivity(),
                    "guide_custom",
                    R.string.guide_custom,
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The guide model is scoped to the activity, so steps notified by other screens of the
        // same activity reach this observer, which also lives as long as the activity.
        UserGuideHelper.UserGuideMainPageModel userGuideMainPageModel = new ViewModelProvider(requireActivity()).
                get(UserGuideHelper.UserGuideMainPageModel.class);
        userGuideMainPageModel.userMutableLiveData.observe(requireActivity(), new Observer<UserGuideHelper.UserGuideBean>() {
            @Override
            public void onChanged(UserGuideHelper.UserGuideBean userGuideBean) {
                // Only the know_rumour step is handled here; completing that popup notifies the
                // make_money_listen_to_music step for the next observer.
                if ("main_page_guide_type_know_rumour".equals(userGuideBean.getGuideType())) {

                    // A width above 0 means the layout has already been measured, so a single post
                    // is enough to find the view inside the RecyclerView; unlike the layout
                    // branch, a missing view here does not advance to the next guide step.
                    if (homeBinding.layout.getWidth() > 0) {

                        homeBinding.layout.post(new Runnable() {
                            @Override
                            public void run() {
                                View know_rumour = homeBinding.recyclerview.findViewById(R.id.know_rumour);
                                if (know_rumour != null) {
                                    UserGuideHelper.popu(getActivity(),
                                            know_rumour,
                                            R.layout.layout_user_guide_know_rumour,
                                            com.quavevex.db.R.id.layout,
                                            R.id.know_rumour_layout,
                                            () -> userGuideMainPageModel.notifyGuide("main_page_guide_type_make_money_listen_to_music"));
                                }
                            }
                        });
                    } else {
                        // When the layout has not been measured yet, the guide waits for the first
                        // global layout, because the RecyclerView rows that contain know_rumour do
                        // not exist before that.
                        homeBinding.layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {

                                // If the activity has gone before layout, nothing is shown and
                                // this listener stays attached.
                                if (ActivityHelper.isInvalidActivity(getActivity()))
                                    return;

                                View know_rumour = homeBinding.recyclerview.findViewById(R.id.know_rumour);
                                // The know_rumour view exists only when the Tasks header is in
                                // integerList and bound; without it, the guide skips straight to
                                // the next step.
                                if (know_rumour != null) {
                                    //有识谣言引导，直接弹识谣言
                                    Apputils.log(getActivity(), "识谣言view存在，进行识谣言引导，之后听歌赚钱引导");
                                    if (know_rumour.getWidth() > 0) {
                                        Apputils.log(getActivity(), "识谣言view存在，onGlobalLayout");
                                    }

                                    // Waits for know_rumour's own layout so the popup is anchored
                                    // to a measured view, then detaches itself so the popup is
                                    // shown once.
                                    know_rumour.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            UserGuideHelper.popu(getActivity(),
                                                    know_rumour,
                                                    R.layout.layout_user_guide_know_rumour,
                                                    com.quavevex.db.R.id.layout,
                                                    R.id.know_rumour_layout,
                                                    () -> userGuideMainPageModel.notifyGuide("main_page_guide_type_make_money_listen_to_music"));

                                            know_rumour.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });

                                } else {
                                    Apputils.log(getActivity(), "识谣言view不存在直接进行听歌赚钱引导");
                                    userGuideMainPageModel.notifyGuide("main_page_guide_type_make_money_listen_to_music");
                                }
                                // Detached after the first layout pass, so later layouts do not
                                // repeat the lookup or register further listeners on know_rumour.
                                homeBinding.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }

                }
            }
        });


    }

    //识谣言引导的次数，防止重复引导
    int timesOfGuided = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retains the fragment across configuration changes, which keeps HomeViewModel and fields
        // such as isUpdated and timesOfGuided.
        setRetainInstance(true);
        // Delays the guide until the main queue first becomes idle, then posts it 30 ms later on
        // the view; returning false removes the idle handler after that first call.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            private void guide() {
                knowRumourGuide();
                Looper.myQueue().removeIdleHandler(this);
            }

            @Override
            public boolean queueIdle() {
                view.postDelayed(() -> guide(), 30);
                return false;//返回值, false执行一次, true执行多次
            }
        });
    }

    /**
     * Called on every change of the current task list: reloads the cached categories and all three
     * counts, then reports a page view if the activity is still usable.
     */
    protected void initStart() {
        loadDataFromLocal();
        updateDownloaded();
        updateLikedSong();
        updateRecents();
        if (!ActivityHelper.isInvalidActivity(getActivity())) {
            HLAggregationStatistics.sendPageViewEvent(
                    requireActivity(),
                    "home_view_page",
                    R.string.home_view_page,
                    null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it, events would reach a fragment
        // whose views are destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Re-reads the cache on every resume; that path also runs checkUpDateTime, which only queries
     * the server until one check succeeds.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDataFromLocal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holder for one banner page; the page is just the full-size ImageView created in
     * onCreateHolder.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ViewDataBinding _dataBinding) {
            dataBinding = _dataBinding;
        }

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * Attaches a circle indicator and rebuilds the banner adapter each time mBanners changes;
     * every ViewType_Banner holder created by the grid adapter calls this and adds its own
     * observer.
     */
    protected void initBanners(Banner banner) {
        banner.setIndicator(new CircleIndicator(getContext()));
        homeViewModel.mBanners.observe(getViewLifecycleOwner(), m -> {
            // The adapter is handed the new list, but the click and bind code below reads
            // positions from mBanners' current value, so both must hold the same list.
            BannerAdapter adapter = new BannerAdapter(m) {

                @Override
                public Object onCreateHolder(ViewGroup parent, int viewType) {
                    // A fresh full-size, center-cropped ImageView per page; the banner library
                    // supplies the view's parent.
                    ImageView cardView = new ImageView(parent.getContext());
                    cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    cardView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The adapter sets the holder view's click listener itself and hands a tap to
                    // its banner listener with the real position.
                    setOnBannerListener((data, position) -> {
                        // Position indexes mBanners' current value, which the adapter's own list
                        // came from, so code and jump URL belong to the tapped banner.
                        String code = homeViewModel.mBanners.getValue().get(position).getCode();
                        String jumpUrl = homeViewModel.mBanners.getValue().get(position).getJumpUrl();

                        // Banners without both a jump URL and a code are not clickable: no report
                        // and no navigation.
                        if (!TextUtils.isEmpty(jumpUrl) && !TextUtils.isEmpty(code)) {
                            //统计
                            try {
                                JSONObject jsonObject = new JSONObject();
                                String code_jsonObject = homeViewModel.mBanners.getValue().get(position).getCode();
                                jsonObject.put("id", code_jsonObject == null ? "" : code_jsonObject);
                                HLAggregationStatistics.trackClickEvent(
                                        requireActivity(),
                                        "banner_click",
                                        R.string.banner_click, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // For logged-in users, URLs on the two routes also send AdSdk.click
                            // with the user's code and a route-specific id before the URL is
                            // opened; other URLs are just opened.
                            if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                                if (jumpUrl.contains("/sheepshearing/xiaoman/")) {
                                    AdSdk.click(HuLuUser.getCurrentUser().getValue().getCode(), "3528", "", "");
                                } else if (jumpUrl.contains("/dayday/xiaoman/")) {
                                    AdSdk.click(HuLuUser.getCurrentUser().getValue().getCode(), "3529", "", "");
                                }
                                //添加流量跳转
                                URLHandler.handleURL(requireActivity(), jumpUrl);
                            } else {
                                // Logged-out users are sent to one-key login, and the banner URL
                                // opens only if the callback reports success (b true).
                                OneKeyHelperKt.startOneKeyProcess(requireActivity(), "0", b -> {
                                    if (b) {
                                        URLHandler.handleURL(requireActivity(), jumpUrl);
                                    }
                                    return null;

                                });
                            }
                        }
                    });

                    return new BannerViewHolder(cardView);
                }

                // Tags the image with its position, reports a banner_custom event on every bind
                // for banners that have a code, and loads the banner image or the bundled banner
                // mipmap when the URL is empty.
                @Override
                public void onBindView(Object holder, Object data, int position, int size) {
                    BannerViewHolder bannerHolder = (BannerViewHolder) holder;

                    bannerHolder.imageView.setTag(position);
                    String imageUrl = homeViewModel.mBanners.getValue().get(position).getBannerUrl();

                    //统计
                    if (!TextUtils.isEmpty(homeViewModel.mBanners.getValue().get(position).getCode())) {
                        // Sent on each bind, so a banner that the carousel binds again is reported
                        // again.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            String code_jsonObject = homeViewModel.mBanners.getValue().get(position).getCode();
                            jsonObject.put("id", code_jsonObject == null ? "" : code_jsonObject);
                            HLAggregationStatistics.sendCustomEvent(
                                    requireActivity(),
                                    "banner_custom",
                                    R.string.banner_custom,
                                    jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (TextUtils.isEmpty(imageUrl)) {
                        Glide.with(HomeFragment.this).load(R.mipmap.banner).into(bannerHolder.imageView);
                    } else {
                        Glide.with(HomeFragment.this).load(imageUrl).into(bannerHolder.imageView);
                    }

                }
            };
            // Replacing the adapter on each mBanners value restarts the carousel with the new
            // list.
            banner.setAdapter(adapter);
        });
    }

    /**
     * Entry point for taps on a category card; the position is a category index, already corrected
     * for the headers, not an adapter position.
     */
    public void onCategoryClick(int position) {
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }
        // Guards against a stale index when the list has been replaced by a shorter one since the
        // card was bound.
        if (position >= homeViewModel.mCategoeries.getValue().size()) return;
        jumpCategoryModule(homeViewModel.mCategoeries.getValue().get(position));
    }

    /**
     * Routes a category tap: URLs on the two special routes need login and open their own page
     * with isDoTask false, returning before the classify_click report; any other URL is reported
     * and then passed to URLHandler.
     */
    private void jumpCategoryModule(Items item) {
        try {
            // The sheepshearing route is tested first, so a URL matching both routes opens that
            // one.
            if (item.getJumpUrl() != null && (item.getJumpUrl().contains("/dayday/xiaoman/") || item.getJumpUrl().contains("/sheepshearing/xiaoman/"))) {
                if (HuLuUser.getCurrentUser().getValue().isLogin()) {
                    if (!TextUtils.isEmpty(item.getJumpUrl())) {
                        if (item.getJumpUrl().contains("/sheepshearing/xiaoman/")) {
                            AdSdk.click(HuLuUser.getCurrentUser().getValue().getCode(), "3528", "", "");
                            ARouter.getInstance().build("/sheepshearing/xiaoman/").withBoolean("isDoTask", false).navigation(getActivity());
                            return;
                        } else if (item.getJumpUrl().contains("/dayday/xiaoman/")) {
                            AdSdk.click(HuLuUser.getCurrentUser().getValue().getCode(), "3529", "", "");
                            ARouter.getInstance().build("/dayday/xiaoman/").withBoolean("isDoTask", false).navigation(getActivity());
                            return;
                        }
                    }
                } else {
                    // Logged-out users only get the login flow; the tap is not retried after
                    // login.
                    OneKeyHelperKt.startOneKeyProcess(requireActivity(), "0", b -> null);
                    return;
                }
            }
            //HomeFragment categoeries 点击事件埋点
            JSONObject jsonObject = new JSONObject();
            // The report carries the item's ccode as id and its jump URL, or an empty string, as
            // content; a JSONException skips only the report.
            jsonObject.put("id", item.getCcode());
            jsonObject.put("content", !TextUtils.isEmpty(item.getJumpUrl()) ? item.getJumpUrl() : "");
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "classify_click",
                    R.string.classify_click,
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(item.getJumpUrl())) {
            // handleURL returns false for URLs it cannot route, and those show the next_page_error
            // toast; items with an empty URL do nothing.
            if (!URLHandler.handleURL(requireActivity(), item.getJumpUrl())) {
                //无法处理的地址提示错误
                ToastHelper.createToastToFail(requireActivity(), getString(R.string.next_page_error));
            }
        }
    }

    /**
     * Created once in initRecyclerView; the mCategoeries observer null-checks it before calling
     * notifyDataSetChanged.
     */
    RecyclerView.Adapter adapter;
    
    /**
     * Adds 5 dp on every side of category rows only; with three headers, adapter position 3 maps
     * to index 0 and gets spacing, while position 2 maps to -1 and gets none.
     */
    RecyclerView.ItemDecoration leftDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view) - integerList.size();
            if (position >= 0){
                // Recomputed per call from the activity's density, so it follows the current
                // display.
                int spacing = DisplayUtils.dp2px(getActivity(), 5);
                outRect.top = spacing;
                outRect.bottom = spacing;
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    };

    /**
     * Sets up the two-column grid and the adapter that merges integerList headers with the
     * category list; positions below integerList.size() are headers, and the rest index
     * mCategoeries after subtracting that size.
     */
    protected void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // Headers and title items take both columns, and category cards take one, so cards
            // pair up under each title.
            @Override
            public int getSpanSize(int position) {

                if (position < integerList.size()) {
                    return 2;
                } else {
                    position = position - integerList.size();
                    // An index past the end of the list falls back to a one-column span instead of
                    // throwing.
                    if (homeViewModel.mCategoeries.getValue().size() > position && homeViewModel.mCategoeries.getValue().get(position).isTitle()) {
                        return 2;//标题横跨两格
                    } else {
                        return 1;
                    }
                }
            }
        });
        homeBinding.recyclerview.setLayoutManager(layoutManager);
        homeBinding.recyclerview.addItemDecoration(leftDecoration);
        // A zero change duration makes rebinding after notifyDataSetChanged immediate rather than
        // animated.
        if (homeBinding.recyclerview.getItemAnimator() != null) {
            homeBinding.recyclerview.getItemAnimator().setChangeDuration(0);
        }
        // Tells RecyclerView that its own size does not depend on the adapter contents, so data
        // changes do not trigger a layout of the parent.
        homeBinding.recyclerview.setHasFixedSize(true);
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Stays null for a view type outside the five constants.
                GridViewHolder holder = null;
                LayoutInflater inflater = LayoutInflater.from(getContext());
                //分类视图
                switch (viewType) {
                    //分类标题 ,占两格
                    case ViewType_Title:
                        // Title rows keep their binding on the holder, so onBindViewHolder can set
                        // the index and model without inflating again.
                        HomeTitleLayoutBinding homeTitleLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.home_title_layout, parent, false);
                        holder = new GridViewHolder(homeTitleLayoutBinding.getRoot());
                        holder.setDataBinding(homeTitleLayoutBinding);
                        break;
                    //分类下的item
                    case ViewType_Song:
                        HomeCategoryLayoutBinding homeCategoryLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.home_category_layout, parent, false);
                        holder = new GridViewHolder(homeCategoryLayoutBinding.getRoot());
                        holder.setDataBinding(homeCategoryLayoutBinding);
                        break;
                    case ViewType_Shortcuts:
                        HomeShortcutsBinding homeShortcutsBinding = DataBindingUtil.inflate(inflater, R.layout.home_shortcuts, parent, false);
                        // The shortcuts row is bound to the model and this fragment once, at
                        // creation; the lifecycle owner lets its LiveData counts update in place,
                        // without a rebind.
                        homeShortcutsBinding.setHomeViewModel(homeViewModel);
                        homeShortcutsBinding.setCallback(HomeFragment.this);
                        holder = new GridViewHolder(homeShortcutsBinding.getRoot());
                        holder.setDataBinding(homeShortcutsBinding);
                        homeShortcutsBinding.setLifecycleOwner(getViewLifecycleOwner());
                        break;
                    // The two-image block gets the model and this fragment as callback here; its
                    // images are set in onBindViewHolder from vajraDistrict.
                    case ViewType_Tasks:
                        HomeVideoRumorBinding homeRumorVideoBinding = DataBindingUtil.inflate(inflater, R.layout.home_video_rumor, parent, false);
                        homeRumorVideoBinding.setHomeViewModel(homeViewModel);
                        homeRumorVideoBinding.setCallback(HomeFragment.this);
                        holder = new GridViewHolder(homeRumorVideoBinding.getRoot());
                        holder.setDataBinding(homeRumorVideoBinding);
                        break;
                    case ViewType_Banner:
                        // Inflated without a parent and without a data binding; the Banner inside
                        // is wired through initBanners instead.
                        View convertView = inflater.inflate(R.layout.home_banner, null);
                        Banner banner = (Banner) convertView.findViewById(R.id.banner);
                        initBanners(banner);
                        holder = new GridViewHolder(convertView);
                        break;
                }

                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                // Only category and title rows depend on the position; shortcuts and banner rows
                // are fully set up at creation.
                if (holder.getItemViewType() == ViewType_Song) {
                    //分类视图
                    i = i - integerList.size();
                    // Skips binding when the list is null or the index has run past it, which
                    // happens if the list shrinks before the row is rebound.
                    if (homeViewModel.mCategoeries.getValue() == null || i >= homeViewModel.mCategoeries.getValue().size()) {
                        return;
                    }
                    ImageView mImageView = (ImageView) ((GridViewHolder) holder).itemView.findViewById(R.id.iv_bg);
                    String url = homeViewModel.mCategoeries.getValue().get(i).getBackImgUrl();
                    // Glide is not started for an invalid activity; the default background mipmap
                    // is used as the image when the URL is empty and as the placeholder otherwise,
                    // both with corners rounded by GlideRoundTransform(10).
                    if (!ActivityHelper.isInvalidActivity(getActivity())) {
                        if (TextUtils.isEmpty(url)) {
                            Glide.with(HomeFragment.this).load(R.mipmap.home_category_item_default_bg).transform(new GlideRoundTransform(10)).placeholder(R.mipmap.home_category_item_default_bg).into(mImageView);
                        } else {
                            Glide.with(HomeFragment.this).load(url).transform(new GlideRoundTransform(10)).placeholder(R.mipmap.home_category_item_default_bg).into(mImageView);
                        }
                    }

                    // Passes the category index, not the adapter position, so the layout's
                    // callback can hand it to onCategoryClick.
                    HomeCategoryLayoutBinding homeCategoryLayoutBinding = (HomeCategoryLayoutBinding) ((GridViewHolder) holder).dataBinding;
                    homeCategoryLayoutBinding.setCallback(HomeFragment.this);
                    homeCategoryLayoutBinding.setIndex(i);
                    homeCategoryLayoutBinding.setVm(homeViewModel);

                    TextView cate = (TextView) ((GridViewHolder) holder).itemView.findViewById(R.id.tag);
                    cate.setText(homeViewModel.mCategoeries.getValue().get(i).getTag());
                } else if (holder.getItemViewType() == ViewType_Title) {
                    //分类标题视图
                    i = i - integerList.size();
                    // Same bounds guard as for category cards; title rows read their text through
                    // the model and index.
                    if (homeViewModel.mCategoeries.getValue() == null || i >= homeViewModel.mCategoeries.getValue().size()) {
                        return;
                    }
                    HomeTitleLayoutBinding homeTitleLayoutBinding = (HomeTitleLayoutBinding) ((GridViewHolder) holder).dataBinding;
                    homeTitleLayoutBinding.setCallback(HomeFragment.this);
                    homeTitleLayoutBinding.setIndex(i);
                    homeTitleLayoutBinding.setVm(homeViewModel);

                } else if (holder.getItemViewType() == ViewType_Tasks) {
                    // vajraDistrict is read without a null check; this type exists only when
                    // loadBanner saw a non-null vajraDistrict.
                    HomeVideoRumorBinding homeRumorVideoBinding = (HomeVideoRumorBinding) ((GridViewHolder) holder).dataBinding;
                    homeRumorVideoBinding.setLifecycleOwner(getViewLifecycleOwner());
                    //动态设置背景
                    if (!TextUtils.isEmpty(vajraDistrict.leftImageOssKey)) {
                        // Each image is loaded only when its key is non-empty; otherwise the view
                        // keeps what the layout or a previous bind gave it.
                        Glide.with(requireContext())
                                .load(vajraDistrict.leftImageOssKey)
                                .placeholder(R.mipmap.home_pic_syy)
                                .into(homeRumorVideoBinding.knowRumour);
                    }
                    if (!TextUtils.isEmpty(vajraDistrict.rightImageOssKey)) {
                        Glide.with(requireContext())
                                .load(vajraDistrict.rightImageOssKey)
                                .placeholder(R.mipmap.home_pic_sls)
                                .into(homeRumorVideoBinding.imgSecond);
                    }

                }
            }

            // Header count plus category count; with a null list, only the headers are shown.
            @Override
            public int getItemCount() {
                if (homeViewModel.mCategoeries.getValue() == null) {
                    return integerList.size();
                } else {
                    return homeViewModel.mCategoeries.getValue().size() + integerList.size();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Header positions return the stored type directly, so the order of integerList is
                // the order on screen.
                if (position < integerList.size()) {
                    return integerList.get(position);
                }
                // For example, with integerList [Banner, Tasks, Shortcuts] position 5 becomes
                // category index 2, which is a title row if that item's isTitle() is true.
                position = position - integerList.size();//减掉头部视图
                if (homeViewModel.mCategoeries.getValue().size() > position && homeViewModel.mCategoeries.getValue().get(position).isTitle()) {
                    return ViewType_Title;
                } else {
                    return ViewType_Song;
                }
            }
        };

        if (homeBinding.recyclerview.getItemAnimator() != null) {
            homeBinding.recyclerview.getItemAnimator().setChangeDuration(0);
        }
        homeBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Rebuilds the category list from the cached server response, or from the bundled JSON file
     * when there is no cache, publishes it only if it is newer than what the model holds or the
     * model is empty, then starts the once-per-instance server time check.
     */
    private void loadDataFromLocal() {
        Apputils.log(getContext(), "loadDataFromLocal");
        // The callback gets the cached text and returns an APIListData whose first value is "0"
        // for an empty, invalid or asset result and the list size otherwise.
        LocalUserHelper.getObject(getContext(), "cache", "", "Items", (result) -> {

            try {
                // The cached text holds the JSON, the literal "split" and the update time; without
                // the separator, reading index 1 throws and the catch below returns an empty
                // result.
                String[] result_split = result.split("split");
                result = result_split[0];
                String updateTime = result_split[1];
                // Stops before any parsing or UI work when the activity is gone.
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return new APIListData<>("0", Collections.emptyList());
                }

                boolean isAssets = false;
                // An empty cache or "{}" falls back to the bundled category_song_data.json, and
                // the result is reported with size "0".
                if (TextUtils.isEmpty(result) || result.equals("{}")) {//如果没有缓存，则从本地category_song_data.json中取数据
                    isAssets = true;
                    result = FileUtils.getLocalJson("category_song_data.json", getActivity());//读本地文件
                }
                Gson gson = new Gson();
                // Parsed with the raw APIListData type, so classifyItems holds generic parsed
                // objects rather than ClassifyItems.
                APIListData apiListData = gson.fromJson(result, APIListData.class);
                if (apiListData != null && apiListData.classifyItems != null) {
                    List<Items> list = new LinkedList();
                    for (Object classifyItemsObject : apiListData.classifyItems) {
                        // Round-trips each element through JSON to turn the generic parsed object
                        // into a ClassifyItems.
                        ClassifyItems classifyItems = gson.fromJson(gson.toJson(classifyItemsObject), ClassifyItems.class);
                        if (!TextUtils.isEmpty(classifyItems.getClassifyItemCategory())) {
                            //创建一个分类标题,右上角推荐单独处理
                            if (classifyItems.getClassifyItemCategory().equals(getString(R.string.right_top_push))) {
                                // The first item of the right_top_push category becomes
                                // topRightItem; that category gets no title row and its items are
                                // not added below.
                                List<Items> items = classifyItems.getItems();
                                if (items != null && items.size() > 0) {
                                    topRightItem = items.get(0);
                                    hasTopPush = true;
                                }
                            } else {
                                // Each other category gets a title item built as new Items(name,
                                // 1) ahead of its cards; an empty category name still gets an
                                // empty title.
                                list.add(new Items(classifyItems.getClassifyItemCategory(), 1));
                            }
                        } else {
                            list.add(new Items("", 1));
                        }

                        //将分类下的item加入列表
                        List<Items> items = classifyItems.getItems();
                        // Items are reported for exposure even when they belong to the
                        // right_top_push category and are not shown in the grid.
                        for (Items item : items) {
                            if (!classifyItems.getClassifyItemCategory().equals(getString(R.string.right_top_push))) {
                                list.add(item);
                            }

                            //曝光上报
                            if (!TextUtils.isEmpty(item.getJumpUrl()))
                                if (item.getJumpUrl().contains("/sheepshearing/xiaoman/") || item.getJumpUrl().contains("/dayday/xiaoman/")) {
                                    XiaoManUtils.addHomeExposure(item.getJumpUrl());
                                }
                        }
                    }

                    // The model and headers are updated on the main thread, since the cache
                    // callback's thread is not known here.
                    getActivity().runOnUiThread(
                            () -> {
                                //转化金刚区
                                if (apiListData.vajraDistrict != null) {
                                    // Unlike loadData, the cached vajraDistrict is taken without
                                    // checking its image keys, and loadBanner then rebuilds the
                                    // headers.
                                    vajraDistrict = apiListData.vajraDistrict;
                                    loadBanner();
                                }
                                long updateTimeL = Long.parseLong(updateTime);
                                long local = Long.parseLong(homeViewModel.classifyItemUpdateTime);

                                // The list is published when the cache is newer than the model's
                                // time or the model's list is empty; for example, a cache time of
                                // 1700 against a model time of 1700 with a non-empty list keeps
                                // the current list.
                                boolean flag = true;//是否触发UI更新
                                if (updateTimeL <= local && !homeViewModel.mCategoeries.getValue().isEmpty()) {
                                    flag = false;
                                }
                                if (flag) {//符合条件才刷新
                                    // Setting the value fires the mCategoeries observer in
                                    // onCreateView, which refreshes the whole adapter.
                                    homeViewModel.mCategoeries.setValue(list);
                                    homeViewModel.classifyItemUpdateTime = updateTime;
                                }
                                // Runs whether or not the list was replaced, so a newer server
                                // list can still be fetched after the cache is shown.
                                checkUpDateTime();//检查服务端是否有更新
                            }
                    );
                    // The size string is "0" for the bundled file, so only real cached lists
                    // report their item count.
                    return new APIListData<>(isAssets ? "0" : String.valueOf(list.size()), list);
                }
                return new APIListData<>("0", Arrays.asList());
            } catch (Exception e) {
                // Any parse failure, including a missing separator, is only logged and yields an
                // empty result; the screen keeps its current list.
                Apputils.log(getContext(), "list.add = " + e.getMessage());
                return new APIListData<>("0", Arrays.asList());
            }
        });
    }

    //是否更新
    boolean isUpdated = false;

    // 检查时间是否有需要进行更新的
    private void checkUpDateTime() {
        // 本次进入首页只检查一次，如果有更新，则进行更新动作
        if (isUpdated)
            return;
        // Asks the server for the category list's update time; the check stops after one
        // successful response per instance, while a failed call leaves isUpdated false so the next
        // loadDataFromLocal tries again.
        APIService.getAPICore().updateTime(1, null).enqueue(new Callback<APIResult<String>>() {

            @Override
            public void onResponse(Call<APIResult<String>> call, Response<APIResult<String>> response) {

                Apputils.log(getContext(), "checkUpDateTime---onResponse " + response.raw().toString());

                if (APIHelper.checkObjectResponse(response)) {
                    // Set before parsing, so a successful response ends further checks even if the
                    // time is not newer.
                    isUpdated = true;
                    long serverDate = Long.parseLong(response.body().data);
                    // The stored time comes from MMKV, written by loadData, not from the model;
                    // "0" means no server list has been stored yet, so any positive server time
                    // triggers a fetch.
                    long localDate = Long.parseLong(MMKV.defaultMMKV().decodeString(KEY_CLASSIFY_ITEM_UPDATE_TIME, "0"));
                    boolean flag = serverDate > localDate;
                    Apputils.log(getContext(), "checkUpDateTime---flag=" + flag + " localDate =" + HomeViewModel.getDateString(localDate) + "  serverDate = " + HomeViewModel.getDateString(serverDate));
                    // For example, a server time of 1710 against a stored 1700 fetches the first
                    // 60 categories; equal times fetch nothing.
                    if (flag) {
                        loadData(categoerPageSize);
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResult<String>> call, Throwable t) {

                Apputils.log(getContext(), "checkUpDateTime---onFailure " + t.getMessage());

            }
        });

    }

    /**
     * Rebuilds integerList in on-screen order: starting from [Shortcuts], inserting Tasks at the
     * front when vajraDistrict is set and then Banner at the front when banners exist gives at
     * most [Banner, Tasks, Shortcuts].
     */
    private void loadBanner() {

        // Cleared first because every caller rebuilds the whole header list; the adapter picks up
        // the change on its next notifyDataSetChanged.
        integerList.clear();

        integerList.add(ViewType_Shortcuts);

        List<HlBanner> items = TaskActionManager.getSharedManager().getBannersList();
        if (vajraDistrict != null) {
            integerList.add(0, ViewType_Tasks);
        }
        if (items.size() > 0) {
            // The list was just checked as non-empty, so hasBanner is true here.
            hasBanner = TaskActionManager.Companion.getSharedManager().getBannersList().size() > 0;
            if (hasBanner) {
                integerList.add(0, ViewType_Banner);
            }
            // Only a non-empty list is published; when banners disappear, the Banner header is
            // dropped but mBanners keeps its last list.
            homeViewModel.mBanners.setValue(items);
            //banner曝光上报
            for (HlBanner item : items) {
                // Each banner whose URL is on one of the two routes is reported for exposure every
                // time the headers are rebuilt.
                if (!TextUtils.isEmpty(item.getJumpUrl()))
                    if (item.getJumpUrl().contains("/sheepshearing/xiaoman/") || item.getJumpUrl().contains("/dayday/xiaoman/")) {

                        XiaoManUtils.addHomeExposure(item.getJumpUrl());
                    }
            }
        }
    }

    /**
     * Page size passed to the server when checkUpDateTime finds a newer category list.
     */
    private int categoerPageSize = 60;

    //从Server获取分类的数据
    private void loadData(int page_size) {
        Apputils.log(getContext(), "loadData =");

        // Fetches page 1 of the category list from the server, rebuilds the grid list the same way
        // as the cache loader, and then stores the new time and the raw response.
        APIService.getAPICore().getItemList(1, page_size).enqueue(new Callback<APIResult<APIListData<ClassifyItems>>>() {

            @Override
            public void onResponse(Call<APIResult<APIListData<ClassifyItems>>> call, Response<APIResult<APIListData<ClassifyItems>>> response) {
                // A response that arrives after the activity is gone is dropped, with no model or
                // cache write.
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return;
                }

                if (!APIHelper.checkListResponse(response)) {
                    return;
                }

                try {
                    APIListData itemsListData = response.body().data;
                    // Runs before the list is published, so the headers rebuilt by loadBanner are
                    // in place when the mCategoeries observer refreshes the adapter.
                    handlerVajraDistrict(itemsListData.vajraDistrict);
                    List<Items> list = new LinkedList();
                    // Reset so that a server list without the right_top_push category clears the
                    // flag; topRightItem keeps its old value.
                    hasTopPush = false;
                    for (ClassifyItems classifyItems : (List<ClassifyItems>) itemsListData.classifyItems) {
                        if (!TextUtils.isEmpty(classifyItems.getClassifyItemCategory())) {
                            //创建一个分类标题,右上角推荐单独处理
                            if (classifyItems.getClassifyItemCategory().equals(getString(R.string.right_top_push))) {
                                List<Items> items = classifyItems.getItems();
                                if (items != null && items.size() > 0) {
                                    topRightItem = items.get(0);
                                    hasTopPush = true;
                                }
                            } else {
                                list.add(new Items(classifyItems.getClassifyItemCategory(), 1));
                            }
                        } else {
                            list.add(new Items("", 1));
                        }

                        //将分类下的item加入列表
                        List<Items> items = classifyItems.getItems();
                        for (Items item : items) {
                            if (!classifyItems.getClassifyItemCategory().equals(getString(R.string.right_top_push))) {
                                list.add(item);
                            }

                            //曝光上报
                            if (!TextUtils.isEmpty(item.getJumpUrl()))
                                if (item.getJumpUrl().contains("/sheepshearing/xiaoman/") || item.getJumpUrl().contains("/dayday/xiaoman/")) {
                                    XiaoManUtils.addHomeExposure(item.getJumpUrl());
                                }
                        }
                    }

                    // Read before the new time is written below; "0" marks the first server load,
                    // which skips the update animation.
                    String localTime = MMKV.defaultMMKV().decodeString(KEY_CLASSIFY_ITEM_UPDATE_TIME, "0");
                    Apputils.log(getContext(), " updateTime =" + itemsListData.updateTime + "  localTime =" + localTime);
                    if (!"0".equals(localTime)) {//不是第一次到达首页
                        if (!TextUtils.equals(localTime, itemsListData.updateTime)) {//有更新
                            // The circle animation plays only when an earlier server time was
                            // stored and the new one differs from it.
                            AnimatorDialogHelper.popCircle(getActivity());
                        }
                    }

                    // Publishing the list triggers the adapter refresh; the model's time is set to
                    // match, so the next cache read with the same time is skipped.
                    homeViewModel.mCategoeries.setValue(list);
                    homeViewModel.classifyItemUpdateTime = itemsListData.updateTime;
                    Apputils.log(getContext(), "isUpdate = homeViewModel.mCategoeries.setValue");
                    // Stored after the comparison above; writing it first would make the
                    // comparison always equal and hide the animation.
                    MMKV.defaultMMKV().encode(KEY_CLASSIFY_ITEM_UPDATE_TIME, itemsListData.updateTime);

                    // The raw response data is written back to the cache that loadDataFromLocal
                    // reads, through LocalUserHelper; the completion callback is ignored.
                    LocalUserHelper.putObject(getContext(),
                            "cache", "", "Items", response.body().data, b -> {});

                } catch (Exception e) {
                    Apputils.log(getContext(), "list.add e= " + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<APIResult<APIListData<ClassifyItems>>> call, Throwable t) {
                if (ActivityHelper.isInvalidActivity(getActivity())) {
                    return;
                }
            }
        });
    }

    /**
     * Keeps the two-image block only when both image keys are non-empty; otherwise it clears it,
     * and loadBanner drops the Tasks header on the next adapter refresh.
     */
    private void handlerVajraDistrict(VajraDistrict vajraDistrict) {
        if (vajraDistrict == null || TextUtils.isEmpty(vajraDistrict.leftImageOssKey) || TextUtils.isEmpty(vajraDistrict.rightImageOssKey)) {
            this.vajraDistrict = null;
        } else {
            this.vajraDistrict = vajraDistrict;
        }
        loadBanner();
    }

    /**
     * Shortcut handler for recent songs; it needs no login and reports source "2" before opening
     * the recents page.
     */
    public void onRecentItems() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", "2");
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "homem_click",
                    R.string.homem_click,
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //跳转页面
        ARouter.getInstance().build("/song/recents/").navigation(getActivity());
    }

    /**
     * Shortcut handler for liked songs: logged-out users get the login flow with source "3" and
     * nothing else; logged-in users are reported with source "1" and sent to the liked page.
     */
    public void onILikedItems() {
        //未登录跳转登录
        if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
            OneKeyHelperKt.startOneKeyProcess(requireActivity(), "3", b -> null);
            return;
        }


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", "1");
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "homem_click",
                    R.string.homem_click,
                    jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //跳转页面
        ARouter.getInstance().build("/song/liked/").navigation(getActivity());
    }

    /**
     * Shortcut handler for downloads: requires login, then the write-storage permission, before
     * reporting source "0" and opening the downloads page.
     */
    public void onDownloadedItems() {

        //未登录跳转登录
        if (!HuLuUser.getCurrentUser().getValue().isLogin()) {
            OneKeyHelperKt.startOneKeyProcess(requireActivity(), "3", b -> null);
            return;
        }

        // -1 is PackageManager.PERMISSION_DENIED; instead of requesting the permission, a dialog
        // sends the user to the app's system settings page.
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
            //拒绝
            DialogAlterHelper.showSingleButtonDialog(getActivity(), "我的下载需要开启存储权限", v -> {
                //去权限页
                startActivity(MobileInfoUtils.getAppDetailSettingIntent(getActivity()));
            });
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("source", "0");
                HLAggregationStatistics.trackClickEvent(
                        requireActivity(),
                        "homem_click",
                        R.string.homem_click,
                        jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //允许权限，进入下载页
            ARouter.getInstance().build("/song/downloads/").navigation(getActivity());
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    final int MY_PERMISSIONS_REQUEST = 132;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Collects the permissions that were not granted (any result other than 0,
        // PERMISSION_GRANTED); with none denied it reruns onDownloadedItems, which now passes the
        // permission check.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            Apputils.log(getContext(), "SongsFragment onRequestPermissionsResult grantResults = " + Arrays.toString(grantResults));

            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != 0) {
                    list.add(permissions[i]);
                }
            }

            Apputils.log(getContext(), "SongsFragment onRequestPermissionsResult list.isEmpty() = " + list.isEmpty() + " list = " + list);
            if (list.isEmpty()) {
                //全部允许
                onDownloadedItems();
            } else {
                //普通安卓权限拒绝逻辑
                ArrayList<String> permissionList = new ArrayList();
                // shouldShowRequestPermissionRationale returns false for permissions the user has
                // blocked from further prompts, and only those lead to the settings dialog; other
                // denials show nothing.
                for (String mPermission : list) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), mPermission)) {//false表示用户选择了不再提示
                        permissionList.add(mPermission);
                    }
                }

                Apputils.log(getContext(), "SongsFragment onRequestPermissionsResult permissionList.isEmpty() = " + list.isEmpty() + " permissionList = " + permissionList);
                if (!permissionList.isEmpty()) {
                    DialogAlterHelper.showSingleButtonDialog(getActivity(), "去开启存储权限", v -> {
                        //去权限页
                        startActivity(MobileInfoUtils.getAppDetailSettingIntent(getActivity()));
                    });

                }
            }
        }
    }

    //金刚区
    public void onVideoLoad() {
        // Right image of the two-image block: reports the tap with its right jump URL and opens
        // that URL; it does nothing while vajraDistrict is null.
        if (vajraDistrict != null) {
            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "transformer_click",
                    getString(R.string.transformer_click),
                    new NSCustom(getActivity().getComponentName().getShortClassName(),
                            "", vajraDistrict.rightJumpUrl).toJSONObject());
            URLHandler.handleURL(getActivity(), vajraDistrict.rightJumpUrl);
        }
    }

    //金刚区
    public void onRumorLoad() {
        // Left image of the two-image block, handled like onVideoLoad but with leftJumpUrl.
        if (vajraDistrict != null) {

            HLAggregationStatistics.trackClickEvent(
                    requireActivity(),
                    "transformer_click",
                    getString(R.string.transformer_click),
                    new NSCustom(requireActivity().getComponentName().getShortClassName(),
                            "", vajraDistrict.leftJumpUrl).toJSONObject());

            URLHandler.handleURL(requireActivity(), vajraDistrict.leftJumpUrl);
        }
    }


    /**
     * On each change of the current user, recomputes the recent, liked and downloaded counts for
     * that user; the recent count here comes from local storage even for logged-in users, while
     * updateRecents asks the server.
     */
    void bindLocalUserData() {
        HuLuUser.getCurrentUser().observe(getViewLifecycleOwner(), user -> {
            mSongLikedCount = 0;
            // A null list from local storage counts as 0.
            LocalUserHelper.getRecentsSongs(getContext(), user.getCode(), (list) ->
                    homeViewModel.mRecentsCount.setValue(String.valueOf(list == null ? 0 : list.size())));

            //获取收藏个数
            HuLuUser.getCurrentUser().getValue().getLikedSongs(getContext(), 1, 1,
                    pair -> {
                        // The liked count is read from the second value of the pair returned for
                        // page 1 with size 1; a null pair leaves the displayed value unchanged.
                        if (pair == null){
                            return;
                        }
                        mSongLikedCount = pair.second;
                        homeViewModel.mLikedCount.setValue(String.valueOf(mSongLikedCount));
                    });
            // Downloaded songs are counted by the current user's code, so switching users switches
            // the count.
            updateDownloaded();
        });
    }

    /**
     * EventBus subscribers run on the main thread, so each one can write LiveData with setValue
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        updateDownloaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongLikeEvent songLikeEvent) {
        updateLikedSong();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetButtonAvailable(SearchButtonEvent searchButtonEvent) {
        // Enables the search button that initSearchBar left unclickable.
        searchButton.setClickable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongChanged(RecentSongChangeEvent event) {
        updateRecents();
    }

    /**
     * Counts the downloaded song codes stored for the current user's code and shows the count as a
     * string.
     */
    void updateDownloaded() {
        List<String> codes = DownloaderService.getDownloadedCodeListWithContext(getContext(), HuLuUser.getCurrentUser().getValue().getCode(), false);
        homeViewModel.mMyDownloadsCount.setValue(String.valueOf(codes.size()));
    }

    /**
     * Logged-in users get the server's total from a one-row page; logged-out users get the size of
     * the local recent list.
     */
    void updateRecents() {
        mSongRecentsCount = 0;

        if (HuLuUser.getCurrentUser().getValue().isLogin()) {
            APIService.getAPICore().getRecordSongListByUserToken(1, 1, HuLuUser.getCurrentUser().getValue().getToken()).enqueue(new Callback<APIResult<APIListData<Song>>>() {
                @Override
                public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                    if (ActivityHelper.isInvalidActivity(getActivity())) {
                        return;
                    }

                    // A failed check or an empty total still publishes mSongRecentsCount, which
                    // was reset to 0, so the shortcut shows "0".
                    if (APIHelper.checkListResponse(response)) {
                        APIResult<APIListData<Song>> result = response.body();
                        if (result.data != null) {
                            String countStr = result.data.total;
                            if (!TextUtils.isEmpty(countStr)) {
                                mSongRecentsCount = Integer.parseInt(countStr);
                            }
                        }
                    }
                    homeViewModel.mRecentsCount.setValue(String.valueOf(mSongRecentsCount));
                }

                // A network failure leaves the displayed count as it was; only the field was
                // reset.
                @Override
                public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                    if (ActivityHelper.isInvalidActivity(getActivity())) {
                        return;
                    }
                }
            });
        } else {
            // The local list is looked up by the current user's code, and a null list counts as 0.
            LocalUserHelper.getRecentsSongs(getContext(), HuLuUser.getCurrentUser().getValue().getCode(), list -> {
                mSongRecentsCount = list == null ? 0 : list.size();
                homeViewModel.mRecentsCount.setValue(String.valueOf(mSongRecentsCount));
            });
        }
    }

    /**
     * Requests one liked song only to read the total from the second value of the pair; a null
     * pair skips the LiveData update.
     */
    void updateLikedSong() {
        mSongLikedCount = 0;
        HuLuUser.getCurrentUser().getValue().getLikedSongs(getContext(), 1, 1,
                pair -> {
                    if (pair == null){
                        return;
                    }
                    mSongLikedCount = pair.second;
                    homeViewModel.mLikedCount.setValue(String.valueOf(mSongLikedCount));
                });

    }

    /**
     * Holder for every grid row; the binding is set by onCreateViewHolder for all types except the
     * banner row.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        Button button;

        ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ViewDataBinding _dataBinding) {
            dataBinding = _dataBinding;
        }

        public GridViewHolder(View itemView) {
            super(itemView);
            // null when the row's layout has no view with that id.
            button = (Button) itemView.findViewById(R.id.button);
        }
    }

    /**
     * Called by HttpErrorFragment's retry; it broadcasts a HomeUpdateEvent only while the activity
     * is still usable.
     */
    @Override
    public void onUpdate() {
        if (ActivityHelper.isInvalidActivity(getActivity()))
            return;

        EventBus.getDefault().post(new HomeUpdateEvent());
    }
}
