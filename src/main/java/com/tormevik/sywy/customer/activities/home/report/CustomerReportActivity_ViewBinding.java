/*
 * Connects a CustomerReportActivity to its layout. It finds the tab layout and the pager, and
 * routes clicks on the back, add and search views to onBack, add and onsearch. Construct it once
 * on the UI thread after the content view is set. unbind undoes both steps and may run only once.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CustomerReportActivity_ViewBinding implements Unbinder {
  private CustomerReportActivity target;

  private View view2131230790;

  private View view2131230762;

  private View view2131231509;

  @UiThread
  public CustomerReportActivity_ViewBinding(CustomerReportActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReportActivity_ViewBinding(final CustomerReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of that class, and names the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // Debounced, so a burst of taps before the click is handled runs the handler once, for example
    // opening the date popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReportActivity target = this.target;
    // A second unbind fails here rather than dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listeners drops the views' references back to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
