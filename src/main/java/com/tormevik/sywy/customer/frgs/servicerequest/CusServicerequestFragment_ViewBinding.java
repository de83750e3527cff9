/*
 * Fills the service request fragment's SmartRefreshLayout and RecyclerView fields from the
 * inflated view by id, and nulls them on unbind.
 */
package com.tormevik.sywy.customer.frgs.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CusServicerequestFragment_ViewBinding implements Unbinder {
  private CusServicerequestFragment target;

  @UiThread
  public CusServicerequestFragment_ViewBinding(CusServicerequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or if the view's type does not
    // match the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is nulled before the fields are cleared, so calling unbind a second time
    // throws IllegalStateException.
    CusServicerequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
