/*
 * Connects PatrolDetailsActivity's bound fields and its back button to views in the layout, and
 * undoes this in unbind().
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class PatrolDetailsActivity_ViewBinding implements Unbinder {
  private PatrolDetailsActivity target;

  private View view2131558608;

  @UiThread
  public PatrolDetailsActivity_ViewBinding(PatrolDetailsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolDetailsActivity_ViewBinding(final PatrolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.patrol_time, "field 'txTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131558608 = view;
    // The debouncing listener forwards clicks to onBack().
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
    PatrolDetailsActivity target = this.target;
    // unbind() may run only once, because a second call finds target already null and throws.
    // Clearing the fields and the listener drops the references to the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.remark = null;
    target.txTime = null;

    view2131558608.setOnClickListener(null);
    view2131558608 = null;
  }
}
