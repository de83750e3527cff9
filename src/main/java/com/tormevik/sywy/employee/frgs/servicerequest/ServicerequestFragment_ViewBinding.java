/*
 * Connects ServicerequestFragment's recycler and refresh-layout fields to views found by id in its
 * layout, and clears them again on unbind, which may be called only once.
 */
package com.tormevik.sywy.employee.frgs.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicerequestFragment_ViewBinding implements Unbinder {
    private ServicerequestFragment target;

    @UiThread
    public ServicerequestFragment_ViewBinding(ServicerequestFragment target, View source) {
        this.target = target;

        // Fails with the quoted field name in the message if the view id is absent or the view has
        // the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServicerequestFragment target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartResfreshLayout = null;
    }
}
