/*
 * Connects MailpackageAddActivity to its layout. Each bound field is looked up by id under the
 * source view and cast to its declared type. Five clickable views get debounced listeners that
 * forward to the activity's click handlers, and each such view is kept in a field so unbind can
 * detach its listener. unbind nulls every field and may run only once.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MailpackageAddActivity_ViewBinding implements Unbinder {
  private MailpackageAddActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View view2131231249;

  private View view2131230790;

  private View view2131231248;

  private View view2131230843;

  private View view2131231245;

  @UiThread
  public MailpackageAddActivity_ViewBinding(MailpackageAddActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailpackageAddActivity_ViewBinding(final MailpackageAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, and the error names the quoted field.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_mail_code = Utils.findRequiredViewAsType(source, R.id.tv_mail_code, "field 'tv_mail_code'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.et_receiveAdress = Utils.findRequiredViewAsType(source, R.id.et_receiveAdress, "field 'et_receiveAdress'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", TextView.class);
    target.line_receiveAdress = Utils.findRequiredView(source, R.id.line_receiveAdress, "field 'line_receiveAdress'");
    target.ll_receiveAdress = Utils.findRequiredView(source, R.id.ll_receiveAdress, "field 'll_receiveAdress'");
    target.label_Name = Utils.findRequiredViewAsType(source, R.id.label_Name, "field 'label_Name'", TextView.class);
    target.label_CompanyName = Utils.findRequiredViewAsType(source, R.id.label_CompanyName, "field 'label_CompanyName'", TextView.class);
    target.rv_takePhoto = Utils.findRequiredViewAsType(source, R.id.rv_takePhoto, "field 'rv_takePhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectType, "method 'selectType'");
    view2131231249 = view;
    // The debouncing listener ignores clicks arriving in quick succession before forwarding to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectCompany, "method 'selectCompany'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCompany();
      }
    });
    // Submit is forwarded through the same debounced listener as the other handlers.
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr, "method 'getQrCode'");
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getQrCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailpackageAddActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.tv_type = null;
    target.tv_mail_code = null;
    target.et_companyName = null;
    target.et_name = null;
    target.tv_companyName = null;
    target.et_receiveAdress = null;
    target.et_tel = null;
    target.line_receiveAdress = null;
    target.ll_receiveAdress = null;
    target.label_Name = null;
    target.label_CompanyName = null;
    target.rv_takePhoto = null;

    // Each listener is detached before its stored view is dropped.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
  }
}
