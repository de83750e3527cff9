/*
 * Wires a ReportBusinessFormActivity to its layout. The constructor looks up the recycler, four
 * count TextViews and the title by id and stores them in the activity's fields, then attaches
 * debounced click listeners on the search and back views that call the activity's search() and
 * back(). unbind() undoes this exactly once: it clears those fields and detaches both listeners,
 * and a second call throws.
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

public class ReportBusinessFormActivity_ViewBinding implements Unbinder {
  private ReportBusinessFormActivity target;

  /**
   * Kept only so unbind() can detach the search listener; the next field holds the back view for
   * the same reason.
   */
  private View view2131231509;

  private View view2131230790;

  @UiThread
  public ReportBusinessFormActivity_ViewBinding(ReportBusinessFormActivity target) {
    // With only the activity given, views are looked up from the window's decor view, so the
    // content layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportBusinessFormActivity_ViewBinding(final ReportBusinessFormActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_report = Utils.findRequiredViewAsType(source, R.id.recycler_report, "field 'recycler_report'", RecyclerView.class);
    target.new_num1 = Utils.findRequiredViewAsType(source, R.id.new_num1, "field 'new_num1'", TextView.class);
    target.new_num2 = Utils.findRequiredViewAsType(source, R.id.new_num2, "field 'new_num2'", TextView.class);
    target.new_num3 = Utils.findRequiredViewAsType(source, R.id.new_num3, "field 'new_num3'", TextView.class);
    target.new_num4 = Utils.findRequiredViewAsType(source, R.id.new_num4, "field 'new_num4'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    view2131231509 = view;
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
    ReportBusinessFormActivity target = this.target;
    // Nulling target before anything else makes a repeated call stop at this exception instead of
    // failing on view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_report = null;
    target.new_num1 = null;
    target.new_num2 = null;
    target.new_num3 = null;
    target.new_num4 = null;
    target.title = null;

    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
