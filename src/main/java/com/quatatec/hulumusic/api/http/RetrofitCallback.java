/*
 * Adapts Retrofit's Callback so that every response, whatever its HTTP status, goes to onSuccess.
 * onFailure is left for subclasses to implement, and nothing here calls onLoading.
 */
package com.quatatec.hulumusic.api.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of an upload: the result as onSuccess/onFailure, the progress of the written body as
 * onLoading (see FileRequestBody).
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onLoading(long total, long progress);
}
