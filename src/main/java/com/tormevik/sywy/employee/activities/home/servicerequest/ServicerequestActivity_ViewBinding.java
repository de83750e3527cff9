/*
 * Connects ServicerequestActivity to its layout. It finds the TabLayout and ViewPager by id and
 * stores them in the activity's fields. It also attaches debounced click listeners to the back,
 * add and search views that call onBack, add and onsearch. The three views are kept so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ServicerequestActivity_ViewBinding implements Unbinder {
  private ServicerequestActivity target;

  private View backView;

  private View addView;

  private View searchView;

  @UiThread
  public ServicerequestActivity_ViewBinding(ServicerequestActivity target) {
    // Without a root view, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicerequestActivity_ViewBinding(final ServicerequestActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at once if the id is missing or the view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The local view variable is reused for each clickable view; each one is also saved in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onsearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicerequestActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed before the view references are dropped, so none of the three buttons
    // keeps a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
