/*
 * Optional startup hook given the Application and RequestManager; the default does nothing.
 */
package com.quavevex.http.app;

import android.app.Application;

import com.quavevex.http.RequestManager;

public interface InitializationCallback {

    default void init(Application application, RequestManager requestManager) {
    }

}
