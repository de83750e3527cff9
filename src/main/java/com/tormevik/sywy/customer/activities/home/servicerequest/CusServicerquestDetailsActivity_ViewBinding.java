/*
 * Generated ButterKnife binding for CusServicerquestDetailsActivity. The constructor looks up each
 * required view by id inside a root view, stores it in the activity's matching field, and attaches
 * a debounced click listener to the back control that calls the activity's onBack. unbind reverses
 * all of this: it clears every field, removes the listener, and drops its own references. The
 * constructor has to run once before unbind, and unbind may run only once.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusServicerquestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private CusServicerquestDetailsActivity target;

  /**
   * Stores the back control so unbind can remove the click listener that was attached to it.
   */
  private View view7f080046;

  @UiThread
  public CusServicerquestDetailsActivity_ViewBinding(CusServicerquestDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusServicerquestDetailsActivity_ViewBinding(final CusServicerquestDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the tree or the view is not a TextView;
    // the quoted string names the field in that error message.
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
    // The la_ and lay_ fields are looked up as plain Views with no type check, so any view class
    // with these ids is accepted.
    target.la_downgoods_company = Utils.findRequiredView(source, R.id.la_downgoods_company, "field 'la_downgoods_company'");
    target.la_downgoods_location = Utils.findRequiredView(source, R.id.la_downgoods_location, "field 'la_downgoods_location'");
    target.la_deal_man = Utils.findRequiredView(source, R.id.la_deal_man, "field 'la_deal_man'");
    target.lay_deal_time = Utils.findRequiredView(source, R.id.lay_deal_time, "field 'lay_deal_time'");
    target.lay_deal_note = Utils.findRequiredView(source, R.id.lay_deal_note, "field 'lay_deal_note'");
    target.la_fair = Utils.findRequiredView(source, R.id.la_fair, "field 'la_fair'");
    target.la_fankui = Utils.findRequiredView(source, R.id.la_fankui, "field 'la_fankui'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080046 = view;
    // The debouncing listener drops rapid repeat clicks, so onBack is not fired several times by
    // one quick double tap.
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
    CusServicerquestDetailsActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call that re-enters during the rest of this
    // method also hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree after unbind.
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
    target.la_downgoods_company = null;
    target.la_downgoods_location = null;
    target.la_deal_man = null;
    target.lay_deal_time = null;
    target.lay_deal_note = null;
    target.la_fair = null;
    target.la_fankui = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
  }
}
