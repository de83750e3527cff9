/*
 * Attaches PhotoAdapter instances to a RecyclerView laid out as a single horizontal row.
 */
package com.tormevik.sywy.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tormevik.sywy.employee.adapter.PhotoAdapter;

import java.util.List;

public class PhotoHelper {


    /**
     * Builds the adapter from context, list and tag, then attaches it with a horizontal
     * LinearLayoutManager. Nested scrolling is turned off so the row does not scroll together with
     * a scrolling parent. The adapter is returned so the caller can keep it.
     */
    public static PhotoAdapter setPhotoAdapter(Context context, RecyclerView mRecyclerList, List<String> mList, String tag) {
        PhotoAdapter mAdapter = new PhotoAdapter(context,mList,tag);
        mRecyclerList.setAdapter(mAdapter);

        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(context);
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerList.setLayoutManager(mLinearLayoutManager2);
        /*设置Recyclerview嵌套RecyclerView 的显示方式*/
        mRecyclerList.setNestedScrollingEnabled(false);
        return mAdapter;
    }


    /**
     * Same horizontal layout for an adapter the caller already holds, but nested scrolling is left
     * as it is.
     */
    public static void setLayoutManager(Context context, RecyclerView mRecyclerList, PhotoAdapter mAdapter) {
        mRecyclerList.setAdapter(mAdapter);

        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(context);
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerList.setLayoutManager(mLinearLayoutManager2);

    }
}
