/*
 * Shows search results for a song name or a singer name in one of two lists, songs at index 0 or
 * recitations at index 1, each held by a SongsFragment. The activity reads its starting term and
 * list index from injected fields, seeds both fragments, and starts a load by setting the visible
 * fragment's dataSource to itself, which leads to onNeedLoadData querying the API and handing a
 * page back through the fragment's callback. Submitting in the SearchView or switching tabs runs
 * that path again, with nowIndex, keyword and singerName as the shared state that picks the list
 * and the term.
 */
package com.quatatec.hulumusic.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.quavevex.bean.user.User;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.api.APIListData;
import com.quatatec.hulumusic.api.APIResult;
import com.quatatec.hulumusic.api.APIService;
import com.quatatec.hulumusic.ui.song.SongsFragment;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.ActivityHelper;
import com.quatatec.hulumusic.utils.DataBaseUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchSongActivity extends AppCompatActivity implements SongsFragment.SongsFragmentDataSource, SongsFragment.NiuShuEvent {

    @BindView(R.id.fl_song)
    FrameLayout flSong;
    @BindView(R.id.fl_recitation)
    FrameLayout flRecitation;

    @BindView(R.id.search_bar)
    View searchBarView;

    @BindView(com.quavevex.db.R.id.cancel_action)
    Button cancelButton;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    SearchView searchView;
    SongsFragment songsFragment;
    SongsFragment recitationFragment;

    /**
     * Selects the visible list: 0 shows flSong and songsFragment, 1 shows flRecitation and
     * recitationFragment.
     */
    @Autowired
    int nowIndex;

    /**
     * When non-empty, keyword takes precedence over singerName in onNeedLoadData.
     */
    @Autowired
    String keyword;

    @Autowired
    String singerName;

    /**
     * Tab order must match nowIndex: position 0 is songs, position 1 is recitations.
     */
    String[] titles={"歌曲","朗诵"};

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_song);
        ActivityHelper.init3partForActivity(this);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().hide();
        }
        // tabLayout and the other bound views must already be bound here, since initTabLayout and
        // the lines below use them directly.
        initTabLayout();
        tabLayout.setVisibility(isSearchingSongName()&&singerName!=null&&singerName.length()>0?View.VISIBLE:View.GONE);
        tabLayout.setVisibility(View.GONE);

        searchView = findViewById(R.id.search_view);
        songsFragment = (SongsFragment) getSupportFragmentManager().findFragmentById(R.id.search_songs_fragment);
        recitationFragment = (SongsFragment) getSupportFragmentManager().findFragmentById(R.id.search_recitation_fragment);
        // Both fragments get the same term: with singerName null or empty they get keyword,
        // otherwise singerName, so a singer of "A" seeds both with "A".
        songsFragment.keyword = isSearchingSongName()?keyword:singerName;
        songsFragment.niuShuEvent = this;
        recitationFragment.niuShuEvent = this;
        recitationFragment.keyword = isSearchingSongName()?keyword:singerName;
        songsFragment.emptyTitle = "搜索无结果";
        recitationFragment.emptyTitle = "搜索无结果";
        recitationFragment.songPageType = 1;
        songsFragment.currentType = 4;
        recitationFragment.currentType = 4;

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HLAggregationStatistics.trackClickEvent(SearchSongActivity.this, "searchresult_back_click",R.string.searchresult_back_click,null);
                finish();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty or null query changes nothing and returns false, leaving SearchView's
                // default submit handling in place.
                if(query!=null&&query.length()>0) {
                    if(isSearchingSongName()) {
                        // Only the field that isSearchingSongName picks is updated, so a singer
                        // search stays a singer search after a new submit.
                        keyword = query;
                    } else {
                        singerName = query;
                    }
                    // Only the visible fragment gets the new term and reload; the hidden one keeps
                    // its old term until the user switches to it, which resubmits the query.
                    if(nowIndex ==0){
                        songsFragment.keyword = query;
                        songsFragment.dataSource.setValue(SearchSongActivity.this);
                    }else{
                        recitationFragment.keyword = query;
                        recitationFragment.dataSource.setValue(SearchSongActivity.this);
                    }
                }
                return query!=null&&query.length()>0;

            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks every text change as handled, so typing alone never starts
                // a search.
                return true;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    HLAggregationStatistics.trackClickEvent(SearchSongActivity.this, "searchresult_search_click",R.string.searchresult_search_click,null);
                }
            }
        });
        // 获取放大镜图标并隐藏
        ImageView icon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        // Posting defers hiding the icon until the view has been laid out, and zero-size layout
        // params below also remove the space it took.
        searchView.post(new Runnable() {
            @Override
            public void run() {
                icon.setImageDrawable(null);
                icon.setVisibility(View.GONE);
            }
        });

        searchView.findViewById(R.id.search_mag_icon).setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        // Clearing these backgrounds removes SearchView's default styling of the query plate and
        // the submit area.
        searchView.findViewById(R.id.search_plate).setBackground(null);
        searchView.findViewById(R.id.submit_area).setBackground(null);
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        // Submitting with true fires onQueryTextSubmit, which already reloads the visible fragment
        // for a non-empty term; the explicit setValue below also covers an empty term, which the
        // listener ignores.
        searchView.setQuery(isSearchingSongName()?keyword:singerName, true);
        flSong.setVisibility(nowIndex == 0?View.VISIBLE:View.GONE);
        flRecitation.setVisibility(nowIndex == 1?View.VISIBLE:View.GONE);

        if (nowIndex == 0){
            songsFragment.dataSource.setValue(this);
        }else{
            recitationFragment.dataSource.setValue(this);
        }
        // With no starting term, focus moves to the search field and the keyboard opens so the
        // user can type at once.
        if(searchView.getQuery().length()<=0) {
            showInput(searchView);
        }

    }

    @Override
    public void onNeedLoadData(int pageIndex, int pageSize, SongsFragment.SongsFragmentDataSourceCallback listener, boolean isRecitationList) {
        // Without a listener nothing could receive the data, so no request is sent.
        if(listener == null) {
            return;
        }
        // A non-empty keyword wins even when singerName is also set; a singer search runs only
        // when keyword is null or empty, and with both empty no request is sent and the listener
        // is never called.
        if(keyword!=null&&keyword.length()>0){
            // Only searches by name are saved to the search history; searches by singer are not.
            insertSearch(keyword);
            // isRecitationList chooses between the song API and the recitation API, and both send
            // the current user's token.
            Call<APIResult<APIListData<Song>>> call = !isRecitationList?APIService.getAPICore().getSongListByName(pageIndex, pageSize,keyword,HuLuUser.getCurrentUser().getValue().getToken()):APIService.getRecitation().getRecitationListByName(pageIndex, pageSize,keyword,HuLuUser.getCurrentUser().getValue().getToken());
            call.enqueue(new Callback<APIResult<APIListData<Song>>>() {
                @Override
                public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                    // A response that arrives after the activity is no longer valid is dropped
                    // without calling the listener.
                    if(ActivityHelper.isInvalidActivity(SearchSongActivity.this)) {
                        return;
                    }
                    if(response.body() != null && response.body().data != null && response.body().data.pagelist != null) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Status is "1" when the page holds at least one song and "0"
                            // otherwise, so an empty pagelist of size 0 reports "0".
                            jsonObject.put("status",response.body().data.pagelist.size()>0?"1":"0");
                            HLAggregationStatistics.sendPageViewEvent(SearchSongActivity.this, "searchresult_view_page",R.string.searchresult_view_page,jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The whole data object is passed on, not only pagelist, together with the
                        // caller's own pageIndex and pageSize.
                        listener.onData(pageIndex, pageSize, response.body().data, "", "");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("status","0");
                            HLAggregationStatistics.sendPageViewEvent(SearchSongActivity.this, "searchresult_view_page",R.string.searchresult_view_page,jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A missing body, data or pagelist is reported as a null page and a "0"
                        // status, the same as an empty result.
                        listener.onData(pageIndex, pageSize, null, "", "");
                    }
                }

                @Override
                public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                    if(ActivityHelper.isInvalidActivity(SearchSongActivity.this)) {
                        return;
                    }
                    listener.onData(pageIndex, pageSize, null, "", "");
                }
            });

        } else if(singerName!=null&&singerName.length()>0) {
            // Searches by singer always call the song API, whatever isRecitationList says.
            Call<APIResult<APIListData<Song>>> call = APIService.getAPICore().getSongListBySingerName(pageIndex, pageSize,singerName,HuLuUser.getCurrentUser().getValue().getToken());
            call.enqueue(new Callback<APIResult<APIListData<Song>>>() {
                @Override
                public void onResponse(Call<APIResult<APIListData<Song>>> call, Response<APIResult<APIListData<Song>>> response) {
                    if(ActivityHelper.isInvalidActivity(SearchSongActivity.this)) {
                        return;
                    }
                    if(response.body() != null && response.body().data != null && response.body().data.pagelist != null) {
                        listener.onData(pageIndex, pageSize, response.body().data, "", "");
                    } else {
                        listener.onData(pageIndex, pageSize, null, "", "");
                    }
                }

                @Override
                public void onFailure(Call<APIResult<APIListData<Song>>> call, Throwable t) {
                    if(ActivityHelper.isInvalidActivity(SearchSongActivity.this)) {
                        return;
                    }
                    listener.onData(pageIndex, pageSize, null, "", "");
                }
            });
        }
    }

    private void insertSearch(String searchTxt){
        // Starts search storage on first use, before the delete and insert below.
        if(!DataBaseUtils.INSTANCE.isSearchDao()){
            DataBaseUtils.INSTANCE.searchStorageInit(this);       // 初始化数据库框架
        }
        // Deleting the term before inserting it makes a repeated search replace its stored entry
        // instead of adding another copy.
        DataBaseUtils.INSTANCE.deleteSearch(searchTxt);
        DataBaseUtils.INSTANCE.insertSearch(searchTxt);
    }

    @Override
    public void onCancelEditMode() {

    }

    @Override
    public void onLoadDataForEmpty(SongsFragment.SongsFragmentDataSourceCallback fragmentDataSourceCallback) {

    }

    @Override
    public boolean showDefaultDataForEmpty() {
        return true;
    }


    protected void initTabLayout(){
        int length =  titles.length;
        // Builds one tab per title with a custom view; the tab at nowIndex starts with the
        // selected background and white text, the rest with the unselected style.
        for (int i=0;i<length;i++){
         TabLayout.Tab tab = tabLayout.newTab();
            View viewCustomTrack = LayoutInflater.from(this).inflate(R.layout.category_tab_bg, null);
            TextView tvTitle = (TextView) viewCustomTrack.findViewById(R.id.tv_tab);
            tvTitle.setText(titles[i]);
            tvTitle.setBackgroundResource(i == nowIndex?R.drawable.shape_category_select:R.drawable.shape_category_no_select);
            tvTitle.setTextColor(getResources().getColor(i == nowIndex?R.color.white:R.color.dark_text));
            tab.setCustomView(viewCustomTrack);
            // The lambda needs an effectively final copy of the loop index, so each tab's click
            // passes its own position.
            int finalI = i;
            tvTitle.setOnClickListener(v -> setCurrentTabItem(finalI));
            tabLayout.addTab(tab);
        }



    }

    /**
     * Switches lists only when every title has its tab and the index actually changes; clicking
     * the current tab does nothing.
     */
    protected void setCurrentTabItem(int tabIndex){
        int length =  titles.length;
        if (tabLayout.getTabCount() == length){
            if (nowIndex != tabIndex){
                TextView nowTab = ((TextView)tabLayout.getTabAt(tabIndex).view.findViewById(R.id.tv_tab));
                // The previous tab is looked up before nowIndex is overwritten below, since
                // nowIndex still points at it here.
                TextView preTab =  ((TextView)tabLayout.getTabAt(nowIndex).view.findViewById(R.id.tv_tab));
                nowTab.setBackgroundResource(R.drawable.shape_category_select);
                nowTab.setTextColor(getResources().getColor(R.color.white));
                tabLayout.getTabAt(tabIndex).select();
                preTab.setTextColor(getResources().getColor(R.color.dark_text));
                preTab.setBackgroundResource(R.drawable.shape_category_no_select);
                flSong.setVisibility(tabIndex == 0?View.VISIBLE:View.GONE);
                flRecitation.setVisibility(tabIndex == 1?View.VISIBLE:View.GONE);
                // nowIndex has to change before setQuery, because the submit listener uses
                // nowIndex to pick which fragment gets the term and reloads.
                nowIndex = tabIndex;

                // Resubmitting the current term loads it into the newly shown fragment.
                searchView.setQuery(isSearchingSongName()?keyword:singerName, true);

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private boolean isSearchingSongName() {
        // An empty or null singerName means a search by name; anything else means a search by
        // singer.
        return singerName == null || singerName.equals("");
    }

    /**
     * Forces the soft keyboard visible for the window, makes the field focusable in touch mode and
     * focuses it, then asks the input method to show itself.
     */
    public void showInput(SearchView searchView){
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // 请求焦点
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocus();
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示输入法
        m.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboard(SearchView searchView) {
        // A null SearchView is ignored; otherwise focus is cleared before the keyboard is hidden
        // through the view's window token.
        if (searchView != null) {
            searchView.clearFocus();
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(searchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onSelectSongTrackClickEvent(String origin, String id, String poetryId, String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("origin",origin);
            jsonObject.put("status",status);
            // A non-empty song id is sent as songid; otherwise poetryId is sent as poetryid, so
            // each event carries exactly one of the two.
            if(!TextUtils.isEmpty(id)){
                jsonObject.put("songid",id);
            }else{
                jsonObject.put("poetryid",poetryId);
            }
            HLAggregationStatistics.trackClickEvent(this, "searchresult_click",R.string.searchresult_click,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
