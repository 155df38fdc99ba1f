/*
 * Wraps a response's status code, message and typed payload; the code "0" means success.
 */
package com.example.module_music.repository.remote.entities;

public class APIResult<T> {
    public String code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "APIResult{" +
                "errCode='" + code + '\'' +
                ", errMsg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public boolean isSuccessful() {
        // code must be set, because a null code throws here.
        return code.equals("0");
    }
}
