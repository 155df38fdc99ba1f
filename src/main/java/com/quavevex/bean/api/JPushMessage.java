/*
 * One read-only field with no setter; getJumpUrl returns null when the extras lacked it.
 */
package com.quavevex.bean.api;

import java.io.Serializable;

/**
 * The extras of a push message: the address it opens.
 */
public class JPushMessage implements Serializable {
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}
