/*
 * Connects ApprovalPromissActivity's fields to views under the given root. It routes clicks on the
 * report-location text, the commit view and the back button to onReport, onCommit and onBack. Each
 * required lookup throws at bind time if its id is absent or of the wrong type, and the message
 * names the field or method. The three clickable views are kept in fields so unbind can remove
 * their listeners. unbind also nulls every bound field on the activity and clears target first, so
 * a second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.activities.home.approval;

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

public class ApprovalPromissActivity_ViewBinding implements Unbinder {
  private ApprovalPromissActivity target;

  private View view2131296544;

  private View view2131296314;

  private View view2131296296;

  @UiThread
  public ApprovalPromissActivity_ViewBinding(ApprovalPromissActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPromissActivity_ViewBinding(final ApprovalPromissActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview_equtakmat = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'recyclerview_equtakmat'", RecyclerView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    // report_location is both a bound field and a click target, so one lookup serves both uses.
    // castView then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.report_location, "field 'report_location' and method 'onReport'");
    target.report_location = Utils.castView(view, R.id.report_location, "field 'report_location'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    target.appusername = Utils.findRequiredViewAsType(source, R.id.appusername, "field 'appusername'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.appuserman = Utils.findRequiredViewAsType(source, R.id.appuserman, "field 'appuserman'", TextView.class);
    target.agreetime = Utils.findRequiredViewAsType(source, R.id.agreetime, "field 'agreetime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.compete_suggist = Utils.findRequiredViewAsType(source, R.id.compete_suggist, "field 'compete_suggist'", TextView.class);
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    target.compete_suggist_add = Utils.findRequiredViewAsType(source, R.id.compete_suggist_add, "field 'compete_suggist_add'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommit'");
    // commit is declared as a plain View, so the found view is assigned without a cast.
    target.commit = view;
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    // la_time and la_appman are only shown or hidden by the activity, so they are bound as plain
    // Views with no type check.
    target.la_time = Utils.findRequiredView(source, R.id.la_time, "field 'la_time'");
    target.la_appman = Utils.findRequiredView(source, R.id.la_appman, "field 'la_appman'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131296296 = view;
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
    ApprovalPromissActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_equtakmat = null;
    target.la_equtakmat = null;
    target.report_location = null;
    target.appusername = null;
    target.time = null;
    target.appuserman = null;
    target.agreetime = null;
    target.content = null;
    target.compete_suggist = null;
    target.la_opretion = null;
    target.compete_suggist_add = null;
    target.commit = null;
    target.la_time = null;
    target.la_appman = null;

    // Listeners are removed before the references are dropped, so these views no longer hold click
    // handlers that call into the released activity.
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
  }
}
