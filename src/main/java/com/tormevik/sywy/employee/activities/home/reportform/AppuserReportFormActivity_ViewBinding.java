/*
 * Attaches AppuserReportFormActivity's annotated fields and click methods to views found by id,
 * and undoes that in unbind. The one-argument constructor searches the window's decor view. Both
 * buttons get debounced listeners that call search() and back(). unbind clears every field and
 * listener and may run only once.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class AppuserReportFormActivity_ViewBinding implements Unbinder {
  private AppuserReportFormActivity target;

  /**
   * Keeps the search view so unbind can remove its listener.
   */
  private View view2131231509;

  /**
   * Keeps the back view so unbind can remove its listener as well.
   */
  private View view2131230790;

  @UiThread
  public AppuserReportFormActivity_ViewBinding(AppuserReportFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppuserReportFormActivity_ViewBinding(final AppuserReportFormActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is not found
    // under source. Every bound view must therefore exist in the content layout.
    target.recycler_report = Utils.findRequiredViewAsType(source, R.id.recycler_report, "field 'recycler_report'", RecyclerView.class);
    target.new_num1 = Utils.findRequiredViewAsType(source, R.id.new_num1, "field 'new_num1'", TextView.class);
    target.new_num2 = Utils.findRequiredViewAsType(source, R.id.new_num2, "field 'new_num2'", TextView.class);
    target.new_num3 = Utils.findRequiredViewAsType(source, R.id.new_num3, "field 'new_num3'", TextView.class);
    target.new_num4 = Utils.findRequiredViewAsType(source, R.id.new_num4, "field 'new_num4'", TextView.class);
    target.new_num5 = Utils.findRequiredViewAsType(source, R.id.new_num5, "field 'new_num5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    view2131231509 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread runs again, so a quick double tap opens the date popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppuserReportFormActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_report = null;
    target.new_num1 = null;
    target.new_num2 = null;
    target.new_num3 = null;
    target.new_num4 = null;
    target.new_num5 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
