/*
 * Binds TaskMannagerFragment's layout: it fills five fragment fields by resource id and routes
 * clicks on two views to tx_check_status and readcomit. It keeps those two views so unbind can
 * detach their listeners and clear the fields, which may happen only once.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskMannagerFragment_ViewBinding implements Unbinder {
    private TaskMannagerFragment target;
    private View txCheckStatusClickView;
    private View readcomitClickView;

    @UiThread
    public TaskMannagerFragment_ViewBinding(final TaskMannagerFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the tx_check_status field, cast to TextView, and its click
        // handler; the local view is then reused for readcomit.
        View view = Utils.findRequiredView(source, R.id.tx_check_status, "field 'tx_check_status' and method 'tx_check_status'");
        target.tx_check_status = Utils.castView(view, R.id.tx_check_status, "field 'tx_check_status'", TextView.class);
        txCheckStatusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tx_check_status();
            }
        });

        // la_readsize is kept as a plain View, so no type cast is applied.
        target.la_readsize = Utils.findRequiredView(source, R.id.la_readsize, "field 'la_readsize'");
        target.tx_readisize = Utils.findRequiredViewAsType(source, R.id.tx_readsize, "field 'tx_readisize'", TextView.class);

        // readcomit is bound only for clicks and the fragment has no field for it, which is why
        // readcomitClickView is kept here.
        view = Utils.findRequiredView(source, R.id.readcomit, "method 'readcomit'");
        readcomitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.readcomit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskMannagerFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerview = null;
        target.mSmartResfreshLayout = null;
        target.tx_check_status = null;
        target.la_readsize = null;
        target.tx_readisize = null;

        // Clearing the listeners drops the handlers that capture target.
        txCheckStatusClickView.setOnClickListener(null);
        txCheckStatusClickView = null;
        readcomitClickView.setOnClickListener(null);
        readcomitClickView = null;
    }
}
