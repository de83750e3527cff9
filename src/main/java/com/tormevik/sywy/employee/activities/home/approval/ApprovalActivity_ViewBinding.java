/*
 * Binds ApprovalActivity's tab layout and pager and routes the back and search clicks to onBack
 * and onsearch. The constructor keeps the two clickable views in fields so unbind can later remove
 * their listeners. A missing or mistyped id makes the lookup throw at bind time, and the message
 * names the field or method. unbind clears target first, so a second call throws
 * IllegalStateException instead of touching fields that are already nulled.
 */
package com.tormevik.sywy.employee.activities.home.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  private View view2131296296;

  private View view2131296544;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296296 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches onBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view2131296544 = view;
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
    ApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
