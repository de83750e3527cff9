/*
 * Connects CommercialassetsFragment's two view fields to views in the given source and later
 * clears them. The constructor looks up recyler_report and smart_refresh_layout and fails if
 * either is missing or has the wrong type. unbind nulls both fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.frgs.Commercialassets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommercialassetsFragment_ViewBinding implements Unbinder {
  private CommercialassetsFragment target;

  @UiThread
  public CommercialassetsFragment_ViewBinding(CommercialassetsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialassetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer refers to the fragment and a repeated
    // unbind is detected.
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
