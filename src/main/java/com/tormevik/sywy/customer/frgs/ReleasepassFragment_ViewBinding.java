/*
 * Connects ReleasepassFragment's recyclerView and mSmartResfreshLayout to the views with ids
 * recyler_report and smart_refresh_layout in the given root, and clears both references on unbind.
 */
package com.tormevik.sywy.customer.frgs;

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

    // The lookup throws, naming the field, if the id is absent or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasepassFragment target = this.target;
    // Calling unbind a second time is an error, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
