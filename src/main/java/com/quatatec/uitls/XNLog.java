/*
 * Debug logging through android.util.Log. String.valueOf turns a null message into the text
 * "null", so Log.d never receives null.
 */
package com.quatatec.uitls;

import android.util.Log;

public class XNLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
