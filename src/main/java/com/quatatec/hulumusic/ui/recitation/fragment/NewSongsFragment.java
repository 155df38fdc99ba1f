/*
 * Supplies the paged list of latest recitations to the SongsFragment base class and registers
 * itself as that class's data source in onCreate. onNeedLoadData first tries a cached page from
 * searchRoom. A non-empty cached page is delivered without a network call; otherwise the page is
 * requested from the recitation API. A valid response is delivered and then written back with
 * insertRoom. Failed or rejected requests deliver null data. The select, like and example-action
 * overrides each send a statistics event tagged with the song code and currentType before handing
 * off to the base behaviour.
 */
package com.quatatec.hulumusic.ui.recitation.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.quatatec.hulumusic.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 最新
 */
public class NewSongsFragment extends SongsFragment implements SongsFragment.SongsFragmentDataSource {

    protected CategorySongsViewModel categorySongsViewModel;
    protected RecyclerView.OnScrollListener onScrollListener;

    /**
     * The factory sets base-class fields directly before the fragment is attached. pageSize 20 is
     * passed to every page request, and currentType is later sent as the source or origin value in
     * the statistics events below.
     */
    public static NewSongsFragment newInstance(int songPageType) {
        NewSongsFragment fragment = new NewSongsFragment();
        fragment.emptyTitle = "暂时还没有最新发布朗诵哦～";
        fragment.songPageType = songPageType;
        fragment.currentType = 6;
        fragment.pageSize = 20; // 每页显示数目
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        categorySongsViewModel = new ViewModelProvider(this).get(CategorySongsViewModel.class);

        // Publishing this fragment as the base class's data source is what causes onNeedLoadData
        // and the empty-state callbacks below to be called.
        dataSource.setValue(this);
    }

    /**
     * The listener is only stored here. It is attached to the recycler view inside the network
     * response handler, so a page served from the cache does not attach it.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public void onNeedLoadData(int page, int pageSize, SongsFragmentDataSourceCallback callback, boolean isLoadMore) {
        // Returns without calling back when ActivityHelper reports the host activity as invalid.
        if (ActivityHelper.isInvalidActivity(getActivity())) return;

        // Cache first: a cached page with at least one item is delivered with code "00" and the
        // request is skipped. A null or empty cached page falls through to the network.
        APIListData<Song> data = searchRoom(page);
        if (data != null && data.pagelist.size() > 0) {
            callback.onData(page, pageSize, data, "00", "");
            ToastHelper.dismissLoading();
            return;
        }

        // The current user's token is read directly. This assumes the user LiveData always holds
        // a value.
        Call<APIResult<APIListData<Song>>> call = APIService.getRecitation().getLastRecitationList(page, pageSize, HuLuUser.getCurrentUser().getValue().getToken());
        call.enqueue(new Callback<APIResult<APIListData<Song>>>() {
            @Override
            public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                // The activity check is repeated because this callback arrives asynchronously,
                // possibly after the fragment has left its activity.
                if (ActivityHelper.isInvalidActivity(getActivity())) return;
                ToastHelper.dismissLoading();
                if (onScrollListener != null) {
                    // This runs for every response that gets past the activity check, including
                    // ones that APIHelper then rejects.
                    fragmentSongsBinding.songsRecyclerview.addOnScrollListener(onScrollListener);
                }
                // On success the base receives the server's code and message with the page. The
                // page and its total are then cached, so a later request for the same page number
                // can be served by searchRoom.
                if (APIHelper.checkListResponse(response)) {
                    callback.onData(page, pageSize, response.body().data, response.body().errCode, response.body().errMsg);
                    insertRoom(page, response.body().data.pagelist, response.body().data.total);
                } else {
                    // Null data with an empty code and message is how this class reports a failed
                    // load to the base.
                    callback.onData(page, pageSize, null, "", "");
                }
            }

            @Override
            public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                if (ActivityHelper.isInvalidActivity(getActivity())) return;
                ToastHelper.dismissLoading();
                // A failure is reported only while the fragment still has a context.
                if (getContext() != null) {
                    callback.onData(page, pageSize, null, "", "");
                }
            }
        });
    }

    @Override
    public boolean showDefaultDataForEmpty() {
        // Returning true lets the base class use its default empty-state presentation.
        // onLoadDataForEmpty below supplies nothing and never invokes its callback.
        return true;
    }

    @Override
    public void onLoadDataForEmpty(SongsFragmentDataSourceCallback callback) {
    }

    @Override
    public void onSelectExample(SongViewModel example) {
        // The song value must be non-null here, because getCode is called on it before the base
        // selection handling runs.
        Song value = example.songMutableLiveData.getValue();
        try {
            JSONObject param = new JSONObject();
            param.put("poetryid", value.getCode());
            param.put("source", String.valueOf(currentType));
            param.put("classifyid", "最新发布");
            HLAggregationStatistics.trackClickEvent(getContext(), "poetry_list_click", R.string.poetry_list_click, param);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        super.onSelectExample(example);
    }

    @Override
    public void onLikeSong(SongViewModel songViewModel, boolean isLike, String authorId) {
        try {
            JSONObject param = new JSONObject();
            param.put("poetryid", songViewModel.songMutableLiveData.getValue().getCode());
            param.put("classifyid", "最新发布");
            // Here origin is put as an int, while onExampleAction puts the same key as a string.
            param.put("origin", currentType);
            HLAggregationStatistics.sendCustomEvent(getContext(), "poetryc_addlike_custom", R.string.poetryc_addlike_custom, param);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        super.onLikeSong(songViewModel, isLike, authorId);
    }

    @Override
    public void onExampleAction(SongViewModel example) {
        try {
            JSONObject param = new JSONObject();
            param.put("poetryid", example.songMutableLiveData.getValue().getCode());
            param.put("classifyid", "最新发布");
            param.put("origin", String.valueOf(currentType));
            HLAggregationStatistics.trackClickEvent(getContext(), "poetryc_maikefeng_click", R.string.poetryc_maikefeng_click, param);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        super.onExampleAction(example);
    }

}
