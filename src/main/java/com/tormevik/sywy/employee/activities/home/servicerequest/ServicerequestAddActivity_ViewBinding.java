/*
 * Binds the views of a service-request entry screen onto fields of a ServicerequestAddActivity and
 * routes clicks on six of them to its handler methods. The constructor looks up each view under a
 * root view, checks its type where needed, stores it in the activity and keeps a private reference
 * to each clickable view. unbind later reverses all of this and may run only once. Binding needs
 * the activity's layout to be in place already.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ServicerequestAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ServicerequestAddActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after it has cleared the activity's own fields.
   */
  private View edCustomerView;
  private View txServiceTypeView;
  private View edBegianTimeView;
  private View edEndTimeView;
  private View commitView;
  private View backView;

  @UiThread
  public ServicerequestAddActivity_ViewBinding(ServicerequestAddActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicerequestAddActivity_ViewBinding(final ServicerequestAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and handler
    // in that error. The view is both stored and made clickable, so it is fetched once and reused.
    view = Utils.findRequiredView(source, R.id.ed_customer, "field 'ed_customer' and method 'choeseCustomer'");
    // castView checks the view against TextView before assigning it, and fails with the same kind
    // of descriptive error if the type does not match.
    target.ed_customer = Utils.castView(view, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    edCustomerView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens the customer chooser once. The listener captures the final
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_service_type, "field 'tx_service_type' and method 'choeseType'");
    target.tx_service_type = Utils.castView(view, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    txServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseType();
      }
    });
    // Unlike the neighbouring text fields, this one must be an EditText.
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", EditText.class);
    // The la_ views are stored as plain View, with no type check.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", EditText.class);
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    view = Utils.findRequiredView(source, R.id.ed_begian_time, "field 'ed_begian_time' and method 'begianTime'");
    target.ed_begian_time = Utils.castView(view, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    edBegianTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.begianTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_end_time, "field 'ed_end_time' and method 'endTime'");
    target.ed_end_time = Utils.castView(view, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    edEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    // Commit and back get only click handlers and no activity field, so this local reference is
    // the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    ServicerequestAddActivity target = this.target;
    // A second call fails fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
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

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    edCustomerView.setOnClickListener(null);
    edCustomerView = null;
    txServiceTypeView.setOnClickListener(null);
    txServiceTypeView = null;
    edBegianTimeView.setOnClickListener(null);
    edBegianTimeView = null;
    edEndTimeView.setOnClickListener(null);
    edEndTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
