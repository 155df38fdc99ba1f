package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the ByteDance content SDK's news feed listener (content SDK, not served).
 */
public abstract class IDPNewsListener {

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPVideoContinue(Map<String, Object> params) {
    }

    public void onDPVideoPause(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> extra) {
    }
}
