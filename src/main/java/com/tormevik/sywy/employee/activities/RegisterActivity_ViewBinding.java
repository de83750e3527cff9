/*
 * Connects RegisterActivity's layout to its seven view fields and six click handlers. The
 * constructor finds each required view under the given root and fills the fields. It attaches a
 * debouncing listener to six views, each forwarding to one handler: setGetcode, onAgreementTwo,
 * onBack, onAgreement, onLogin or onRegister. Each clickable view is kept in a private field so
 * unbind can detach its listener. unbind clears all of this and throws if called a second time.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131230976;

  private View view2131231115;

  private View view2131230790;

  private View view2131231114;

  private View view2131230803;

  private View view2131231460;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the search root, so every id below must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming the quoted field in its error, if the id is absent or the view is
    // not the requested type.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    target.check_code = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'check_code'", TextView.class);
    // getcode is both a field and a click target, so the view is found once, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'setGetcode'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGetcode();
      }
    });
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.register_cb = Utils.findRequiredViewAsType(source, R.id.register_cb, "field 'register_cb'", CheckBox.class);
    target.register_cb_two = Utils.findRequiredViewAsType(source, R.id.register_cb_two, "field 'register_cb_two'", CheckBox.class);
    // jingdi_agreement_two is likewise both a field and a click target.
    view = Utils.findRequiredView(source, R.id.jingdi_agreement_two, "field 'jingdi_agreement_two' and method 'onAgreementTwo'");
    target.jingdi_agreement_two = Utils.castView(view, R.id.jingdi_agreement_two, "field 'jingdi_agreement_two'", TextView.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementTwo();
      }
    });
    // back, jingdi_agreement, bt_login and register have no field in the activity, so only the
    // view reference for the listener is kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.jingdi_agreement, "method 'onAgreement'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onLogin'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegister'");
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.check_code = null;
    target.getcode = null;
    target.phonenumber = null;
    target.register_cb = null;
    target.register_cb_two = null;
    target.jingdi_agreement_two = null;

    // Each listener is removed before its view reference is dropped, so none of the views keeps a
    // listener that captures the activity.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
  }
}
