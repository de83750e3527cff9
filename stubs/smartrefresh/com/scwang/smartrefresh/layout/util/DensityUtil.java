package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/** Stands in for SmartRefreshLayout 1.0.x's DensityUtil, written from the app's calls. */
public class DensityUtil {
    /** dp to pixels at the screen density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
