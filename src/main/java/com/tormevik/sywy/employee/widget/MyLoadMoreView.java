package com.tormevik.sywy.employee.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.tormevik.sywy.R;

/**
 * The footer of a paged list: a spinner while the next page loads, a tap-to-retry line when it
 * failed and an end line when there is nothing more.
 */
public class MyLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
