/*
 * Connects CusMailpackageActivity to its layout. The constructor finds the tab layout and pager by
 * id and stores them in the activity's fields. It also puts debounced click listeners on the back,
 * search and QR-code views, which call onBack, onsearch and callQRCode. unbind reverses this, and
 * it can run only once.
 */
package com.tormevik.sywy.customer.activities.home.mailpackageActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusMailpackageActivity_ViewBinding implements Unbinder {
  private CusMailpackageActivity target;

  private View viewBack;

  private View viewSearch;

  private View viewQrCode;

  @UiThread
  public CusMailpackageActivity_ViewBinding(CusMailpackageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusMailpackageActivity_ViewBinding(final CusMailpackageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the string names
    // the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. A quick double tap therefore does not run the handler twice, for example starting
    // two scanner activities.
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

  @Override
  @CallSuper
  public void unbind() {
    CusMailpackageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Listeners are removed so that the views no longer hold a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
