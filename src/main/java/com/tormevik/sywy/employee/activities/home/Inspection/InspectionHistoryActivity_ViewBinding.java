/*
 * Binds InspectionHistoryActivity's recycler view, its location text and its back button through
 * ButterKnife's Utils lookups. The one-argument constructor uses the window's decor view as the
 * root. unbind() clears the fields and detaches the back button's listener, and it may run only
 * once.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionHistoryActivity_ViewBinding implements Unbinder {
  private InspectionHistoryActivity target;

  private View view2131230790;

  @UiThread
  public InspectionHistoryActivity_ViewBinding(InspectionHistoryActivity target) {
    // The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionHistoryActivity_ViewBinding(final InspectionHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.patrol_location = Utils.findRequiredViewAsType(source, R.id.patrol_location, "field 'patrol_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Kept so unbind can remove the listener; the debouncing listener ignores repeat taps until it
    // re-enables itself.
    view2131230790 = view;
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
    InspectionHistoryActivity target = this.target;
    // A second call fails here before it can touch the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.patrol_location = null;

    // Removing the listener drops its captured reference to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
