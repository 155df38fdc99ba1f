package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for a Shanyan one-key login listener (sign-in SDK, not served).
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
