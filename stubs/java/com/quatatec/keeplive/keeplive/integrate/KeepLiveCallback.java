// Stands in for the keep-alive library's callback (com.quatatec.keeplive), which is not served.
package com.quatatec.keeplive.keeplive.integrate;

import android.content.Intent;

public interface KeepLiveCallback {

    void lockStateCallback(String state, Intent intent);

    void onStop();

    void onRuning();
}
