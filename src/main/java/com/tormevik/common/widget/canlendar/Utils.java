package com.tormevik.common.widget.canlendar;

import android.content.Context;

public class Utils {

    /**
     * dp to pixels on this screen, rounded.
     */
    public static int dpi2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
