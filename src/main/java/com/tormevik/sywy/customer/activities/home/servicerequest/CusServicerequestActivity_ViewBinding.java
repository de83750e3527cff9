/*
 * Binds a CusServicerequestActivity's tab layout and pager fields under a source view, and wires
 * its back, add and search views to the activity's onBack, add and onsearch methods through
 * ButterKnife debounced click listeners. The one-argument constructor uses the window's decor view
 * as the root. unbind clears both fields and detaches all three listeners, and it throws if called
 * twice.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusServicerequestActivity_ViewBinding implements Unbinder {
  private CusServicerequestActivity target;

  /**
   * Keeps the back view so unbind can remove its listener. The next two fields do the same for add
   * and search.
   */
  private View view2131230790;

  private View view2131230762;

  private View view2131231509;

  @UiThread
  public CusServicerequestActivity_ViewBinding(CusServicerequestActivity target) {
    // Needs the activity's content view set first, since the lookups happen immediately.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusServicerequestActivity_ViewBinding(final CusServicerequestActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not the expected class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // These three views only get handlers. The activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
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
    CusServicerequestActivity target = this.target;
    // A repeated unbind fails here, before touching the listener fields that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
