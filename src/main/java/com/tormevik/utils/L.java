/*
 * Logs error and info messages under one fixed tag; a null message logs as "null".
 */
package com.tormevik.utils;

import android.util.Log;

public class L {
    private static final String TAG = "sywy";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
