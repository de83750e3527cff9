package com.tormevik.sywy.employee.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list placed inside a scrolling page: it does not scroll on its own, so the page takes every
 * fling, and with a wrap_content height it shows all its rows.
 */
public class InnerRecycleView extends RecyclerView {

    public InnerRecycleView(Context context) {
        this(context, null);
    }

    public InnerRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InnerRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
