/*
 * Builds every Retrofit API interface in init and keeps each in a static field that the static
 * getters hand out. Until init has run, every getter returns null, so init must finish before any
 * API call. All interfaces but one come from the RequestManager passed to init; the upload copy of
 * APIRecitation is built from RequestManager.INSTANCE against a separate host.
 */
package com.quatatec.hulumusic.api;

import android.app.Application;

import com.quavevex.http.RequestManager;
import com.quavevex.http.app.InitializationCallback;

import retrofit2.Retrofit;

public class APIService implements InitializationCallback {
    public static final int API_Time = 5;
    private static APICore apiCore;
    private static Retrofit retrofit;
    private static APIUser apiUser;
    private static APIContent apiContent;
    private static APIRumor apiRumor;
    private static APIWithdrawal apiWithdrawal;
    private static APITask apiTask;
    private static APIVersion apiVersionUpdate;
    private static APISearch apiSearch;

    public static APIVersion getVersion() {
        return apiVersionUpdate;
    }
    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static APICore getAPICore() {
        return apiCore;
    }

    public static APIContent getAPIContent() {
        return apiContent;
    }

    public static APIRumor getAPIRumor() {
        return apiRumor;
    }

    public static APIUser getAPIUser() {
        return apiUser;
    }

    public static APITask getApiTask() {
        return apiTask;
    }

    public static APIWithdrawal getApiWithdrawal() {
        return apiWithdrawal;
    }
    public static APIRecitation getRecitation() {
        return apiRecitation;
    }
    /**
     * Returns the APIRecitation built against the upload host, not apiRecitation.
     */
    public static APIRecitation getRecitationUPload() {
        return retrofitUpload;
    }
    public static APIH5Page getH5Page() {
        return h5Page;
    }
    public static APIH5PageKotlin getH5PageKotlin() {
        return h5PageKotlin;
    }

    public static APISearch getApiSearch() {
        return apiSearch;
    }

    private static APIRecitation apiRecitation;
    private static APIH5Page h5Page;
    private static APIH5PageKotlin h5PageKotlin;
    private static APIRecitation retrofitUpload;
    public static final String API_URL_UPLOAD = "http://upload.example";
    /**
     * Calling it again rebuilds and replaces every stored interface.
     */
    @Override
    public void init(Application application, RequestManager requestManager) {

        // retrofit is its own build() result; each API below calls build() again rather than
        // reusing it.
        retrofit = requestManager.build();
        apiCore = requestManager.build().create(APICore.class);
        apiUser = requestManager.build().create(APIUser.class);
        apiContent = requestManager.build().create(APIContent.class);
        apiRumor = requestManager.build().create(APIRumor.class);
        apiWithdrawal = requestManager.build().create(APIWithdrawal.class);
        apiTask = requestManager.build().create(APITask.class);
        apiVersionUpdate = requestManager.build().create(APIVersion.class);
        apiRecitation = requestManager.build().create(APIRecitation.class);
        h5Page = requestManager.build().create(APIH5Page.class);
        h5PageKotlin = requestManager.build().create(APIH5PageKotlin.class);
        // uploads go to a separate host
        retrofitUpload=RequestManager.INSTANCE.build(API_URL_UPLOAD, null).create(APIRecitation.class);
        apiSearch = requestManager.build().create(APISearch.class);

    }
}
