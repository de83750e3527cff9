/*
 * Connects ReportCustomerActivity to its layout. The constructor fills the title and list fields
 * from the views with those ids and routes clicks on the back view to onBack. unbind, which is
 * allowed once, clears the fields and the listener.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds the title and the customer list and routes back clicks to onBack.
 */
public class ReportCustomerActivity_ViewBinding implements Unbinder {
  private ReportCustomerActivity target;

  private View backClick;

  @UiThread
  public ReportCustomerActivity_ViewBinding(ReportCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCustomerActivity_ViewBinding(final ReportCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customer_recycler, "field 'customerRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated call fails the check above.
    this.target = null;

    target.title = null;
    target.customerRecycler = null;

    backClick.setOnClickListener(null);
    backClick = null;
  }
}
