package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Shanyan one-key login custom view click listener (sign-in SDK, not served).
 */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
