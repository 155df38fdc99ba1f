/*
 * Shows recitation categories as a two-column grid of gradient tiles, filled first from a local
 * copy and then refreshed from the network. onViewCreated starts loadDataFromLocal, which parses
 * the cached JSON or, when the cache is empty or "{}", the bundled asset. It publishes that list
 * to the view model's mCategoeries and returns a total that tells loadData whether to publish the
 * network result or only rewrite the cache. The observer set in onCreateView redraws the grid on
 * every change and posts a HomeErrorEvent when the list is non-empty. Each tile's binding gets
 * this fragment as callback, and onCategoryClick logs a click and routes to the category songs
 * page.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.gson.Gson;
import com.quavevex.bean.api.Category;
import com.quavevex.bean.events.HomeErrorEvent;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.BuildConfig;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.databinding.RecitationCategoryMoreLayoutBinding;
import com.quatatec.hulumusic.thread.ThreadHelper;
import com.quatatec.hulumusic.ui.home.HomeViewModel;
import com.quatatec.hulumusic.ui.recitation.viewmodel.RecitationViewModel;
import com.quatatec.hulumusic.user.LocalUserHelper;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.DisplayUtils;
import com.quatatec.hulumusic.utils.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CategoryMoreFragment extends Fragment {

    /**
     * Scoped to this fragment by ViewModelProvider(this). Its mCategoeries list is what the
     * adapter reads for both item count and binding.
     */
    RecitationViewModel homeViewModel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The only view type getItemViewType returns, so the check in onBindViewHolder always passes.
     */
    private static final int ViewType_Category = 1;
    private RecyclerView.Adapter categoryAdapter;

    /**
     * Evaluates to 60 when BuildConfig.IS_PRODUCTION is true and to 3 otherwise.
     */
    public int cacheUpdateTime = BuildConfig.IS_PRODUCTION ? 1 * 60 : 3;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        homeViewModel =
                new ViewModelProvider(this).get(RecitationViewModel.class);
        View root = inflater.inflate(R.layout.fragment_category_more, container, false);

        // Binding has to come before initCategoryRecyclerView, because recyclerview stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, root);

        initCategoryRecyclerView();

        // Tied to the view lifecycle, so updates stop once the view is destroyed and resume on the
        // next view.
        homeViewModel.mCategoeries.observe(getViewLifecycleOwner(), new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> categories) {
                // Only a non-empty list posts the event, but an empty list still falls through and
                // refreshes the grid.
                if (categories.size() > 0){
                    EventBus.getDefault().post(new HomeErrorEvent());
                }
                // Guards against a change that arrives before initCategoryRecyclerView has created
                // the adapter.
                if (categoryAdapter!= null)
                categoryAdapter.notifyDataSetChanged();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRetainInstance(true);

        // Runs after the observer is registered, so the locally loaded list reaches the grid.
        loadDataFromLocal();
    }


    /**
     * Keeps the inflated data binding with the holder, so onBindViewHolder can set variables on it
     * without inflating again.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding dataBinding;
        Button button;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ViewDataBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public GridViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
        }
    }

    /**
     * Ignores a tap whose index lies at or past the current list size, which can happen if the
     * list changed after binding.
     */
    public void onCategoryClick(int index){

        if (index >= homeViewModel.mCategoeries.getValue().size()) return;
        Category mCategory = homeViewModel.mCategoeries.getValue().get(index);
        // Only put can throw JSONException here. Catching it lets navigation still happen when the
        // analytics parameters fail.
        try {
            JSONObject params = new JSONObject();
            params.put("classifyid", mCategory.getCode());
            HLAggregationStatistics.trackClickEvent(getContext(), "poetryc_click", R.string.poetryc_click, params);
        } catch (JSONException e){
            e.printStackTrace();
        }
        // Opens the category songs route with pageType "1" and passes the tapped Category as a
        // serializable extra.
        ARouter.getInstance().build("/category/songs/")
                .withString("pageType", "1")
                .withSerializable("category", mCategory)
                .navigation(getActivity());
    }

    /**
     * When useCache is true, a local list is already on screen. The response then only rewrites
     * the cache and does not change the grid. Example: the cache held 12 categories, so the total
     * is "12" and useCache is true. The grid keeps those 12, and the new response is stored under
     * "recitation_category".
     */
    private void loadData(int type, int pageSize, boolean useCache){
        Call<APIResult<APIListData<Category>>> getCateloyies = APIService.getRecitation().getCategoryList(type, pageSize);
        getCateloyies.enqueue(new Callback<APIResult<APIListData<Category>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Category>>> call, Response<APIResult<APIListData<Category>>> response) {
                // Drops the response if the hosting activity is no longer valid, so the view model
                // and context are not touched after it goes away.
                if (ActivityHelper.isInvalidActivity(getActivity())) return;
                // A failed check leaves both the displayed list and the cache as they were.
                boolean success = APIHelper.checkListResponse(response);
                if (!success) return;
                if (!useCache)
                    homeViewModel.mCategoeries.setValue(response.body().data.pagelist);

                // Stores the whole APIListData, total included, under the same key that
                // loadDataFromLocal reads. The completion result is ignored.
                LocalUserHelper.putObject(getContext(), "cache", "","recitation_category", response.body().data, new ThreadHelper.RunOnThreadHandler<Boolean>() {
                    @Override
                    public void onFinished(@org.jetbrains.annotations.Nullable Boolean result) {
                    }
                });
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Category>>> call, Throwable t) {
                // A network failure leaves whatever the local load displayed.
                if (ActivityHelper.isInvalidActivity(getActivity())) return;

            }
        });
    }

    protected void initCategoryRecyclerView() {
        // Two spans with every item taking one, so the grid always has two tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int index = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns a negative value for a view being removed, which
                // gets no offsets.
                if (index < 0) return;
                int padding = DisplayUtils.dp2px(getActivity(), 6);

                outRect.top = padding;
                outRect.bottom = padding;
                // Even positions form the left column and odd positions the right, so outer edges
                // are flush and the middle gap is two paddings. Example: index 3 is odd, so it
                // gets left 6dp and right 0, and index 2 gets left 0 and right 6dp.
                outRect.left = index % 2 == 0 ? 0 : padding;
                outRect.right = index % 2 == 1 ? 0 : padding;

            }
        });
        recyclerview.setHasFixedSize(true);
        categoryAdapter = new RecyclerView.Adapter() {

            // Create new views (invoked by the layout manager)
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecitationCategoryMoreLayoutBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.recitation_category_more_layout, parent, false);
                GridViewHolder vh = new GridViewHolder(dataBinding.getRoot());
                vh.setDataBinding(dataBinding);
                return vh;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                int viewType = holder.getItemViewType();
                if (viewType == CategoryMoreFragment.ViewType_Category) {

                    GridViewHolder gridViewHolder = (GridViewHolder) holder;
                    // Cycles the shared color table by position. With 5 color pairs, position 7
                    // would use pair 2. The gradient runs from top-left to bottom-right with 10dp
                    // corners.
                    int[] color = HomeViewModel.colors.get(position % HomeViewModel.colors.size());
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, color);
                    gradientDrawable.setCornerRadius(DisplayUtils.dp2px(getActivity(), 10));
                    gridViewHolder.itemView.setBackground(gradientDrawable);

                    RecitationCategoryMoreLayoutBinding binding = (RecitationCategoryMoreLayoutBinding) gridViewHolder.dataBinding;
                    // The layout gets the fragment as click callback, the position and the view
                    // model, and looks up its category in vm by that index.
                    binding.setCallback(CategoryMoreFragment.this);
                    binding.setIndex(position);
                    binding.setVm(homeViewModel);
                }
            }

            @Override
            public int getItemCount() {
                // Before any load has set a value, the grid shows no items.
                if (homeViewModel.mCategoeries.getValue() == null) {
                    return 0;
                }
                return homeViewModel.mCategoeries.getValue().size();
            }

            @Override
            public int getItemViewType(int position) {
                return CategoryMoreFragment.ViewType_Category;
            }
        };

        recyclerview.setAdapter(categoryAdapter);

    }

    private void loadDataFromLocal(){


        // The converter turns the stored string into an APIListData. Its result is then handed to
        // onFinished, which starts the network request.
        LocalUserHelper.getObject(getContext(), "cache", "", "recitation_category", new Converter<String, APIListData>() {
            @Override
            public APIListData convert(@org.jetbrains.annotations.Nullable String result) {

                try {
                    // A missing, empty or "{}" cache switches to the bundled
                    // category_recitation_data.json.
                    boolean useLocalJson = !TextUtils.isEmpty(result) && !result.equals("{}")? false : true;
                    if (useLocalJson) {
                        String localJson = FileUtils.getLocalJson("category_recitation_data.json", requireActivity());
                        result = localJson;
                    }

                    Gson gson = new Gson();
                    // APIListData is parsed as a raw class, so Gson leaves the pagelist entries as
                    // generic maps. Each entry is therefore re-serialized and parsed again as a
                    // Category.
                    APIListData apiListData = gson.fromJson(result,APIListData.class);

                    // Nothing usable parsed, so the total is "0" and the network result will be
                    // displayed.
                    if (apiListData == null || apiListData.pagelist == null) {
                        return new APIListData("0", Arrays.asList());
                    }
                    final List<Category> categories = new ArrayList<>();
                    for (Object object : apiListData.pagelist){
                        String json = gson.toJson(object);
                        Category category = gson.fromJson(json, Category.class);
                        categories.add(category);
                    }
                    // LiveData.setValue must run on the main thread, hence the post through
                    // runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeViewModel.mCategoeries.setValue(categories);
                        }
                    });
                    // The total is "0" when the bundled asset was used, so the network list still
                    // replaces it. Otherwise it is the parsed count. Example: 8 cached categories
                    // give "8", and the network reply then only refreshes the cache.
                    return new APIListData((useLocalJson ? "0" : String.valueOf(categories.size())), categories);
                }catch (Exception e){
                    return new APIListData("0", Arrays.asList());
                }
            }
        }, new ThreadHelper.RunOnThreadHandler<APIListData>() {

            @Override
            public void onFinished(APIListData result) {
                // Asks for type 1 with up to 100 items. useCache is true only when the local total
                // is non-empty and not "0".
                loadData(1,100, !TextUtils.isEmpty(result.total) && !result.total.equals("0"));
            }
        });
    }

}
