package com.norvavan.theantsgo.tool;

import android.util.Log;

/**
 * Log helper. A null message is logged as "null" instead of making android.util.Log throw.
 */
public class L {
    private static final String TAG = "=====TheAntsGo=====";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
