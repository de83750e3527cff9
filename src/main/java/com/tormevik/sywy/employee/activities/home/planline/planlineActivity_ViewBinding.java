/*
 * Finds the tab layout and pager of a planlineActivity and assigns them to its fields. It attaches
 * debounced click listeners that call onBack and onsearch. unbind undoes all of this and rejects a
 * second call.
 */
package com.tormevik.sywy.employee.activities.home.planline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class planlineActivity_ViewBinding implements Unbinder {
  private planlineActivity target;

  private View view2131230790;

  private View view2131231509;

  @UiThread
  public planlineActivity_ViewBinding(planlineActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public planlineActivity_ViewBinding(final planlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has the wrong type. A layout without
    // tab or pager therefore fails at bind time instead of leaving a null field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The clicked view is kept in a field so unbind can later remove its listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    planlineActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
