/*
 * Receives an ExternalPublicConfig on success; failure messages are ignored unless onFailure is
 * overridden.
 */
package com.quatatec.external.scene.callback;

import com.quavevex.db.ex.entity.ExternalPublicConfig;

public interface ExPullConfigCallback {

    void onSuccess(ExternalPublicConfig config);

    default void onFailure(String msg) {

    }
}
