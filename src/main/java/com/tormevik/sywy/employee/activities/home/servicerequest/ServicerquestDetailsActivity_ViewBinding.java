/*
 * Binds the views of the service-request details screen onto ServicerquestDetailsActivity's fields
 * and sends clicks on four views to its handlers. The constructor finds every view under a root
 * view, checks its type where a TextView is required and keeps private references to the clickable
 * views. unbind clears the activity's fields and detaches those listeners, and may run only once.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ServicerquestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ServicerquestDetailsActivity target;

  /**
   * Held so unbind can remove the listeners after the activity fields are cleared; back, dissagree
   * and agree have no activity field at all.
   */
  private View commitView;
  private View backView;
  private View dissagreeView;
  private View agreeView;

  @UiThread
  public ServicerquestDetailsActivity_ViewBinding(ServicerquestDetailsActivity target) {
    // Searches the whole window through its decor view, so every id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicerquestDetailsActivity_ViewBinding(final ServicerquestDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, with the quoted text
    // naming the field in the message. A layout mismatch therefore fails when the screen opens
    // rather than on first use.
    target.ed_customer = Utils.findRequiredViewAsType(source, R.id.ed_customer, "field 'ed_customer'", TextView.class);
    target.tx_service_type = Utils.findRequiredViewAsType(source, R.id.tx_service_type, "field 'tx_service_type'", TextView.class);
    target.tx_downgoods_company = Utils.findRequiredViewAsType(source, R.id.tx_downgoods_company, "field 'tx_downgoods_company'", TextView.class);
    target.ed_downgoods_location = Utils.findRequiredViewAsType(source, R.id.ed_downgoods_location, "field 'ed_downgoods_location'", TextView.class);
    target.ed_begian_time = Utils.findRequiredViewAsType(source, R.id.ed_begian_time, "field 'ed_begian_time'", TextView.class);
    target.ed_end_time = Utils.findRequiredViewAsType(source, R.id.ed_end_time, "field 'ed_end_time'", TextView.class);
    target.ed_applicant = Utils.findRequiredViewAsType(source, R.id.ed_applicant, "field 'ed_applicant'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    target.ed_note = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'ed_note'", TextView.class);
    target.fails = Utils.findRequiredViewAsType(source, R.id.fails, "field 'fails'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.deal_man = Utils.findRequiredViewAsType(source, R.id.deal_man, "field 'deal_man'", TextView.class);
    target.deal_time = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'deal_time'", TextView.class);
    target.deal_note = Utils.findRequiredViewAsType(source, R.id.deal_note, "field 'deal_note'", TextView.class);
    // commit is both a field and a click target, so the view is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a double tap opens the handle dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    // Layout rows are stored as plain View with no type check; the activity only toggles their
    // visibility.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    target.la_deal_man = Utils.findRequiredView(source, R.id.la_deal_man, "field 'la_deal_man'");
    target.lay_deal_time = Utils.findRequiredView(source, R.id.lay_deal_time, "field 'lay_deal_time'");
    target.lay_deal_note = Utils.findRequiredView(source, R.id.lay_deal_note, "field 'lay_deal_note'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // dissagree and agree open the same confirmation dialog, and the handler chosen here decides
    // which clickType that dialog submits.
    view = Utils.findRequiredView(source, R.id.dissagree, "method 'onDissagree'");
    dissagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissagree();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'onAgree'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicerquestDetailsActivity target = this.target;
    // A second unbind fails fast rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ed_customer = null;
    target.tx_service_type = null;
    target.tx_downgoods_company = null;
    target.ed_downgoods_location = null;
    target.ed_begian_time = null;
    target.ed_end_time = null;
    target.ed_applicant = null;
    target.ed_phone = null;
    target.ed_note = null;
    target.fails = null;
    target.remark = null;
    target.deal_man = null;
    target.deal_time = null;
    target.deal_note = null;
    target.commit = null;
    target.la_downgoods_company = null;
    target.la_downgoods_location = null;
    target.la_deal_man = null;
    target.lay_deal_time = null;
    target.lay_deal_note = null;
    target.la_opretion = null;

    // Removing the listeners drops the views' references back to the activity, which each
    // anonymous listener holds through target.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
    dissagreeView.setOnClickListener(null);
    dissagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
