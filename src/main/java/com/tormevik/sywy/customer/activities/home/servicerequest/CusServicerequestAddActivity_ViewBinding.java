/*
 * Connects CusServicerequestAddActivity's annotated fields and click handlers to views in its
 * layout. The constructor looks up each id in the given root, which is the window's decor view by
 * default. It assigns the activity's fields, and for the six clickable views it installs
 * debouncing listeners that call the matching handler. unbind reverses this: it nulls the fields,
 * removes the listeners and drops its own references, and it may run only once.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusServicerequestAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to detect a second call.
   */
  private CusServicerequestAddActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other view fields below
   * serve the same purpose for their handlers.
   */
  private View viewEdCustomer;

  private View viewTxServiceType;

  private View viewEdBegianTime;

  private View viewEdEndTime;

  private View viewCommit;

  private View viewBack;

  @UiThread
  public CusServicerequestAddActivity_ViewBinding(CusServicerequestAddActivity target) {
    // Uses the whole window's decor view as the lookup root, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusServicerequestAddActivity_ViewBinding(final CusServicerequestAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // the layout. A renamed or removed view therefore shows up at bind time rather than as a null
    // later on.
    view = Utils.findRequiredView(source, R.id.ed_customer, "field 'ed_customer' and method 'choeseCustomer'");
    target.ed_customer = Utils.castView(view, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    viewEdCustomer = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // which guards handlers such as commit against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_service_type, "field 'tx_service_type' and method 'choeseType'");
    target.tx_service_type = Utils.castView(view, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    viewTxServiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseType();
      }
    });
    // Views without a click handler are only looked up and type-checked. They need no stored
    // reference, because unbind just nulls the activity field.
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", EditText.class);
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", EditText.class);
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    view = Utils.findRequiredView(source, R.id.ed_begian_time, "field 'ed_begian_time' and method 'begianTime'");
    target.ed_begian_time = Utils.castView(view, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    viewEdBegianTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begianTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_end_time, "field 'ed_end_time' and method 'endTime'");
    target.ed_end_time = Utils.castView(view, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    viewEdEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    // commit and back have handlers but no field in the activity, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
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
    CusServicerequestAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_customer = null;
    target.tx_service_type = null;
    target.tx_downgoods_company = null;
    target.la_downgoods_company = null;
    target.ed_downgoods_location = null;
    target.la_downgoods_location = null;
    target.ed_begian_time = null;
    target.ed_end_time = null;
    target.ed_applicant = null;
    target.ed_phone = null;
    target.ed_note = null;

    // Removing the listeners stops these views from holding handlers that reference the activity.
    viewEdCustomer.setOnClickListener(null);
    viewEdCustomer = null;
    viewTxServiceType.setOnClickListener(null);
    viewTxServiceType = null;
    viewEdBegianTime.setOnClickListener(null);
    viewEdBegianTime = null;
    viewEdEndTime.setOnClickListener(null);
    viewEdEndTime = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
