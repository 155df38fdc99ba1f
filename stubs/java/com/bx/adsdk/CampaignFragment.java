package com.bx.adsdk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the bx ad SDK's campaign page (ad SDK, not served): a plain fragment that keeps its
 * settings and lets the page be left.
 */
public class CampaignFragment extends Fragment {

    public interface CallBack {
        void onSuccess(String jsonData);

        void onFailure(String code, String errmsg);
    }

    private String placeId;
    private String adSources;
    private CampaignCallback callback;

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
