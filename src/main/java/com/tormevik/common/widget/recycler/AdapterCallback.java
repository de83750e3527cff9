/*
 * Callback that binds one data item to the given RecyclerAdapter view holder.
 */
package com.tormevik.common.widget.recycler;

public interface AdapterCallback<Data> {
    void update(Data data, RecyclerAdapter.ViewHolder<Data> holder);
}
