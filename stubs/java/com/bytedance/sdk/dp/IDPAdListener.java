package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the ByteDance content SDK's feed ad listener (content SDK, not served).
 */
public abstract class IDPAdListener {

    public void onDPAdPlayStart(Map<String, Object> params) {
    }

    public void onDPAdPlayContinue(Map<String, Object> params) {
    }

    public void onDPAdPlayPause(Map<String, Object> params) {
    }
}
