/*
 * Binds ReleasepassFragment's RecyclerView and SmartRefreshLayout fields to views found by id
 * under the given root, and unbind sets them back to null. Each lookup fails when the view is
 * missing or has another type. A second unbind finds target already null and throws
 * IllegalStateException, so unbind is valid once per binding.
 */
package com.tormevik.sywy.employee.frgs.releasepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleasepassFragment_ViewBinding implements Unbinder {
  private ReleasepassFragment target;

  @UiThread
  public ReleasepassFragment_ViewBinding(ReleasepassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasepassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
