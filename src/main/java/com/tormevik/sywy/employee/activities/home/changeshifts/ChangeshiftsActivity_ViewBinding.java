/*
 * Connects ChangeshiftsActivity to its layout. It looks up the weekday and time labels and the two
 * selector views into the activity's fields, and wires the back, put-work and get-work views to
 * onBack, onPutWork and onGetWork. Each clicked view is kept in a field so unbind can detach it;
 * after unbind, the activity's bound fields are null and must not be used.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ChangeshiftsActivity_ViewBinding implements Unbinder {
  private ChangeshiftsActivity target;

  private View view2131230790;

  private View view2131231418;

  private View view2131230975;

  /**
   * Looks ids up from the window's decor view, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public ChangeshiftsActivity_ViewBinding(ChangeshiftsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeshiftsActivity_ViewBinding(final ChangeshiftsActivity target, View source) {
    this.target = target;

    View view;
    target.week_of_day = Utils.findRequiredViewAsType(source, R.id.week_of_day, "field 'week_of_day'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Bound as a plain View with no cast, so any view type under these ids works.
    target.selector_putwork = Utils.findRequiredView(source, R.id.selector_putwork, "field 'selector_putwork'");
    target.selector_getwork = Utils.findRequiredView(source, R.id.selector_getwork, "field 'selector_getwork'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // A missing required id throws here, so a layout without put_work or get_work fails when
    // binding rather than when clicked.
    view = Utils.findRequiredView(source, R.id.put_work, "method 'onPutWork'");
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPutWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_work, "method 'onGetWork'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetWork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeshiftsActivity target = this.target;
    // Unbinding twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.week_of_day = null;
    target.time = null;
    target.selector_putwork = null;
    target.selector_getwork = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
