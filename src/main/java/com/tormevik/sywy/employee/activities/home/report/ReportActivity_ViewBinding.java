/*
 * Connects ReportActivity to its layout. The constructor looks up the tab bar and pager by id,
 * stores them in the activity's fields, and hooks the back, search and add views to onBack,
 * onsearch and add. unbind undoes this once, nulling the fields and the listeners so the views no
 * longer reach the activity.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds the tabs and pager and routes back, search and add clicks.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View backClick;
  private View searchClick;
  private View addClick;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
    // DebouncingOnClickListener ignores a second click that follows too quickly, so a double tap
    // starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    addClick = view;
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
    ReportActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Each listener is removed before the view reference is dropped, so the view holds no callback
    // into the released activity.
    backClick.setOnClickListener(null);
    backClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
  }
}
