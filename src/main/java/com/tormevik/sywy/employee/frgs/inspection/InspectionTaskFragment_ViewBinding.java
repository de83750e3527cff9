/*
 * Connects InspectionTaskFragment's refresh layout and RecyclerView fields to views in its
 * inflated layout and releases them. The constructor finds each id in the source view and casts
 * it, failing on a missing view or a wrong type. unbind nulls both fields and the stored target,
 * and calling it again throws IllegalStateException.
 */
package com.tormevik.sywy.employee.frgs.inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class InspectionTaskFragment_ViewBinding implements Unbinder {
  private InspectionTaskFragment target;

  @UiThread
  public InspectionTaskFragment_ViewBinding(InspectionTaskFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_inspection_task, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
  }
}
