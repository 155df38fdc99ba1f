/*
 * Makes ARouter's routes available without its build plugin. It calls LogisticsCenter's private
 * register for each table class name, then _ARouter's private afterInit, both through reflection.
 */
package com.quatatec.hulumusic.router;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The route tables, registered as ARouter's register plugin does it at build time (it adds
 * LogisticsCenter.register calls for every table it finds): without the plugin ARouter looks for
 * them in the dex files, which a JVM does not have.
 */
public class ARouterRegister {

    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    /**
     * Runs after ARouter.init; afterInit then finds the interceptor service in the tables.
     */
    public static void register() {
        try {
            // Both methods are looked up by name on every call; if ARouter's internals lack them,
            // the ReflectiveOperationException is rethrown as an IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
            // afterInit runs only after all four tables are registered, so the interceptor service
            // it looks for is already known.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
