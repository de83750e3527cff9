/*
 * Connects the activity's annotated fields to views found by id under a root view, and wires the
 * back button to onBack. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses every assignment and may run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class HouseListDetailsActivity_ViewBinding implements Unbinder {
  private HouseListDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View backView;

  @UiThread
  public HouseListDetailsActivity_ViewBinding(HouseListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListDetailsActivity_ViewBinding(final HouseListDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout change fails here at bind time.
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.re_details = Utils.findRequiredViewAsType(source, R.id.re_details, "field 're_details'", RecyclerView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.re_picture = Utils.findRequiredViewAsType(source, R.id.re_picture, "field 're_picture'", RecyclerView.class);
    target.comsume_man = Utils.findRequiredViewAsType(source, R.id.comsume_man, "field 'comsume_man'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.la_sign = Utils.findRequiredView(source, R.id.la_sign, "field 'la_sign'");
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.tx_signature = Utils.findRequiredViewAsType(source, R.id.tx_signature, "field 'tx_signature'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListDetailsActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customer = null;
    target.location = null;
    target.re_details = null;
    target.result = null;
    target.re_picture = null;
    target.comsume_man = null;
    target.time = null;
    target.la_sign = null;
    target.signature = null;
    target.tx_signature = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
