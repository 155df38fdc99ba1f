/*
 * Holds one eagerly created shared instance that getInstance returns; the class has no other state
 * or behaviour.
 */
package com.quatatec.hulumusic.ui.common;

/*
 * 金币浮窗
 *
 *
 * */
public class FloatingCoinsIndicatorProxy {
    static FloatingCoinsIndicatorProxy proxy = new FloatingCoinsIndicatorProxy();

    public static FloatingCoinsIndicatorProxy getInstance() {
        return proxy;
    }

}
