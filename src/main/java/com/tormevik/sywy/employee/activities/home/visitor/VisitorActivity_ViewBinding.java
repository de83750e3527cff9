/*
 * Binds VisitorActivity's tab layout and pager by id and connects the qr_code, back and search
 * views to callQRCode, onBack and onsearch. Each clicked view is kept in its own field so unbind
 * can remove its listener. unbind also nulls the bound fields, and calling it twice throws.
 */
package com.tormevik.sywy.employee.activities.home.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  private View view7f0802bb;

  private View view7f080046;

  private View view7f080315;

  @UiThread
  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // The decor view is the search root, so this needs the activity's content layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The shared local view is overwritten by each lookup, so each view is saved to its own field
    // first for unbind.
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    view7f0802bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080046 = view;
    // Debouncing drops a repeated tap before the first one is handled, so onBack does not run
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    view7f080315 = view;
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
    VisitorActivity target = this.target;
    // Nulling the target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Each listener is removed so the views stop referencing the unbound activity.
    view7f0802bb.setOnClickListener(null);
    view7f0802bb = null;
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
  }
}
