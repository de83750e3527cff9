/*
 * Connects CommercialassetsActivity's tab layout and pager fields to views found in its layout,
 * and sends clicks on back, add and search to onBack, add and onsearch. The three clicked views
 * are kept in fields so that unbind can detach their listeners. unbind clears the target's view
 * fields and those listeners, and it can succeed only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CommercialassetsActivity_ViewBinding implements Unbinder {
  private CommercialassetsActivity target;

  private View view2131230790;

  private View view2131230762;

  private View view2131231509;

  @UiThread
  public CommercialassetsActivity_ViewBinding(CommercialassetsActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialassetsActivity_ViewBinding(final CommercialassetsActivity target, View source) {
    this.target = target;

    View view;
    // Fails straight away if the id is missing or the view has another type, rather than leaving a
    // null field to fail later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run the
    // action twice.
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
    CommercialassetsActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
