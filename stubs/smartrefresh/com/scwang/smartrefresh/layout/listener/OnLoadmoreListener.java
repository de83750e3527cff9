package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stands in for SmartRefreshLayout 1.0.x's OnLoadmoreListener, written from the app's calls. */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
