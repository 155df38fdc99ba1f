package com.ishumei.smantifraud;

import java.util.UUID;

/**
 * Stand-in for ishumei's SmAntiFraud (device fingerprint SDK, not served): a device id made once
 * per process.
 */
public class SmAntiFraud {

    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
