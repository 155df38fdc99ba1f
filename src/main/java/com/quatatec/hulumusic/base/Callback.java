/*
 * Single-method listener that receives a result of type T.
 */
package com.quatatec.hulumusic.base;

public interface Callback<T> {
    void onResponse(T t);
}
