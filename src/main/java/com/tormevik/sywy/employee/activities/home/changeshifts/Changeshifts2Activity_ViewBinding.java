package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class Changeshifts2Activity_ViewBinding implements Unbinder {
  private Changeshifts2Activity target;

  private View view2131230790;

  private View view2131230762;

  private View view2131231509;

  /**
   * Uses the window's decor view as the root, so ids are found anywhere in the activity's layout;
   * the content view must already be set.
   */
  @UiThread
  public Changeshifts2Activity_ViewBinding(Changeshifts2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Changeshifts2Activity_ViewBinding(final Changeshifts2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or it is not a TabLayout, and the message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // such as a fast double tap on back.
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
    Changeshifts2Activity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first, then the activity's fields and every listener, removes each reference
    // from these views back to the activity.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
