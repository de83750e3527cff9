/*
 * Binds the activity's view fields to views found by id under a root view and hooks the back
 * button to onBack, and unbind reverses this. The one-argument constructor uses the window's decor
 * view as the root.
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

public class InspectioncheckActivity_ViewBinding implements Unbinder {
  private InspectioncheckActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view2131230790;

  @UiThread
  public InspectioncheckActivity_ViewBinding(InspectioncheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectioncheckActivity_ViewBinding(final InspectioncheckActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time when the id is missing from the layout or the view
    // has another type, instead of leaving the field null.
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycle, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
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
    InspectioncheckActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adress = null;
    target.mRecyclerView = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
