/*
 * Extends the quick-adapter BaseViewHolder with a chainable setter that switches a child view
 * between VISIBLE and INVISIBLE; unlike GONE, INVISIBLE keeps the view's layout space.
 */
package com.tormevik.sywy.employee.adapter;

import android.support.annotation.IdRes;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyViewHolder extends BaseViewHolder {
    public MyViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setInVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
