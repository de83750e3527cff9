/*
 * Connects ChangeshiftsFragment's RecyclerView and SmartRefreshLayout fields to views looked up by
 * id in the inflated layout. findRequiredViewAsType fails if either view is missing or of another
 * type. unbind clears both fields and the stored target so the fragment no longer holds the views.
 * A second unbind throws IllegalStateException because the target is already null.
 */
package com.tormevik.sywy.employee.frgs.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChangeshiftsFragment_ViewBinding implements Unbinder {
    private ChangeshiftsFragment target;

    @UiThread
    public ChangeshiftsFragment_ViewBinding(ChangeshiftsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
        target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeshiftsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartResfreshLayout = null;
    }
}
