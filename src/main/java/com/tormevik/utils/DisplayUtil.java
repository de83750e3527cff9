/*
 * Reads the screen's width and height in pixels from the context's current display metrics.
 */
package com.tormevik.utils;

import android.content.Context;

public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeitht(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
