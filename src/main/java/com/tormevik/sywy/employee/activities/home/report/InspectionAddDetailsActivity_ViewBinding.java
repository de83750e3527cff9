/*
 * Finds every widget an InspectionAddDetailsActivity declares and assigns its fields. It then
 * attaches debounced click listeners: ed_report_customer calls getCustomer, commit calls commit,
 * and back calls onback. unbind nulls every field, detaches each listener and throws if called
 * twice.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionAddDetailsActivity_ViewBinding implements Unbinder {
  private InspectionAddDetailsActivity target;

  private View view2131230926;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public InspectionAddDetailsActivity_ViewBinding(InspectionAddDetailsActivity target) {
    // Searches from the decor view, so the activity's content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionAddDetailsActivity_ViewBinding(final InspectionAddDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or its view has a different type. A
    // layout change that drops or retypes a widget fails here, at bind time.
    target.rcTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'rcTakePhoto'", RecyclerView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    // Fetched as a plain View with no cast, matching the field's type, so a widget of any type
    // with this id is accepted.
    target.report_customer = Utils.findRequiredView(source, R.id.report_customer, "field 'report_customer'");
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.location1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.location2, "field 'radioButton2'", RadioButton.class);
    // This id is both a field and a click target, so the view is found once and then cast. The
    // cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ed_report_customer, "field 'ed_report_customer' and method 'getCustomer'");
    target.ed_report_customer = Utils.castView(view, R.id.ed_report_customer, "field 'ed_report_customer'", TextView.class);
    // Each clickable view gets its own field so unbind can detach exactly that listener.
    view2131230926 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, which guards
    // getCustomer, commit and onback against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCustomer();
      }
    });
    target.ed_location = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'ed_location'", EditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    // commit and back are only click targets, not fields, so findRequiredView is used without a
    // cast.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230843 = view;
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
    InspectionAddDetailsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field in the activity reads null, so any later use of them
    // there must not expect a view.
    target.rcTakePhoto = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.report_customer = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.ed_report_customer = null;
    target.ed_location = null;
    target.ed_contact = null;
    target.ed_phone = null;
    target.ed_content = null;

    // Listeners are removed from the stored views, which releases the anonymous classes that hold
    // target.
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
