/*
 * Binds PlanlineFragment's RecyclerView and SmartRefreshLayout fields to views found by id under
 * the given root, and unbind sets them back to null. findRequiredViewAsType fails when a view is
 * missing or of another type. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.tormevik.sywy.employee.frgs.planline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanlineFragment_ViewBinding implements Unbinder {
  private PlanlineFragment target;

  @UiThread
  public PlanlineFragment_ViewBinding(PlanlineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
