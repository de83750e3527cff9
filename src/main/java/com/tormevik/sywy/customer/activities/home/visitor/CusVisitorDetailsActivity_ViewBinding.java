/*
 * Generated ButterKnife binding for CusVisitorDetailsActivity. It fills the activity's text and
 * panel fields from a root view and wires three controls with debounced listeners: back to onBack,
 * release_not to onCloce, and release to onAgree. unbind nulls every field, detaches the three
 * listeners, and drops its own reference to the activity. It must follow the constructor and may
 * run only once.
 */
package com.tormevik.sywy.customer.activities.home.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusVisitorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means unbind has already run.
   */
  private CusVisitorDetailsActivity target;

  /**
   * The three stored views are the clickable controls. They are kept only so unbind can remove
   * their listeners.
   */
  private View view7f080046;

  private View view7f0802e9;

  private View view7f0802e7;

  @UiThread
  public CusVisitorDetailsActivity_ViewBinding(CusVisitorDetailsActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusVisitorDetailsActivity_ViewBinding(final CusVisitorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView, naming the
    // field in the error message.
    target.new_visitor = Utils.findRequiredViewAsType(source, R.id.new_visitor, "field 'new_visitor'", TextView.class);
    target.new_mobile = Utils.findRequiredViewAsType(source, R.id.new_mobile, "field 'new_mobile'", TextView.class);
    target.new_mobile2 = Utils.findRequiredViewAsType(source, R.id.new_mobile2, "field 'new_mobile2'", TextView.class);
    target.new_begindate = Utils.findRequiredViewAsType(source, R.id.new_begindate, "field 'new_begindate'", TextView.class);
    target.new_enddate = Utils.findRequiredViewAsType(source, R.id.new_enddate, "field 'new_enddate'", TextView.class);
    target.new_visitpeople = Utils.findRequiredViewAsType(source, R.id.new_visitpeople, "field 'new_visitpeople'", TextView.class);
    target.new_person = Utils.findRequiredViewAsType(source, R.id.new_person, "field 'new_person'", TextView.class);
    target.new_visitpurpose = Utils.findRequiredViewAsType(source, R.id.new_visitpurpose, "field 'new_visitpurpose'", TextView.class);
    target.new_appuserid = Utils.findRequiredViewAsType(source, R.id.new_appuserid, "field 'new_appuserid'", TextView.class);
    target.new_releasetime = Utils.findRequiredViewAsType(source, R.id.new_releasetime, "field 'new_releasetime'", TextView.class);
    target.new_trafficpermitcode = Utils.findRequiredViewAsType(source, R.id.new_trafficpermitcode, "field 'new_trafficpermitcode'", TextView.class);
    // The two panels are bound as plain Views because the activity only toggles their visibility.
    target.la_isrelease = Utils.findRequiredView(source, R.id.la_isrelease, "field 'la_isrelease'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    // Bound after the panels, but the order does not matter because each lookup is independent.
    target.new_visit_status = Utils.findRequiredViewAsType(source, R.id.new_visit_status, "field 'new_visit_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f080046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The method name in the string appears only in the error message if release_not is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.release_not, "method 'onCloce'");
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloce();
      }
    });
    // The debounced listener keeps a fast double tap from sending two approval requests.
    view = Utils.findRequiredView(source, R.id.release, "method 'onAgree'");
    view7f0802e7 = view;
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
    CusVisitorDetailsActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the view tree.
    target.new_visitor = null;
    target.new_mobile = null;
    target.new_mobile2 = null;
    target.new_begindate = null;
    target.new_enddate = null;
    target.new_visitpeople = null;
    target.new_person = null;
    target.new_visitpurpose = null;
    target.new_appuserid = null;
    target.new_releasetime = null;
    target.new_trafficpermitcode = null;
    target.la_isrelease = null;
    target.la_opretion = null;
    target.new_visit_status = null;

    // Each listener is removed before its field is nulled, because the listener holds the
    // activity.
    view7f080046.setOnClickListener(null);
    view7f080046 = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f0802e7.setOnClickListener(null);
    view7f0802e7 = null;
  }
}
