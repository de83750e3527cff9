/*
 * Connects a CustomerReportAddActivity to its layout. It finds the photo list, both radio groups,
 * the report-customer row and five text fields, and routes clicks on commit and back to commit and
 * onback. The activity's initWidget dereferences these fields, so binding has to happen first, on
 * the UI thread. unbind clears the fields and listeners and may run only once.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CustomerReportAddActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null marks a finished unbind.
   */
  private CustomerReportAddActivity target;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public CustomerReportAddActivity_ViewBinding(CustomerReportAddActivity target) {
    // The root is the window's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReportAddActivity_ViewBinding(final CustomerReportAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'rcTakePhoto'", RecyclerView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    // report_customer is bound as a plain View, so only generic View calls such as setVisibility
    // are available on it.
    target.report_customer = Utils.findRequiredView(source, R.id.report_customer, "field 'report_customer'");
    // Declared as a TextView here; the required lookup throws if the found view is not one, naming
    // the field in the message.
    target.ed_report_customer = Utils.findRequiredViewAsType(source, R.id.ed_report_customer, "field 'ed_report_customer'", TextView.class);
    target.ed_location = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'ed_location'", EditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230843 = view;
    // Repeat clicks are dropped until the current click has been handled, which keeps one burst of
    // taps from running commit more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onback'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReportAddActivity target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTakePhoto = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.report_customer = null;
    target.ed_report_customer = null;
    target.ed_location = null;
    target.ed_contact = null;
    target.ed_phone = null;
    target.ed_content = null;

    // The listeners are cleared so the commit and back views no longer reference the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
