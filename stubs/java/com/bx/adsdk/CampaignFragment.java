package com.bx.adsdk;

import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the bx ad SDK's campaign page (ad SDK, not served): a plain fragment that keeps its
 * settings and lets the page be left. Its one button asks the app for a rewarded video (showAd with
 * the SDK's request JSON, naming the video of the page's place); the page shows the reward once the
 * app reports that video closed.
 */
public class CampaignFragment extends Fragment {

    public interface CallBack {
        void onSuccess(String jsonData);

        void onFailure(String code, String errmsg);
    }

    /** The rewarded video's pid of each campaign page, by its place id: 3528 薅羊毛, 3529 天天赚钱. */
    private static final Map<String, String> VIDEO_PIDS = Map.of("3528", "946013664", "3529", "945998912");

    private String placeId;
    private String adSources;
    private CampaignCallback callback;

    private String requestId;
    private TextView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Button ad = new Button(inflater.getContext());
        ad.setText("看视频领奖励");
        ad.setOnClickListener(v -> {
            requestId = UUID.randomUUID().toString();
            callback.showAd("{\"pid\":\"" + VIDEO_PIDS.get(placeId) + "\",\"adType\":\"1\",\"requestId\":\"" + requestId + "\"}");
        });
        status = new TextView(inflater.getContext());
        page.addView(ad);
        page.addView(status);
        return page;
    }

    public static CampaignFragment newInstance(String userId) {
        CampaignFragment fragment = new CampaignFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSources(String adSources) {
        this.adSources = adSources;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    public void backButtonClick(CallBack callBack) {
        callBack.onSuccess("{}");
    }

    public void setVideoLoad(String requestId) {
    }

    public void setVideoClose(String requestId) {
        if (status != null && requestId != null && requestId.equals(this.requestId)) {
            status.setText("奖励已发放");
        }
    }

    public void setVideoError(String requestId) {
    }

    public void setVideoSkip(String requestId) {
    }

    public void setVideoExposeComplete(String requestId) {
    }

    public void setVideoClickComplete(String requestId) {
    }
}
