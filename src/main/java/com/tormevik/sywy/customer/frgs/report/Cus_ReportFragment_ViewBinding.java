/*
 * Binds the report fragment's RecyclerView and SmartRefreshLayout fields to views looked up by id,
 * and clears them again on unbind.
 */
package com.tormevik.sywy.customer.frgs.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Cus_ReportFragment_ViewBinding implements Unbinder {
  private Cus_ReportFragment target;

  @UiThread
  public Cus_ReportFragment_ViewBinding(Cus_ReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind call fails with IllegalStateException
    // instead of running twice.
    Cus_ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
