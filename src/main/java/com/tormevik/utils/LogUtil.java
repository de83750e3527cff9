/*
 * Logs error messages under its own tag; null logs as "null".
 */
package com.tormevik.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
