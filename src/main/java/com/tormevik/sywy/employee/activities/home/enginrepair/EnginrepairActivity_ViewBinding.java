/*
 * Binds EnginrepairActivity's tab layout and pager fields and wires the back and search buttons to
 * onBack and onsearch through debouncing listeners. unbind nulls the fields, removes both
 * listeners, and throws if called again.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class EnginrepairActivity_ViewBinding implements Unbinder {
  private EnginrepairActivity target;

  /**
   * Both view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view2131230790;

  private View view2131231509;

  @UiThread
  public EnginrepairActivity_ViewBinding(EnginrepairActivity target) {
    // Resolves all ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnginrepairActivity_ViewBinding(EnginrepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is missing or of the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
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
    EnginrepairActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Clearing the listeners stops clicks from reaching the activity after unbinding.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
