/*
 * Connects the fragment's recycler view and refresh layout to views found by id under the given
 * root, and clears them again on unbind. The constructor looks up both required views as their
 * types. unbind must be called only once.
 */
package com.tormevik.sywy.employee.frgs.meterReding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeterReadingFragment_ViewBinding implements Unbinder {
  private MeterReadingFragment target;

  @UiThread
  public MeterReadingFragment_ViewBinding(MeterReadingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadingFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment before nulling its view fields.
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
