package com.tormevik.utils;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

public class UiTool {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Keeps one watcher on a field, so a watcher of a row that a recycled view showed before is
     * removed when the view is bound again or tapped.
     */
    public static void replaceWatcher(EditText view, TextWatcher watcher) {
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) view.removeTextChangedListener((TextWatcher) old);
        view.addTextChangedListener(watcher);
        view.setTag(view.getId(), watcher);
    }
}
