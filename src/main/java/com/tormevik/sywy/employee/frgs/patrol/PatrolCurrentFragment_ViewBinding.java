/*
 * Binds the fragment's recycler, time text and submit view by id and wires submit taps to
 * onSubmit; unbind clears them again.
 */
package com.tormevik.sywy.employee.frgs.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class PatrolCurrentFragment_ViewBinding implements Unbinder {
  private PatrolCurrentFragment target;

  private View submitView;

  @UiThread
  public PatrolCurrentFragment_ViewBinding(PatrolCurrentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_patrol, "field 'mRecyclerView'", RecyclerView.class);
    target.timeTotime = Utils.findRequiredViewAsType(source, R.id.time_to_time, "field 'timeTotime'", TextView.class);
    // One lookup serves both the field and the click; it is kept in submitView so unbind can
    // remove the listener.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so the dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolCurrentFragment target = this.target;
    // A second unbind throws, and target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.timeTotime = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
