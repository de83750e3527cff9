/*
 * Connects GethouseListFragment's two @BindView fields to views in its inflated layout and
 * releases them again. The constructor looks up each id in the source view and casts it to the
 * field's type, failing when a view is missing or of another type. unbind clears both fields and
 * the stored target, and a second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.frgs.gethouseList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GethouseListFragment_ViewBinding implements Unbinder {
  private GethouseListFragment target;

  @UiThread
  public GethouseListFragment_ViewBinding(GethouseListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GethouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
