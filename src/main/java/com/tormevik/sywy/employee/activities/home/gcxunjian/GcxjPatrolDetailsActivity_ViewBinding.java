/*
 * Connects GcxjPatrolDetailsActivity to its layout. The constructor fills the list, remark and
 * time fields from the given root view and routes the back view to onBack. unbind clears those
 * fields and the listener, and it throws if called twice.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcxjPatrolDetailsActivity_ViewBinding implements Unbinder {
    private GcxjPatrolDetailsActivity target;

    private View backClick;

    @UiThread
    public GcxjPatrolDetailsActivity_ViewBinding(GcxjPatrolDetailsActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcxjPatrolDetailsActivity_ViewBinding(final GcxjPatrolDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with an exception that names the
        // field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.txTime = Utils.findRequiredViewAsType(source, R.id.patrol_time, "field 'txTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GcxjPatrolDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.remark = null;
        target.txTime = null;

        // Dropping the listener keeps the back view from holding on to the activity.
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
