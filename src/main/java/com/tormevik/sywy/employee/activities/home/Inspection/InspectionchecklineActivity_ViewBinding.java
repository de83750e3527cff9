/*
 * Connects InspectionchecklineActivity to its layout. The constructors look up seven views under a
 * root view, store them in the activity's fields, and attach click listeners to the commit and
 * back views that call onCommit and onBack. That state stays in place until unbind clears it.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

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

public class InspectionchecklineActivity_ViewBinding implements Unbinder {
  private InspectionchecklineActivity target;

  private View commitView;
  private View backView;

  @UiThread
  public InspectionchecklineActivity_ViewBinding(InspectionchecklineActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionchecklineActivity_ViewBinding(final InspectionchecklineActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the root or the view has another
    // class; the quoted text names the member in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tx_point = Utils.findRequiredViewAsType(source, R.id.tx_point, "field 'tx_point'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", RecyclerView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commitView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onCommit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    InspectionchecklineActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tx_point = null;
    target.type = null;
    target.photos = null;
    target.content = null;
    target.take_photo = null;
    target.result = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
