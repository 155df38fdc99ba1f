/*
 * Acts as the http library's init callback: it runs ExternalModule setup, then builds ExService
 * from the given RequestManager and keeps it in a static field.
 */
package com.quatatec.external.app;

import android.app.Application;

import com.quavevex.http.RequestManager;
import com.quavevex.http.app.InitializationCallback;
import com.quatatec.external.net.ExService;

public class Initialization implements InitializationCallback {

    private static ExService exService = null;

    @Override
    public void init(Application context, RequestManager requestManager) {
        ExternalModule.init(context);
        exService = requestManager.build().create(ExService.class);
    }
    /**
     * Returns null until init has completed.
     */
    public static ExService getExService(){
        return exService;
    }
}
