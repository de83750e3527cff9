/*
 * Fills ForgetPasswordActivity's view fields from a root view and routes clicks on the getcode,
 * back and get_new_password views to the activity's getCode, onBack and getNewPassword. Each
 * lookup is required, so a missing view or a wrong type fails at bind time. The listeners are
 * ButterKnife DebouncingOnClickListener instances, which drop clicks that follow too quickly.
 * unbind reverses all of it.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131230976;

  private View view2131230790;

  private View view2131230972;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as root, so it only finds views once the activity's content
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", TextView.class);
    // The getcode view is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'getCode'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_new_password, "method 'getNewPassword'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNewPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.check_code = null;
    target.getcode = null;
    target.phonenumber = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
  }
}
