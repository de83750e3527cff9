/*
 * Butter Knife Unbinder for Attendance2Activity. The constructor looks up the views in source,
 * fills the date and punch fields and attaches click listeners that call onPunch, onHistory and
 * onBack. unbind undoes this by clearing the fields and listeners, and the views are kept here
 * only so their listeners can be removed.
 */
package com.tormevik.sywy.customer.activities.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds the date and punch views and routes punch, history and back clicks.
 */
public class Attendance2Activity_ViewBinding implements Unbinder {
  private Attendance2Activity target;

  private View punchClick;
  private View historyClick;
  private View backClick;

  @UiThread
  public Attendance2Activity_ViewBinding(Attendance2Activity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Attendance2Activity_ViewBinding(final Attendance2Activity target, View source) {
    this.target = target;

    View view;
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, with the quoted description in
    // the message.
    view = Utils.findRequiredView(source, R.id.punch, "field 'punch' and method 'onPunch'");
    target.punch = Utils.castView(view, R.id.punch, "field 'punch'", TextView.class);
    punchClick = view;
    // The debouncing listener drops a repeated click that arrives before it is re-enabled, so a
    // quick double tap does not call onPunch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onHistory'");
    historyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Attendance2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.punch = null;

    // Removing the listeners drops the views' references to the target activity.
    punchClick.setOnClickListener(null);
    punchClick = null;
    historyClick.setOnClickListener(null);
    historyClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
