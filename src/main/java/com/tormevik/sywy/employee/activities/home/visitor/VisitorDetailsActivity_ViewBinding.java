/*
 * Binds the visitor-details layout's views into fields of a VisitorDetailsActivity and routes two
 * button clicks to its methods. The constructor looks up each required view by id, assigns it to
 * the activity, and installs click listeners that call onBack and onAgree. unbind reverses this by
 * clearing every field and listener. It can run only once per binding, because the cleared target
 * is checked on a second call.
 */
package com.tormevik.sywy.employee.activities.home.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class VisitorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private VisitorDetailsActivity target;

  /**
   * The back button is kept so that unbind can detach its listener.
   */
  private View backView;
  /**
   * The release button is kept so that unbind can detach the listener that calls onAgree.
   */
  private View releaseView;

  @UiThread
  public VisitorDetailsActivity_ViewBinding(VisitorDetailsActivity target) {
    // Looks views up under the window's decor view, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorDetailsActivity_ViewBinding(final VisitorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or of
    // another type, so a layout missing any of these views fails here rather than later.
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
    // These two are bound as plain View with no cast, so the activity can only toggle things such
    // as visibility on them.
    target.la_isrelease = Utils.findRequiredView(source, R.id.la_isrelease, "field 'la_isrelease'");
    target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
    target.release_code = Utils.findRequiredViewAsType(source, R.id.release_code, "field 'release_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.release, "method 'onAgree'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the release button calls onAgree, not a method named after the button.
        target.onAgree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.release_code = null;

    // Detaching the listeners drops their references to the activity captured by the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
