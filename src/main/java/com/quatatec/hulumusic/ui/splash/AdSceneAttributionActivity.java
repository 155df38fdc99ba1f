/*
 * Shows a popup with a list of songs described by JSON text passed in the "contentNo" extra. In
 * onCreate, ButterKnife binds the views, ARouter injects contentNo, and initRecyclerView sets up
 * the list and calls initData. initData parses the JSON into mBean, copies its songs into mList
 * (which the adapter reads), stores a flag in MMKV and sends a statistics event. The confirm
 * button either starts mBean's play list and opens the playback route, or opens mBean's jump URL.
 * The confirm and close buttons both record a click and finish the activity, and so does leaving
 * the foreground.
 */
package com.quatatec.hulumusic.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quavevex.bean.api.AttributionDetailBean;
import com.quavevex.bean.song.Song;
import com.quavevex.bean.statistics.HLAggregationStatistics;
import com.tencent.mmkv.MMKV;
import com.quatatec.hulumusic.HuluMusicApplication;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.common.URLHandler;
import com.quatatec.hulumusic.user.HuLuUser;
import com.quatatec.hulumusic.utils.CollectionUtils;
import com.quatatec.hulumusic.utils.GenericCompact;
import com.quatatec.hulumusic.utils.GlideRoundTransform;
import com.quatatec.hulumusic.utils.RepeatClick;
import com.quatatec.hulumusic.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回流弹窗
 */

public class AdSceneAttributionActivity extends AppCompatActivity {


    @BindView(R.id.song_recyclerview)
    RecyclerView mRecycleView;

    private LinearLayoutManager mLinearLayoutManager;
    private MyRecycleViewAdapter mAdapter;
    @BindView(R.id.btn_goto_music)
    TextView mBtnGotoMusic;
    /**
     * The adapter reads this same list object. initData refills it in place so the adapter sees
     * the new songs.
     */
    private List<Song> mList = new ArrayList<>();
    @BindView(R.id.bt_close)
    ImageView btClose;
    /**
     * Null until initData parses contentNo. The click handler checks it before use.
     */
    private AttributionDetailBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_scene_revivification);
        ButterKnife.bind(this);
        // Both calls must come before initRecyclerView: initData needs the bound views and the
        // injected contentNo.
        ARouter.getInstance().inject(this);
        initRecyclerView();
        initClick();
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mAdapter = new MyRecycleViewAdapter(mList);
        if (mRecycleView != null) {
            mRecycleView.setLayoutManager(mLinearLayoutManager);
            mRecycleView.addItemDecoration(new SpacesItemDecoration(10));
            mRecycleView.setAdapter(mAdapter);
        }

        // Called only after mAdapter exists, because initData calls notifyDataSetChanged on it.
        initData();
    }

    /**
     * Set by the generated ARouter injector from the intent extras. It holds JSON for an
     * AttributionDetailBean.
     */
    String contentNo;

    private void initData() {

        // The flag is written before parsing, so it is stored even if the rest of initData fails.
        MMKV.defaultMMKV().encode("isHasAttribut", true);
        Gson gson = new Gson();
        mBean = gson.fromJson(contentNo, AttributionDetailBean.class);

        // Clearing first means any earlier songs are replaced rather than appended.
        mList.clear();
        mList.addAll(mBean.getList());
        mAdapter.notifyDataSetChanged();

        try {
            JSONObject args = new JSONObject();
            // The event carries content 0, the bean's category code as classifyid, and origin 1.
            args.put("content", 0);
            args.put("classifyid", mBean.getCategoryCode());
            args.put("origin", 1);
            HLAggregationStatistics.sendCustomEvent(this, "popup_scene_custom ", R.string.popup_scene_custom, args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishing in onStop closes the popup whenever the activity leaves the foreground, so
     * returning to the app does not show it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initClick() {
        mBtnGotoMusic.setOnClickListener(v -> {
            // Returns early on a rapid second tap, so playback and navigation start only once.
            if (RepeatClick.isFastDoubleClick()) {
                return;
            }
            // The play-list branch needs both a non-empty song list and a non-empty play list.
            // Otherwise a non-empty jump URL is opened instead.
            if (mBean != null && mBean.getList() != null && mBean.getList().size() > 0 && !CollectionUtils.isEmpty(mBean.getPlayList())) {
                GenericCompact.Functor<Boolean, Void> functor = (isLogin) -> {
                    // The functor does nothing unless it receives true.
                    if (!isLogin) return null;
                    // Starts the play list from index 0, using the current user's code.
                    HuluMusicApplication.getInstance().hlPlayManager.player.startPlayList(mBean.getPlayList(), 0, HuLuUser.getCurrentUser().getValue().getCode());
                    // Opens the playback route with origin "0" and request code 2. The arrival
                    // callback is empty.
                    ARouter.getInstance().build("/playback/").withString("origin", "0").navigation(this, 2, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
                    return null;
                };

                // The functor is only ever called with true, and only when a player exists, so
                // with no player nothing plays.
                if (HuluMusicApplication.getInstance().hlPlayManager.player != null) {
                    functor.apply(true);
                }
            } else if (mBean != null && !TextUtils.isEmpty(mBean.getJumpUrl())) {
                URLHandler.Companion.handleURL(this,mBean.getJumpUrl());
            }
            // The click is tracked and the popup closes in every case, even when neither branch
            // ran.
            HLAggregationStatistics.trackClickEvent(this,"popup_scene_confirm_click",R.string.popup_scene_confirm_click,null);
            finish();
        });
        btClose.setOnClickListener(v -> {
            HLAggregationStatistics.trackClickEvent(this,"popup_scene_close_click",R.string.popup_scene_close_click,null);
            finish();
        });
    }


    private class MyRecycleViewAdapter extends RecyclerView.Adapter<MyRecycleViewAdapter.MyHolder> {

        /**
         * The outer mList is replaced with the argument. Because initRecyclerView passes mList
         * itself, the two stay the same list.
         */
        MyRecycleViewAdapter(List list) {
            AdSceneAttributionActivity.this.mList = list;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_ad_scene_songs_item, parent, false);
            LinearLayout llSongs = view.findViewById(R.id.ll_content);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            // Visibility is set in both branches because holders are recycled. Only row 0 shows
            // the hot animation, and INVISIBLE keeps the space in the other rows.
            if (position == 0) {
                holder.iv_hot.setVisibility(View.VISIBLE);
            } else {
                holder.iv_hot.setVisibility(View.INVISIBLE);
            }
            // The singer name is shown with a leading hyphen, e.g. "-Name".
            holder.singerName.setText("-" + mList.get(position).getSongSingerName());
            holder.songName.setText(mList.get(position).getSongName());
            String coverUrl = mList.get(position).getScoverUrl();

            // Glide loads the cover with a rounded transform of 12 and shows the default cover
            // while loading.
            Glide.with(AdSceneAttributionActivity.this)
                    .load(coverUrl)
                    .transform(new GlideRoundTransform(12))
                    .placeholder(R.mipmap.default_music_cover)
                    .into(holder.imgUserHead);
        }

        @Override
        public int getItemCount() {
            // The row count follows mList, so it changes after initData refills the list and
            // notifies the adapter.
            return mList.size();
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding only sets their
         * contents.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView singerName;
            TextView songName;
            ImageView imgUserHead;
            LottieAnimationView iv_hot;

            public MyHolder(View itemView) {
                super(itemView);
                singerName = itemView.findViewById(R.id.tv_singer_name);
                songName = itemView.findViewById(R.id.tv_song_name);
                imgUserHead = itemView.findViewById(R.id.img_user_head);
                iv_hot = itemView.findViewById(R.id.iv_hot);
            }
        }
    }


}
