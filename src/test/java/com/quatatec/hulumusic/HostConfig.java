/*
 * Its static block sets both system properties when the plugin class loads, which is before any
 * sandbox reads them.
 */
package com.quatatec.hulumusic;

import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * Robolectric plugin, loaded before any test's sandbox: the JVM reports itself as the Android
 * runtime, as a device does ("Dalvik"), so that Retrofit hands the app its replies on the main
 * thread as it does on a device; and binding to one of the app's services creates it and hands over
 * its binder, as on a device (Robolectric's real bound services). The global config is
 * Robolectric's default with the device's audio output (HostAudioTrack) for every test.
 */
public class HostConfig implements GlobalConfigProvider {

    static {
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Override
    public Config get() {
        // The builder starts from Robolectric's defaults, so only the shadow list differs from
        // them.
        return new Config.Builder().setShadows(HostAudioTrack.class).build();
    }
}
