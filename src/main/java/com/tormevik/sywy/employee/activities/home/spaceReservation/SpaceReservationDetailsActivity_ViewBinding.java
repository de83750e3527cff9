/*
 * Connects SpaceReservationDetailsActivity's annotated fields to views looked up by id under a
 * root view, and wires the back view's click to target.back(). ButterKnife's findRequiredView
 * calls throw if an id is missing or has the wrong type, so binding fails early rather than
 * leaving a null field. unbind reverses every step: it clears the target, nulls each field and
 * removes the click listener. A second unbind throws.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.common.widget.LoadingView;
import com.tormevik.sywy.R;

public class SpaceReservationDetailsActivity_ViewBinding implements Unbinder {
  private SpaceReservationDetailsActivity target;

  /**
   * Keeps the back view so unbind can detach its click listener later.
   */
  private View view7f080046;

  @UiThread
  public SpaceReservationDetailsActivity_ViewBinding(SpaceReservationDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content layout has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceReservationDetailsActivity_ViewBinding(final SpaceReservationDetailsActivity target,
      View source) {
    this.target = target;

    // Reusable slot for views that get a click listener; each one is also kept in its own field.
    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_isConfirm = Utils.findRequiredViewAsType(source, R.id.tv_isConfirm, "field 'tv_isConfirm'", TextView.class);
    target.ll_times = Utils.findRequiredViewAsType(source, R.id.ll_times, "field 'll_times'", LinearLayout.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_callPhone = Utils.findRequiredViewAsType(source, R.id.tv_callPhone, "field 'tv_callPhone'", TextView.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_confirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirmTime, "field 'tv_confirmTime'", TextView.class);
    target.ll_confirm = Utils.findRequiredView(source, R.id.ll_confirm, "field 'll_confirm'");
    target.line_last = Utils.findRequiredView(source, R.id.line_last, "field 'line_last'");
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f080046 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so back() is not run twice for a double tap.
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
    SpaceReservationDetailsActivity target = this.target;
    // The target is read and then set to null, so a repeated unbind finds null and throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.tv_adress = null;
    target.tv_isConfirm = null;
    target.ll_times = null;
    target.tv_userName = null;
    target.tv_callPhone = null;
    target.tv_orderId = null;
    target.tv_amount = null;
    target.tv_createTime = null;
    target.tv_confirmTime = null;
    target.ll_confirm = null;
    target.line_last = null;

    // Detaching the listener stops the back view from holding a reference to the unbound activity.
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
