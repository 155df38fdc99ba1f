/*
 * A SongsFragment that registers itself as its own data source for the hot recitation list.
 * onNeedLoadData serves a page from searchRoom when the local store has items. Otherwise it
 * fetches from the recitation API, hands the result to the list callback and saves it with
 * insertRoom. When the activity-scoped guide model emits the hot-recommend item guide type, the
 * fragment shows a guide popup anchored to recitationFunctionGuideBaseView. Selection, recording
 * and like actions first send analytics events and then delegate to the superclass. newInstance
 * sets the list type, page size and empty-state text.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIHelper;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.category_songs.CategorySongsViewModel;
import com.quatatec.hulumusic.ui.song.SongViewModel;
import com.quatatec.hulumusic.ui.song.SongsFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.Apputils;
import com.quatatec.hulumusic.utils.ToastHelper;
import com.quatatec.hulumusic.utils.UserGuideHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotSongsFragment extends SongsFragment implements SongsFragment.SongsFragmentDataSource {

    @Override
    public boolean showDefaultDataForEmpty() {
        return true;
    }

    @Override

    public void onLoadDataForEmpty(SongsFragmentDataSourceCallback callback) {

    }

    protected CategorySongsViewModel categorySongsViewModel;
    /**
     * When set, it is added to the songs recycler view after each network response. The
     * local-store path never attaches it.
     */
    protected RecyclerView.OnScrollListener onScrollListener;

    /**
     * currentType 5 is also reported as the source or origin value in this fragment's analytics
     * events. Pages hold 20 items.
     */
    public static HotSongsFragment newInstance(int pageType) {

        HotSongsFragment fragment = new HotSongsFragment();

        fragment.emptyTitle = "暂时还没有热门推荐朗读哦～";
        fragment.currentType = 5;
        fragment.songPageType = pageType;
        fragment.pageSize = 20;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categorySongsViewModel = new ViewModelProvider(this).get(CategorySongsViewModel.class);
        // Publishes this fragment through the inherited dataSource holder during onCreate, before
        // any view exists.
        dataSource.setValue(this);
    }

    /**
     * timesOfGuided limits the popup to once per fragment instance. The static
     * recitationFunctionGuided flag is shared by every instance in the process.
     */
    int timesOfGuided = 0;
    static volatile boolean recitationFunctionGuided = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observes with the activity as lifecycle owner, so the observer lives as long as the
        // activity rather than this fragment's view.
        new ViewModelProvider(getActivity()).get(UserGuideHelper.UserGuideMainPageModel.class).userMutableLiveData.observe(getActivity(), new Observer<UserGuideHelper.UserGuideBean>() {
            @Override
            public void onChanged(UserGuideHelper.UserGuideBean userGuideBean) {
                Apputils.log(getContext(), "进行列表item引导 onRecitationFunctionGuideEvent  recitationFunctionGuideTimes = " + recitationFunctionGuided + "---recitationFunctionGuideBaseview=" + String.valueOf(recitationFunctionGuideBaseView));
                if (recitationFunctionGuided) {
                    return;
                }
                // Only this guide type shows the popup. The shared flag is set even when the
                // anchor is null and no popup appears.
                if (("main_page_guide_type_hot_recommend_list_item_recitation".equals(userGuideBean.getGuideType()))) {
                    toRecitationFunctionGuide(recitationFunctionGuideBaseView);
                    recitationFunctionGuided = true;
                }
            }
        });
    }

    /**
     * The analytics event is sent on every call, before the timesOfGuided check. Any exception
     * while building or sending it is swallowed.
     */
    private void toRecitationFunctionGuide(View baseview) {
        try {
            JSONObject params = new JSONObject();
            params.put("origin", "5");

            HLAggregationStatistics.sendCustomEvent(getActivity(), "guide_custom", R.string.guide_custom, params);
        } catch (Exception e) {
        }
        if (timesOfGuided > 0) {
            return;
        }
        timesOfGuided++;

        // Dismissing the popup stores the guided flag under
        // key_main_page_hot_recommend_user_guide.
        PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Apputils.log(getActivity(), "朗读功能引导完成");
                UserGuideHelper.putIsGuided(getActivity(), "key_main_page_hot_recommend_user_guide", true);
            }
        };
        // With no anchor view, the guide is marked done at once without showing anything.
        if (baseview == null) {
            onDismissListener.onDismiss();
            return;
        }
        // An anchor that has not been measured yet waits for the next global layout. The listener
        // removes itself after showing the popup, so it fires once.
        if (baseview.getWidth() == 0 || baseview.getHeight() == 0) {
            baseview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    UserGuideHelper.popu(getActivity(), baseview, R.layout.layout_user_guide_recitation_list_recitation_function, com.quavevex.db.R.id.layout, R.id.btn_recitation_function, onDismissListener);
                    baseview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            UserGuideHelper.popu(getActivity(), baseview, R.layout.layout_user_guide_recitation_list_recitation_function, com.quavevex.db.R.id.layout, R.id.btn_recitation_function, onDismissListener);
        }
    }

    @Override
    public void onNeedLoadData(int type, int pageSize, SongsFragmentDataSourceCallback callback, boolean pullDown) {
        if (ActivityHelper.isInvalidActivity(getActivity())) return;

        // A non-empty local page is returned with code "00" and no network call. This assumes
        // pagelist is non-null whenever searchRoom returns data.
        APIListData apiListData = searchRoom(type);
        if (apiListData != null && apiListData.pagelist.size() > 0) {
            callback.onData(type, pageSize, apiListData, "00", "");
            ToastHelper.dismissLoading();
        } else {
            Call<APIResult<APIListData<Song>>> hotRecitation = APIService.getRecitation().getHotResctionList(type, pageSize, HuLuUser.getCurrentUser().getValue().getToken());
            hotRecitation.enqueue(new Callback<APIResult<APIListData<Song>>>() {
                @Override
                public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                    if (ActivityHelper.isInvalidActivity(getActivity())) return;

                    ToastHelper.dismissLoading();
                    if (onScrollListener != null){
                        fragmentSongsBinding.songsRecyclerview.addOnScrollListener(onScrollListener);
                    }
                    // On success the data goes to the callback and is then saved locally under the
                    // same type. On failure the callback gets null data with empty code and
                    // message.
                    if (APIHelper.checkListResponse(response)) {
                        callback.onData(type, pageSize, response.body().data, response.body().errCode, response.body().errMsg);
                        insertRoom(type, response.body().data.pagelist, response.body().data.total);
                    } else {
                        callback.onData(type, pageSize, null, "", "");
                    }
                }

                @Override
                public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                    if (ActivityHelper.isInvalidActivity(getActivity())) return;
                    ToastHelper.dismissLoading();
                    // The failure path reports null data only while a context is still attached.
                    if (getContext() != null) {
                        callback.onData(type, pageSize, null, "", "");
                    }
                }
            });
        }
    }

    /**
     * Logs the selection with the song code and currentType. A JSONException does not stop the
     * call to the superclass.
     */
    @Override
    public void onSelectExample(SongViewModel songViewModel) {
        Song song = songViewModel.songMutableLiveData.getValue();
        try {
            JSONObject params = new JSONObject();
            params.put("poetryid", song.getCode());
            params.put("source", String.valueOf(currentType));
            params.put("classifyid", "热门推荐");

            HLAggregationStatistics.trackClickEvent(getContext(), "poetry_list_click", R.string.poetry_list_click, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onSelectExample(songViewModel);
    }

    /**
     * Logs the recording action for this song before delegating.
     */
    @Override
    public void onExampleAction(SongViewModel sourceViewModel) {
        try {
            JSONObject params = new JSONObject();
            params.put("poetryid", sourceViewModel.songMutableLiveData.getValue().getCode());
            params.put("classifyid", "热门推荐");
            params.put("origin", String.valueOf(currentType));
            HLAggregationStatistics.trackClickEvent(getContext(), "poetryc_maikefeng_click", R.string.poetryc_maikefeng_click, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onExampleAction(sourceViewModel);

    }

    /**
     * Sends a custom like event before passing the action on unchanged.
     */
    @Override
    public void onLikeSong(SongViewModel sourceViewModel, boolean isChecked, String msg) {
        try {
            JSONObject params = new JSONObject();
            params.put("poetryid", sourceViewModel.songMutableLiveData.getValue().getCode());
            params.put("classifyid", "热门推荐");
            params.put("origin", currentType);

            HLAggregationStatistics.sendCustomEvent(getContext(), "poetryc_addlike_custom", R.string.poetryc_addlike_custom, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onLikeSong(sourceViewModel, isChecked, msg);
    }

    /**
     * Has effect only for network responses that arrive after it is set.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
}
