package com.chad.library.adapter.base.entity;

/**
 * Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity, written from the app's calls: a
 * row of a BaseMultiItemQuickAdapter names the view type that picks its layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
