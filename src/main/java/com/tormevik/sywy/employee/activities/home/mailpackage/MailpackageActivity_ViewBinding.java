/*
 * Binds the tab layout and pager of MailpackageActivity by id, and attaches debounced click
 * listeners that forward back, search and QR-code taps to the activity. unbind nulls those fields
 * and removes the listeners, and it may be called only once.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MailpackageActivity_ViewBinding implements Unbinder {
  private MailpackageActivity target;

  private View viewBack;

  private View viewSearch;

  private View viewQrCode;

  /**
   * Searches from the window's decor view, which is valid only after the activity's content view
   * has been set.
   */
  @UiThread
  public MailpackageActivity_ViewBinding(MailpackageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, so all five ids must exist in
   * activity_mailpackage.
   */
  @UiThread
  public MailpackageActivity_ViewBinding(final MailpackageActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onsearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callQRCode();
      }
    });
  }

  /**
   * Sets target to null before clearing anything, which makes a repeated call throw instead of
   * touching views that are already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    MailpackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners ensures these views no longer call into the activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
