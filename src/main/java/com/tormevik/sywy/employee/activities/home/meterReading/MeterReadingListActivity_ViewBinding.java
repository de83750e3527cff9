/*
 * Fills MeterReadingListActivity's tab and pager fields from its window and forwards taps on back
 * and search to onBack and onsearch. The two click views are kept here so that unbind, after
 * clearing the activity's fields, can detach their listeners. A second unbind throws.
 */
package com.tormevik.sywy.employee.activities.home.meterReading;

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
 * Binds the tabs and pager and routes back and search clicks.
 */
public class MeterReadingListActivity_ViewBinding implements Unbinder {
  private MeterReadingListActivity target;

  private View backClick;
  private View searchClick;

  @UiThread
  public MeterReadingListActivity_ViewBinding(MeterReadingListActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadingListActivity_ViewBinding(final MeterReadingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or holds another view
    // type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The layout must contain R.id.search even though only a listener is attached to it, because
    // findRequiredView throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    searchClick = view;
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
    MeterReadingListActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // The listeners capture target, so removing them keeps the views from holding the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}
