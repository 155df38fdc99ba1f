/*
 * Static checks applied to Retrofit responses before their APIResult payload is used.
 */
package com.quatatec.hulumusic.api;

import android.text.TextUtils;

import retrofit2.Response;

public class APIHelper {
    public static final String CODE_OK = "00";
    public static final String CODE_OK_01 = "0";
    public static String RC_OK = "0000000";//接口响应成功
    public static String RC_0103002 = "0103002";
    /**
     * Requires a success code, non-null data and non-null pagelist; an empty pagelist still
     * passes.
     */
    public static <T extends APIResult<APIListData<C>>, C> boolean checkListResponse(Response<T> response) {
        return checkObjectResponse(response) &&
                response.body().data != null && response.body().data.pagelist != null;
    }

    public static <T extends APIResult<APIListData<C>>, C> boolean checkClassifyItemsResponse(Response<T> response) {
        return checkObjectResponse(response) &&
                response.body().data != null && response.body().data.classifyItems != null;
    }
    //兜底广告专用 解析数据是否正常
    public static <T extends APIResult> boolean checkAdObjectResponse(Response<T> response) {
        return checkObjectResponse(response) && response.body().data != null ;
    }

    //解析数据是否正常
    public static <T extends APIResult> boolean checkObjectResponse(Response<T> response) {
        // Success means code is "00" or "0"; RC_OK is not consulted, and a null response, body or
        // code gives false.
        return response != null && response.body() != null && response.body().code != null && (response.body().code.equals(CODE_OK) || response.body().code.equals(CODE_OK_01));
    }
    /**
     * Ignores the code entirely, so an error reply with a body still passes.
     */
    public static boolean checkObjectResponseCommon(Response response) {
        return response != null && response.body() != null ;
    }

    /**
     * Accepts only "00", so a reply with code "0" passes checkObjectResponse but not this.
     */
    public static boolean isOK(String code) {
        return TextUtils.equals(CODE_OK, code);
    }
}
