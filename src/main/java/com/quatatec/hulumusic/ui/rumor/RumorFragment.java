/*
 * Displays a paged rumor list in a RecyclerView and leaves fetching to a RumorFragmentDataSource
 * set through the dataSource LiveData. Setting a source resets emptyMode, whose observer clears
 * the list and calls loadData for page 1. Binding the last loaded row requests the next page, and
 * each reply either replaces the list (page 1) or is appended to a copy. The list lives in
 * RumorsViewModel.rumor, and every change to it or to configuration redraws the whole adapter. Row
 * taps come back through onClickRumor, which opens details or shares to WeChat and records
 * analytics.
 */
package com.quatatec.hulumusic.ui.rumor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quavevex.bean.api.Rumor;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.databinding.FragmentRumorBinding;
import com.quatatec.hulumusic.databinding.RumorItemLayoutBinding;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.GlideRoundTransform;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.wxapi.WXShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RumorFragment extends Fragment {

    /**
     * Rows requested per page, for the first load and for each next-page load.
     */
    static final int pageSize = 40;
    /**
     * Created in onCreate, so a host can set it only after that; every set triggers a full reload
     * from page 1.
     */
    public MutableLiveData<RumorFragmentDataSource> dataSource;
    /**
     * true selects the unlock analytics events and passes isLocked "1" to details; false selects
     * the history events and "0".
     */
    public boolean isLocked;
    /**
     * Added to the unlock view analytics of each bound row.
     */
    public String source="";
    private RumorsViewModel mRumorsViewModel;
    private RecyclerView.Adapter adapter;
    private boolean isLoading;
    /**
     * Page of the request now in flight; loadData compares it so that a page-1 reload can override
     * a pending later page.
     */
    private int loadingPage;
    /**
     * Incremented for each request started; a callback carrying an older number is dropped.
     */
    private int loadGeneration;
    @BindView(R.id.rumor_recycler)
    protected RecyclerView recyclerView;
    private int page = 1;
    /**
     * Last page whose data was applied; the next-page request asks for currentPage + 1.
     */
    private int currentPage = 1;
    private WXShare wxShare;
    private String mRumorNextTime;
    MutableLiveData<Integer> notifyItemReloadByRumorIndex;

    public static RumorFragment newInstance() {
        return new RumorFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider builds it through the no-argument RumorsViewModel constructor, which
        // creates the list, configuration and emptyMode data used here.
        mRumorsViewModel = new ViewModelProvider(this).get(RumorsViewModel.class);
        dataSource = new MutableLiveData<>();
        notifyItemReloadByRumorIndex = new MutableLiveData<>(-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentRumorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rumor, container, false);
        binding.setRumorViewModel(mRumorsViewModel);
        // ButterKnife must bind recyclerView before initRecyclerView sets its adapter.
        ButterKnife.bind(this, binding.getRoot());
        initRecyclerView();
        mRumorsViewModel.configuration.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
            }
        });
        dataSource.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object dataSource) {
                // setValue notifies observers even when the mode is already EMPTY_MODE_NONE, so
                // each new data source forces the reload below.
                mRumorsViewModel.emptyMode.setValue(RumorFragmentViewModel.EMPTY_MODE_NONE);
            }
        });
        mRumorsViewModel.emptyMode.observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                // Any mode other than EMPTY_MODE_DATA empties the list and fetches page 1; this
                // also fires once on registration, when no data source may be set yet and loadData
                // just returns.
                if (mode == RumorFragmentViewModel.EMPTY_MODE_DATA) {
                    return;
                }
                getRumor().setValue(new APIListData("0", Arrays.asList()));
                loadData(1, pageSize);
            }
        });

        return binding.getRoot();
    }

    public void initRecyclerView() {
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RumorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RumorItemLayoutBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.rumor_item_layout, parent, false);
                View view = binding.getRoot();
                RumorItemViewHolder holder = new RumorItemViewHolder(view, binding);
                // Each row gets its own RumorsViewModel and this fragment as its callback; the
                // activity as lifecycle owner lets the row's LiveData fields refresh its views.
                binding.setLifecycleOwner(getActivity());
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Rows index straight into pagelist, so this method and getItemCount read the same
                // LiveData value.
                final Rumor rumors = getRumor().getValue().pagelist.get(position);
                RumorItemViewHolder appHolder = (RumorItemViewHolder) holder;
                appHolder.viewModel.setRumors(rumors);
                GlideToImage(rumors.getScoverUrl(), appHolder.mRumorImage);
                // Reaching the last loaded item while more remain triggers the next page
                if (position == getRumor().getValue().pagelist.size() - 1) {
                    if (getRumor().getValue().total != null) {
                        // total is a string parsed on each check. With total "95" and 40 rows
                        // loaded, binding position 39 loads page currentPage + 1 since 39 < 94;
                        // once all 95 are shown, position 94 stops paging. A non-numeric total
                        // throws NumberFormatException.
                        if (position < Integer.valueOf(getRumor().getValue().total) - 1) {
                            loadData(currentPage + 1, pageSize);
                        }
                    }
                }
                // A view event is sent on every bind, rebinds after notifyDataSetChanged included.
                if (isLocked) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("rumorcode", rumors.getCode());
                        data.put("source", source);
                        HLAggregationStatistics.sendPageViewEvent(getContext(), "rumor_unlock_view_page", R.string.rumor_unlock_view_page, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("rumorcode", rumors.getCode());
                        // status is "1" when nextReviewTime starts with "-", "0" otherwise, and
                        // left out when it is null.
                        if(rumors.getNextReviewTime() != null)
                            data.put("status", rumors.getNextReviewTime().startsWith("-") ? "1" : "0");
                        HLAggregationStatistics.sendPageViewEvent(getContext(), "rumor_history_view_page", R.string.rumor_history_view_page, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public int getItemCount() {
                return getRumor().getValue().pagelist.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // Any new list value, appended pages included, redraws every row.
        getRumor().observe(this.getViewLifecycleOwner(), new Observer<APIListData<Rumor>>() {
            @Override
            public void onChanged(APIListData<Rumor> data) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onClickRumor(RumorsViewModel appViewModel, int clickType) {
        // Taps that RepeatClick counts as a fast double click are ignored.
        if (RepeatClick.isFastDoubleClick()) {
            return;
        }
        final Rumor rumors = appViewModel.rumorMutableLiveData.getValue();
        // Title and description are read before clickType is checked, so the details tap also
        // needs them non-null.
        final String rumorsTitle = appViewModel.rumorTitle.getValue().toString();
        final String url = HuluMusicApplication.getInstance().shareBaseUrl + "/html/rumor.html?code=" + rumors.getCode();
        final String rumorDesc = appViewModel.rumorDesc.getValue().toString();
        // clickType 0 opens details; any other value shares the rumor link to WeChat with the
        // row's title and description and tracks a share click.
        if (clickType == 0) {
            onToRumorDetails(rumors);
        } else {
            wxShare = new WXShare(getContext());
            wxShare.shareUrl(0, getContext(), url, rumorsTitle, rumorDesc);
            try {
                JSONObject data = new JSONObject();
                data.put("rumorcode", rumors.getCode());
                // source is "0" for the locked list and "1" otherwise; status tells whether the
                // current user has WeChat bound.
                data.put("source", isLocked ? "0" : "1");
                data.put("origin", "3");
                data.put("status", HuLuUser.getCurrentUser().getValue().isWXBound() ? "1" : "0");
                HLAggregationStatistics.trackClickEvent(getContext(), "rumor_share__click", R.string.rumor_share__click, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    //跳转细节
    public void onToRumorDetails(Rumor rumors) {
        // The click is tracked before navigating; a JSON failure is printed and does not stop
        // navigation.
        try {
            JSONObject data = new JSONObject();
            data.put("rumorcode", rumors.getCode());
            if (isLocked) {
                HLAggregationStatistics.trackClickEvent(getContext(), "rumor_unlock_click", R.string.rumor_unlock_click, data);
            } else {
                HLAggregationStatistics.trackClickEvent(getContext(), "rumor_history_click", R.string.rumor_history_click, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Opens details for a result with request code 1, passing the Rumor, its code and isLocked
        // as "1" or "0".
        ARouter.getInstance()
                .build("/rumor/details/")
                .withSerializable("mRumor", rumors)
                .withString("isLocked", isLocked ? "1" : "0")
                .withString("code", rumors.getCode())
                .navigation(getActivity(), 1);
    }

    /**
     * Holds a per-row RumorsViewModel bound to the row layout; onBindViewHolder calls setRumors on
     * it to show another rumor.
     */
    class RumorItemViewHolder extends RecyclerView.ViewHolder {
        public TextView mRumorTitle;
        public TextView mRumorSourceInfo;
        public ImageView mRumorImage;
        public ImageButton imageButton;
        public RumorsViewModel viewModel;
        RumorItemLayoutBinding binding;

        public RumorItemViewHolder(View rootView, RumorItemLayoutBinding binding) {
            super(rootView);
            this.binding = binding;
            this.viewModel = new RumorsViewModel();
            binding.setVm(viewModel);
            binding.setCallback(RumorFragment.this);
            this.mRumorTitle = (TextView) rootView.findViewById(R.id.rumor_title);
            this.mRumorSourceInfo = (TextView) rootView.findViewById(R.id.rumor_source_info);
            this.mRumorImage = (ImageView) rootView.findViewById(R.id.rumor_image);
            this.imageButton = (ImageButton) rootView.findViewById(R.id.rumor_share);
        }
    }

    /**
     * The one list read by the adapter and written by loadData and the emptyMode observer.
     */
    protected MutableLiveData<APIListData<Rumor>> getRumor() {
        return mRumorsViewModel.rumor;
    }

    protected void loadData(int targetPage, int pageSize) {
        // Only one page request may be in flight, except that a page-1 reload supersedes a later
        // page request. The callback must clear this flag, or paging stops.
        if (isLoading && (targetPage != 1 || loadingPage == 1)) return;
        isLoading = true;
        loadingPage = targetPage;
        // A new generation marks any earlier in-flight reply as stale. Example: page 3 loads as
        // generation 5; a page-1 reload passes the guard because loadingPage is 3 and takes
        // generation 6, so the page-3 reply is dropped and isLoading stays true until page 1
        // answers.
        final int generation = ++loadGeneration;

        if (dataSource.getValue() != null) {
            // The callback calls LiveData.setValue, so it has to run on the main thread.
            dataSource.getValue().onNeedLoadData(targetPage, pageSize, (int httpResponsePage, int httpResponseSize, final APIListData<Rumor> httpResponseData, String errCode, String errMsg) -> {
                if (generation != loadGeneration) {
                    return;
                }
                // Setting emptyMode before clearing isLoading blocks the observer's reentrant
                // loadData(1) at the guard; clearing the flag first would request page 1 again
                // after each empty reply.
                if (targetPage == 1 && (httpResponseData == null || httpResponseData.pagelist == null || httpResponseData.pagelist.size() == 0)) {
                    mRumorsViewModel.emptyMode.setValue(RumorFragmentViewModel.EMPTY_MODE_NONE);
                    isLoading = false;
                    currentPage = httpResponsePage;
                    return;
                }
                if (httpResponseData != null && httpResponseData.pagelist != null) {
                    // Page 1 replaces the list; a later page is appended to a copy of the current
                    // list so the LiveData receives a new value, with total taken from the new
                    // reply.
                    if (httpResponsePage == 1) {
                        getRumor().setValue(httpResponseData);
                    } else {
                        List<Rumor> pagelist = new ArrayList<Rumor>(getRumor().getValue().pagelist);

                        pagelist.addAll(httpResponseData.pagelist);
                        mRumorsViewModel.rumor.setValue(new APIListData(httpResponseData.total, pagelist));
                    }
                    // A reply with null data leaves currentPage unchanged, so a later bind of the
                    // last row asks for the same page again.
                    currentPage = httpResponsePage;
                }
                isLoading = false;
            });
        } else {
            // With no data source nothing is requested and the flag is cleared at once.
            isLoading = false;
        }
    }

    private void GlideToImage(String Url, ImageView imageView) {
        // Glide.with(this) ties the request to this fragment's lifecycle; rumor_default shows
        // until the cover loads.
        Glide.with(this)
                .load(Url)
                .placeholder(R.mipmap.rumor_default)
                .transform(new GlideRoundTransform(6))
                .into(imageView);
    }

    /**
     * Display options held in the configuration LiveData; replacing that value redraws the list.
     */
    public static class RumorFragmentConfig {
        public Boolean hideLikedButton = false;
        public Boolean showLoadMore = true;
    }

    public interface RumorDetailsCallback {
        /**
         * Same shape as RumorFragmentDataSourceCallback, with a requestCode added.
         */
        void onData(int page, int size, APIListData<Rumor> appList, String errCode, String errMsg, String requestCode);
    }

    public interface RumorFragmentDataSourceCallback {
        /**
         * page and size echo the request; appList may be null, which loadData treats as no new
         * data.
         */
        void onData(int page, int size, APIListData<Rumor> appList, String errCode, String errMsg);
    }

    /**
     * onNeedLoadData must call back for each request, or isLoading stays true and no later page is
     * fetched.
     */
    public interface RumorFragmentDataSource {
        void onNeedLoadData(int page, int size, RumorFragmentDataSourceCallback callback);

        boolean showDefaultDataForEmpty();

        void onLoadDataForEmpty(RumorFragmentDataSourceCallback callback);
    }
}
