package com.scwang.smartrefresh.layout.listener;

/** Stands in for SmartRefreshLayout 1.0.x's OnRefreshLoadmoreListener: both listeners in one. */
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
