/*
 * Wraps a Uri and hands out its decoded path and query values. getParam returns null when the key
 * is absent and the first value when the key repeats.
 */
package com.quatatec.router;

import android.net.Uri;

/**
 * A link handed to a Dispatch: its path and query parameters.
 */
public class Scheme {

    private final Uri uri;

    public Scheme(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return uri.getPath();
    }

    public String getParam(String key) {
        return uri.getQueryParameter(key);
    }
}
