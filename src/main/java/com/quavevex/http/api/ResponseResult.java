/*
 * Wraps a server reply or a failure into one result with an error code, messages and data.
 * onResponse copies the HTTP code and status message, then takes errCode and errMsg from the
 * parsed body. It sets a fixed code instead when the HTTP status is not successful or reading
 * fails. onFailure builds a network-error result.
 */
package com.quavevex.http.api;

import android.text.TextUtils;

import java.io.Serializable;

import retrofit2.Response;

public class ResponseResult<T> implements Serializable {
    private String errCodeDetail;
    private String errCode;
    private String message;
    private String errMsg;
    private int httpCode;
    private long timestamp;
    private T data;

    public String getErrCodeDetail() {
        return errCodeDetail;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMessage() {
        return message;
    }

    public String getErrMsg() {
        // Falls back to message, which onResponse fills with the HTTP status message.
        if (TextUtils.isEmpty(errMsg)) return message;
        return errMsg;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return TextUtils.equals(errCode, "00");
    }

    public static <R> ResponseResult<R> onResponse(Response<R> response) {
        ResponseResult<R> result = new ResponseResult<>();
        result.httpCode = response.code();
        result.message = response.message();
        try {
            if (response.isSuccessful()) {
                // The body is expected to be a ResponseResult itself; a null body or another type
                // throws and ends in the catch with code "-10000".
                ResponseResult<R> obj = (ResponseResult<R>) response.body();
                result.errCode = obj.errCode;
                result.errMsg = obj.errMsg;
                if (result.isSuccessful()) {
                    // Data is kept only when errCode is "00", so any other code leaves data null.
                    result.data = obj.data;
                }
            } else {
                result.errCode = "-500";
                result.errMsg = response.message();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.errCode = "-10000";
            result.errMsg = e.getMessage();
        }
        return result;
    }

    public static <R> ResponseResult<R> onFailure(String errorMsg) {
        ResponseResult<R> result = new ResponseResult<>();
        result.errCode = "-1000";
        result.message = "网络错误,请检查网络连接";
        result.errMsg = "网络错误,请检查网络连接";
        return result;
    }

}
