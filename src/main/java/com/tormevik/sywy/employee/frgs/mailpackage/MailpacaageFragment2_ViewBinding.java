/*
 * ButterKnife binder for MailpacaageFragment2: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id in the inflated view and assigns them to the fragment's package-private
 * fields, and unbind nulls them again. findRequiredViewAsType throws if a view is missing or of
 * another type.
 */
package com.tormevik.sywy.employee.frgs.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailpacaageFragment2_ViewBinding implements Unbinder {
  private MailpacaageFragment2 target;

  @UiThread
  public MailpacaageFragment2_ViewBinding(MailpacaageFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_report, "field 'recyclerView'", RecyclerView.class);
    target.mSmartResfreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartResfreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailpacaageFragment2 target = this.target;
    // Clearing target before the fields makes a second unbind fail this check instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartResfreshLayout = null;
  }
}
