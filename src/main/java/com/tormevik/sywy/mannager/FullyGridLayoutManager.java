package com.tormevik.sywy.mannager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid form of FullyLinearLayoutManager: inside a scrolling page a wrap_content grid is as
 * tall as all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
