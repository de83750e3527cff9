/*
 * Binds AttendanceHistoryActivity's three views and four click handlers from a root view, and
 * undoes this in unbind. The constructor looks up each required view into the activity's fields
 * and gives each button a debouncing listener that calls the matching activity method, keeping the
 * button in a field so unbind can detach it. unbind nulls those fields and listeners and can run
 * only once per binding.
 */
package com.tormevik.sywy.customer.activities.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.common.widget.canlendar.view.MonthPager;
import com.tormevik.sywy.R;

public class AttendanceHistoryActivity_ViewBinding implements Unbinder {
  private AttendanceHistoryActivity target;

  private View view2131231546;

  private View view2131230790;

  private View view2131231195;

  private View view2131231335;

  /**
   * Looks views up under the window's decor view, so it must run after the content view has been
   * set.
   */
  @UiThread
  public AttendanceHistoryActivity_ViewBinding(AttendanceHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceHistoryActivity_ViewBinding(final AttendanceHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or of another
    // type; the quoted text names the field in that error.
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_to_wx, "method 'shareToWX'");
    view2131231546 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a double tap calls shareToWX once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonth, "method 'onLastMoth'");
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastMoth();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonth, "method 'onNextMoth'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMoth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceHistoryActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthPager = null;
    target.date = null;
    target.recyclerView = null;

    // Listeners are cleared so the buttons no longer reach the activity through them.
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
  }
}
