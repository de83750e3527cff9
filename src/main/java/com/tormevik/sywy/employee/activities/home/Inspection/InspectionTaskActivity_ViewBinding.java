/*
 * Butter Knife binding for InspectionTaskActivity: it fills the tab layout and pager fields from
 * the view tree and wires the back and search buttons to onBack and onsearch. unbind nulls both
 * fields and removes both click listeners, and it may be called only once.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionTaskActivity_ViewBinding implements Unbinder {
  private InspectionTaskActivity target;

  /**
   * Back button view, kept so that unbind can remove its listener.
   */
  private View view7f080046;

  /**
   * Search button view, kept for the same reason.
   */
  private View view7f080315;

  @UiThread
  public InspectionTaskActivity_ViewBinding(InspectionTaskActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionTaskActivity_ViewBinding(final InspectionTaskActivity target, View source) {
    this.target = target;

    View view;
    // Missing views or views of the wrong type make these lookups throw, with the field name in
    // the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view7f080315 = view;
    // Search clicks are debounced the same way as back clicks before onsearch opens the date
    // popup.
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
    InspectionTaskActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Both listeners are removed and the view references dropped.
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
  }
}
