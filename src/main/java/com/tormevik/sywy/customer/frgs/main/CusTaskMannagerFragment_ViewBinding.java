/*
 * Binding class in ButterKnife's generated form: its constructor finds the list view and refresh
 * layout in the inflated view and assigns them to the fragment, and unbind clears them.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CusTaskMannagerFragment_ViewBinding implements Unbinder {
  private CusTaskMannagerFragment target;

  @UiThread
  public CusTaskMannagerFragment_ViewBinding(CusTaskMannagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CusTaskMannagerFragment target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSmartResfreshLayout = null;
  }
}
