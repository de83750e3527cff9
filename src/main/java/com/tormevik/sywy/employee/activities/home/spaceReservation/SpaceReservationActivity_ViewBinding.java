/*
 * Connects SpaceReservationActivity to its layout. The constructor looks up each bound view under
 * source, assigns it to the activity's fields, and routes clicks on the search, type, back and
 * QR-code views to the matching activity methods. Each view that gets a listener is also kept in
 * its own field so unbind can detach it. unbind clears the activity's fields and listeners and may
 * run only once.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.common.widget.LoadingView;
import com.tormevik.sywy.R;

public class SpaceReservationActivity_ViewBinding implements Unbinder {
  private SpaceReservationActivity target;

  private View view2131231509;

  private View view2131230963;

  private View view2131230790;

  private View view2131231419;

  @UiThread
  public SpaceReservationActivity_ViewBinding(SpaceReservationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceReservationActivity_ViewBinding(final SpaceReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // search is both a bound field and a click target, so one lookup serves both and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onsearch'");
    target.search = view;
    view2131231509 = view;
    // Butter Knife's debouncing listener ignores taps that arrive in quick succession, so a double
    // tap does not open the date popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsearch();
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_type, "field 'fl_type' and method 'selectType'");
    target.fl_type = view;
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // back and qr_code only have click methods, so their views are held only by the listener
    // fields below.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callQRCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceReservationActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.search = null;
    target.tv_type = null;
    target.iv_type = null;
    target.fl_type = null;
    target.loadingView = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
