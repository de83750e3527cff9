/*
 * Connects MailpacaageFragment's recyclerView and mSmartResfreshLayout to the views with ids
 * recyler_report and smart_refresh_layout in the given root, and nulls both references on unbind.
 */
package com.tormevik.sywy.customer.frgs.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailpacaageFragment_ViewBinding implements Unbinder {
  private MailpacaageFragment target;

  @UiThread
  public MailpacaageFragment_ViewBinding(MailpacaageFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailpacaageFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
