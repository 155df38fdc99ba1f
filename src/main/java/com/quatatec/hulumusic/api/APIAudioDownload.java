/*
 * Retrofit call that fetches a file from any absolute URL and streams the body instead of
 * buffering it.
 */
package com.quatatec.hulumusic.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * description: retrofit下载文件
 */
public interface APIAudioDownload {
    @Streaming
    @GET()
    Call<ResponseBody> downLoad(@Url String fileUrl);
}
