/*
 * Connects GetDecorateaccepListActivity to its layout through ButterKnife. It binds the tab
 * layout, pager and title views by id and routes clicks on the back and search views to onBack and
 * onsearch through debouncing listeners. unbind() nulls those fields, detaches both listeners, and
 * fails if it is called a second time.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GetDecorateaccepListActivity_ViewBinding implements Unbinder {
  private GetDecorateaccepListActivity target;

  /**
   * Held only so unbind() can remove the back listener; the number is just the view id.
   */
  private View view2131230790;

  private View view2131231509;

  @UiThread
  public GetDecorateaccepListActivity_ViewBinding(GetDecorateaccepListActivity target) {
    // Uses the window decor view as the search root, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDecorateaccepListActivity_ViewBinding(
      final GetDecorateaccepListActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or mismatched widget types fail here at bind time rather than later in
    // initWidget().
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    // The search click goes through the debouncing listener, so fast repeat taps open the date
    // popup once.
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
    GetDecorateaccepListActivity target = this.target;
    // target is nulled first, so the guard above turns any repeated unbind() into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
