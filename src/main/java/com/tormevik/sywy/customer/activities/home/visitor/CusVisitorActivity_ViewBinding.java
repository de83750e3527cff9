/*
 * Generated ButterKnife binding for CusVisitorActivity. It fills the tab layout and pager fields
 * and connects the back and search controls to onBack and onsearch with debounced listeners.
 * unbind clears the fields and both listeners and may be called only once.
 */
package com.tormevik.sywy.customer.activities.home.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusVisitorActivity_ViewBinding implements Unbinder {
  private CusVisitorActivity target;

  /**
   * The back and search views are kept only so unbind can detach their listeners.
   */
  private View view7f080046;

  private View view7f080315;

  @UiThread
  public CusVisitorActivity_ViewBinding(CusVisitorActivity target) {
    // Uses the decor view as the search root, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusVisitorActivity_ViewBinding(final CusVisitorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or is not of the stated class.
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
    // The local view variable is reused for each clickable control; its value is copied into its
    // own field before the next lookup.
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
    CusVisitorActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f080046.setOnClickListener(null);
    view7f080046 = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
  }
}
