/*
 * Generic response envelope: APIHelper tests code for success and data holds the typed payload;
 * toString leaves code out.
 */
package com.quatatec.hulumusic.api;

public class APIResult<T> {
    public String errCode;
    public String errMsg;
    public String code;
    public String errCodeDetail;
    public T data;

    @Override
    public String toString() {
        return "APIResult{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", errCodeDetail='" + errCodeDetail + '\'' +
                ", data=" + data +
                '}';
    }
}
