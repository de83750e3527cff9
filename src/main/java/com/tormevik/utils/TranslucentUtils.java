package com.tormevik.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TranslucentUtils {

    /**
     * A view as tall as the status bar, filled with color, to put at the top of a layout that
     * draws under a translucent status bar.
     */
    public static View createStatusView(Activity activity, int color) {
        int height = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }
        View statusView = new View(activity);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        statusView.setBackgroundColor(color);
        return statusView;
    }
}
