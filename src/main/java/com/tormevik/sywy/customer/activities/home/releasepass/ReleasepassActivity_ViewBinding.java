/*
 * Butter Knife binding for ReleasepassActivity: it finds the TabLayout and ViewPager and wires the
 * back, search and add views to onBack, onsearch and add through debouncing click listeners. It
 * keeps the clicked views so unbind can remove their listeners.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ReleasepassActivity_ViewBinding implements Unbinder {
  private ReleasepassActivity target;

  private View view2131230790;

  private View view2131231509;

  private View view2131230762;

  @UiThread
  public ReleasepassActivity_ViewBinding(ReleasepassActivity target) {
    // Searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasepassActivity_ViewBinding(final ReleasepassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has another type, so the
    // layout must hold a TabLayout and a ViewPager with these ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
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
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasepassActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
