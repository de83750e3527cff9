/*
 * Butter Knife binding for InspectionQuestListActivity: it fills the address text and recycler
 * view fields from the view tree and wires the back button to onBack. unbind nulls those fields
 * and removes the click listener, and it may be called only once.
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

public class InspectionQuestListActivity_ViewBinding implements Unbinder {
  private InspectionQuestListActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f080046;

  @UiThread
  public InspectionQuestListActivity_ViewBinding(InspectionQuestListActivity target) {
    // Uses the window's decor view as the root that views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionQuestListActivity_ViewBinding(final InspectionQuestListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming this field if the view is missing or
    // is of another type.
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycle, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080046 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onBack.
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
    InspectionQuestListActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity's view fields are null.
    target.adress = null;
    target.mRecyclerView = null;

    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
