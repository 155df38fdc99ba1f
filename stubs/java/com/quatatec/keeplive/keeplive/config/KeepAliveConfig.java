// Stands in for the keep-alive library's settings (com.quatatec.keeplive), which is not served.
package com.quatatec.keeplive.keeplive.config;

public class KeepAliveConfig {

    public static boolean isUserNewKeepAlive = true;
}
